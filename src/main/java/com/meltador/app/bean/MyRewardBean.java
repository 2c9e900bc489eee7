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
        private List<VoucherListBean> voucher_list = new ArrayList<>();

        public List<VoucherListBean> getVoucher_list() {
            return voucher_list;
        }

        public static class VoucherListBean {
            private String voucher_id;
            private String voucher_title;
            private String voucher_price;
            private String voucher_limit;
            private String voucher_store_name;
            private String voucher_state;

            public String getVoucher_id() {
                return voucher_id;
            }

            public String getVoucher_title() {
                return voucher_title;
            }

            public String getVoucher_price() {
                return voucher_price;
            }

            public String getVoucher_limit() {
                return voucher_limit;
            }

            public String getVoucher_store_name() {
                return voucher_store_name;
            }

            public String getVoucher_state() {
                return voucher_state;
            }
        }
    }
}
