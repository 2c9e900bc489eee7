/* Stand-in for the Paymax SDK's payment result (see PaymaxSDK.java). */
package com.swwx.paymax;

public class PayResult {
    /** This stand-in's code for a payment the user cancelled. */
    public static final int CODE_CANCELLED = 4004;

    private final int code;

    public PayResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
