/*
 * Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay.unify), a payment through other
 * apps and a service, not rebuilt here. sendPayRequest answers the listener,
 * on the main thread, that the user cancelled (result code 1000; only 0000 would mean paid).
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    /** The answer for a payment the user cancelled. */
    public static final String CODE_CANCELLED = "1000";

    private static UnifyPayPlugin instance;
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final UnifyPayListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onResult(CODE_CANCELLED, "支付取消");
            }
        });
    }
}
