package com.meltador.app.utils;

import android.content.Context;

/**
 * Whether the user lets the app show notifications.
 */
public class NotificationManagerCompat {

    public static boolean isNotifyEnabled(Context context) {
        return android.support.v4.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
