package com.meltador.app.bean;

import java.util.List;

/**
 * The reply of memberbuy/pay: the amount of a pay number, its ways to pay and when it expires.
 */
public class PayTypeInfo {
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
        private PayInfoBean pay_info;

        public PayInfoBean getPay_info() {
            return pay_info;
        }

        public static class PayInfoBean {
            private String pay_sn;
            private String pay_amount;
            /** Seconds since the epoch after which the unpaid order is cancelled. */
            private long end_time;
            private List<YphPayTypeBean> payment_list;

            public String getPay_sn() {
                return pay_sn;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public long getEnd_time() {
                return end_time;
            }

            public List<YphPayTypeBean> getPayment_list() {
                return payment_list;
            }
        }
    }
}
