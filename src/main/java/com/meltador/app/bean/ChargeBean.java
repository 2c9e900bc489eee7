package com.meltador.app.bean;

/**
 * A charge made by the payment service for one payment: its trade type says how the app goes on
 * (WECHATAPP: mini program, ALIPAYAPP: the Paymax SDK, else the web page at url).
 */
public class ChargeBean {
    private String id;
    private String orderNo;
    private String amount;
    private String tradeType;
    private String url;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getUrl() {
        return url;
    }
}
