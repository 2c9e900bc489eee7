/*
 * Shows a short toast through the application instance, so callers need no Context of their own.
 */
package com.meltador.app.utils;

import android.widget.Toast;

import com.meltador.app.service.MyApplication;

/**
 * Short toasts over the application context.
 */
public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
