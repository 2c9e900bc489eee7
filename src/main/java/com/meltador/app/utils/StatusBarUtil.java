package com.meltador.app.utils;

import android.content.Context;

/**
 * Status bar measures.
 */
public class StatusBarUtil {

    /** The height of the system status bar in pixels, 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
