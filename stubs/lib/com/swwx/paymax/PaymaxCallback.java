/* Stand-in for the Paymax SDK's result callback (see PaymaxSDK.java). */
package com.swwx.paymax;

public interface PaymaxCallback {
    void onPayFinished(PayResult payResult);
}
