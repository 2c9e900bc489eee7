/*
 * Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay.unify), a payment through other
 * apps and a service, not rebuilt here. sendPayRequest keeps the request and answers the listener,
 * on the main thread, that the user cancelled (result code 1000; only 0000 means paid).
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    /** The answer for a payment the user cancelled. */
    public static final String CODE_CANCELLED = "1000";
    /** The answer for a paid payment. */
    public static final String CODE_PAID = "0000";
    /**
     * Tests only: the result code sendPayRequest answers (CODE_CANCELLED unless a test sets
     * CODE_PAID; a test that changes it sets it back).
     */
    public static volatile String resultCodeForTests = CODE_CANCELLED;

    private static UnifyPayPlugin instance;
    private UnifyPayListener listener;
    private UnifyPayRequest lastRequest;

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
        lastRequest = request;
        final UnifyPayListener l = listener;
        final String code = resultCodeForTests;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onResult(code, CODE_PAID.equals(code) ? "支付成功" : "支付取消");
            }
        });
    }

    /** Tests only: the request sendPayRequest got last, or null. */
    public UnifyPayRequest getLastRequestForTests() {
        return lastRequest;
    }
}
