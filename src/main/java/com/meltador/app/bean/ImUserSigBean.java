package com.meltador.app.bean;

/**
 * The reply of Im/getUserSig: the signature the chat SDK logs the member in with.
 */
public class ImUserSigBean {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String user_sig;

        public String getUser_sig() {
            return user_sig;
        }
    }
}
