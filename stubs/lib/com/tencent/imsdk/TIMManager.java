/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), a chat service that is not rebuilt here.
 * A login with an identifier and a signature succeeds and is kept while the app runs; an
 * auto-login finds no saved session and answers failure.
 */
package com.tencent.imsdk;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private String loginUser;
    private String userSig;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callBack.onError(6017, "identifier or userSig is empty");
            return;
        }
        this.loginUser = identifier;
        this.userSig = userSig;
        callBack.onSuccess();
    }

    public void autoLogin(String identifier, TIMCallBack callBack) {
        callBack.onError(6208, "no saved login for " + identifier);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public String getUserSig() {
        return userSig;
    }
}
