package com.meltador.app.bean;

/**
 * What the app tells the page once an order is paid: {type, result{order_sn}}.
 */
public class JsPayBean {
    private String type;
    private ResultBean result;

    public JsPayBean(String type, ResultBean result) {
        this.type = type;
        this.result = result;
    }

    public static class ResultBean {
        private String order_sn;

        public ResultBean(String order_sn) {
            this.order_sn = order_sn;
        }
    }
}
