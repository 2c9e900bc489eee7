package com.meltador.app.bean;

import java.util.List;

/**
 * The reply of Memberorder/search_deliver: the carrier and the steps of a shipped order.
 */
public class ExpressBean {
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
        private String express_name;
        private String shipping_code;
        private List<DeliverInfo> deliver_info;

        public String getExpress_name() {
            return express_name;
        }

        public String getShipping_code() {
            return shipping_code;
        }

        public List<DeliverInfo> getDeliver_info() {
            return deliver_info;
        }

        /** One step of the delivery, newest first. */
        public static class DeliverInfo {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
