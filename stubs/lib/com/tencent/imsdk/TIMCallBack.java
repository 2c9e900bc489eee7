/* Stand-in for the Tencent IM SDK's callback (see TIMManager.java). */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
