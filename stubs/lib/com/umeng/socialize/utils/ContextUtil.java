/*
 * Stand-in for U-Share's context holder (see UMShareAPI.java): the application context, learnt
 * when U-Share is first used, or else the running application.
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                context = (Context) app;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }

    /** Called by the stand-in's UMShareAPI.get. */
    public static void remember(Context appContext) {
        if (appContext != null) {
            context = appContext;
        }
    }
}
