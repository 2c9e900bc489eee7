package com.meltador.app.bean;

/**
 * A friend-circle reply read only for its code and message.
 */
public class GuoXiaoQuanPhoneListBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
