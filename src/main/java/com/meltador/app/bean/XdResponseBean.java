package com.meltador.app.bean;

/**
 * The reply of the fresh-food shop's Order/pay call: the charge under "data".
 */
public class XdResponseBean {
    private int code;
    private String message;
    private ChargeBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ChargeBean getData() {
        return data;
    }
}
