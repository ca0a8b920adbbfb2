/*
 * Removes the notification with id 1, using the notification service from the given context.
 */
package com.music.tk.musicdownloader;

import android.app.NotificationManager;
import android.content.Context;

public class cancelNotifty {

    public static void cancel (Context context) {

        NotificationManager notificationManager =  (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
    }

}
