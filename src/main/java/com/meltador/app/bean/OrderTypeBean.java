package com.meltador.app.bean;

/**
 * The reply of Memberorder/getOrderType: 1 for goods, another number for a virtual order.
 */
public class OrderTypeBean {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int order_type;

        public int getOrder_type() {
            return order_type;
        }
    }
}
