/*
 * Robolectric tests pin down Utils and cancelNotifty behaviour: a counter, a stored warning flag,
 * cancelling notification 1, and config values fetched over HTTP through a local stub server, with
 * a fallback once that server stops.
 */
package com.music.tk.musicdownloader;

import static org.junit.Assert.*;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countStartsAtTwoAndAdds() {
        // The count is expected to start at 2, and setCount(3) is expected to add to it rather
        // than replace it, giving 2 + 3 = 5.
        assertEquals(2, Utils.getCount());
        Utils.setCount(3);
        assertEquals(5, Utils.getCount());
    }

    @Test
    public void warningPrefIsTrueUntilSet() {
        assertTrue(Utils.getWarningPref(context));
        Utils.setWarningPref(context, false);
        assertFalse(Utils.getWarningPref(context));
        // Reading the raw preference checks that the flag is stored in file WarningPref under key
        // warning_key, not just held in memory.
        assertFalse(context.getSharedPreferences("WarningPref", Context.MODE_PRIVATE).getBoolean("warning_key", true));
    }

    @Test
    public void cancelRemovesNotificationOne() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.notify(1, new Notification());
        cancelNotifty.cancel(context);
        assertEquals(0, manager.getActiveNotifications().length);
    }

    @Test
    public void configServerValuesThenDefaultWhenGone() throws Exception {
        Process server = new ProcessBuilder("python3", "stubs/config_server.py", "0", "stubs/config")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            // The stub's first stdout line is read as its port, and pointing the http proxy at it
            // makes Utils' requests get the stub's answers.
            String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", port);
            assertEquals("admob", Utils.getAdsType());
            assertEquals("admob", Utils.bringAdsType());
            assertEquals("https://hash.example/hash", Utils.getHashCode());
            assertEquals("https://hash.example/hash", Utils.bringHashCode());
        } finally {
            server.destroy();
            // Waiting for the process to exit ensures the server is gone, so the last call should
            // fall back to the default.
            server.waitFor();
        }
        assertEquals("google", Utils.getAdsType());
    }
}
