/*
 * Stand-in for the Paymax SDK (com.swwx.paymax), a payment service that is not rebuilt here. Both
 * ways to pay answer the callback, on the main thread, with a payment the user cancelled.
 */
package com.swwx.paymax;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PaymaxSDK {
    public static void payWithAliToken(String charge, Activity activity, PaymaxCallback callback) {
        answer(callback);
    }

    public static void pay(Activity activity, String charge, PaymaxCallback callback) {
        answer(callback);
    }

    private static void answer(final PaymaxCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPayFinished(new PayResult(PayResult.CODE_CANCELLED));
            }
        });
    }
}
