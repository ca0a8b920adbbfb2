package com.music.tk.musicdownloader;

import android.app.NotificationManager;
import android.content.Context;

public class cancelNotifty {

    public static void cancel (Context context) {

        NotificationManager mNotificationManager =  (NotificationManager)context.getSystemService(context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(1);
    }

}
