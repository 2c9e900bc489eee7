/*
 * Holds the pay call reply: a code, a message and a result whose data is a ChargeBean. A caller
 * reads that object through getResult().getData() and must check getResult() for null first.
 */
package com.meltador.app.bean;

/**
 * The reply of the shop's pay calls (Memberpayment/pay_new, vr_pay_new, Vip/pay_vip_order).
 */
public class PayResopnseBean {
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
        private ChargeBean data;

        public ChargeBean getData() {
            return data;
        }
    }
}
