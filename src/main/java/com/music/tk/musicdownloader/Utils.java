/*
 * Keeps app-wide state in static fields: a counter, a warning flag saved in shared preferences,
 * and two server-provided strings (ads type and hash). getAdsType and getHashCode block while
 * fetching over the network, store the result in a static field and fall back to a built-in
 * default. bringAdsType and bringHashCode only read those fields, so they return the initial
 * defaults until a fetch has run.
 */
package com.music.tk.musicdownloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;

import org.jsoup.Jsoup;

public class Utils {

    /**
     * Starts at 2 and only changes through setCount.
     */
    static int count = 2;
    static String hash = "https://www.youtubemp3donusturucu.com/hash";
    static String adsType = "google";

    /**
     * Adds rather than replaces, e.g. count 2 with setCount(3) becomes 5; a negative argument
     * lowers it.
     */
    public static void setCount(int increment) {
        count = count + increment;
    }

    public static int getCount() {
        return count;
    }

    public static void setWarningPref(Context ctx, Boolean state) {
        SharedPreferences preferences = ctx.getSharedPreferences("WarningPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("warning_key", state);
        editor.commit();
        editor.apply();
    }

    public static Boolean getWarningPref(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences("WarningPref", Context.MODE_PRIVATE);
        // Returns true when no value has ever been stored.
        return preferences.getBoolean("warning_key", true);
    }

    public static String getAdsType() {
        String serverurl = "http://config-server.example/sound2/adsType.php";

        // Cleared first so that if both attempts fail, the default below is used rather than a
        // stale earlier value.
        adsType = null;
        try {
            adsType = Jsoup.connect(serverurl).ignoreContentType(true).get().text();
            Log.d("GetJSON", "AdType with jsoup: " + adsType);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("GetJSON", "AdType Error with jsoup: " + e.getLocalizedMessage());

            try {
                // Second attempt, run only when the Jsoup request throws; if this also throws,
                // adsType stays null.
                adsType = JSONDownloader.download("");
                Log.d("GetJSON", "AdType with http: " + adsType);
            } catch (IOException ex) {
                ex.printStackTrace();
                Log.d("GetJSON", "AdType Error with http: " + ex.getLocalizedMessage());
            }
        }

        if (adsType == null)
            adsType = "google";

        return adsType;
    }

    public static String getHashCode() {
        String serverurl = "http://config-server.example/sound/yeni/hash.php";

        // Cleared first for the same reason, so a double failure ends in the default hash.
        hash = null;

        try {
            hash = Jsoup.connect(serverurl).ignoreContentType(true).get().text();
            Log.d("GetJSON", "hash with jsoup: " + hash);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("GetJSON", "Hash Error with jsoup: " + e.getLocalizedMessage());

            try {
                hash = JSONDownloader.download("");
                Log.d("GetJSON", "Hash with http: " + hash);
            } catch (IOException ex) {
                ex.printStackTrace();
                Log.d("GetJSON", "Hash Error with http: " + ex.getLocalizedMessage());
            }
        }

        if (hash == null)
            hash = "https://www.youtubemp3donusturucu.com/hash";

        return hash;
    }

    public static String bringAdsType() {
        return adsType;
    }

    public static String bringHashCode() {
        return hash;
    }

}
