/*
 * Holds the voucher list reply: a code, a message and a result whose list gives each voucher's
 * price and limit as strings.
 */
package com.meltador.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's vouchers (api/Membervoucher/voucher_list).
 */
public class MyRewardBean {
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
        /**
         * Starts empty, so a result built without this field returns an empty list rather than
         * null. The getter hands back this same list.
         */
        private List<VoucherListBean> voucher_list = new ArrayList<>();

        public List<VoucherListBean> getVoucher_list() {
            return voucher_list;
        }

        public static class VoucherListBean {
            private String voucher_price;
            private String voucher_limit;

            public String getVoucher_price() {
                return voucher_price;
            }

            public String getVoucher_limit() {
                return voucher_limit;
            }
        }
    }
}
