package com.meltador.app.bean;

/**
 * The reply of an order list request as the store's message list parses it; it reads no field.
 */
public class MyOrderBean {
    private int code;
    private String message;
}
