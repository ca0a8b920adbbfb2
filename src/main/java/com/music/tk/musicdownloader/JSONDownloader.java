/*
 * Fetches a URL and returns its whole body decoded as UTF-8 text.
 */
package com.music.tk.musicdownloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class JSONDownloader {

    public static String download(String url) throws IOException {
        // Try-with-resources closes the stream even if reading fails, and the IOException reaches
        // the caller.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

}
