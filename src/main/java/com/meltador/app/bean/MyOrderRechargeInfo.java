/*
 * Holds one page of recharge orders of several kinds in a single list. Each entry is an order with
 * a number, title, card number, price, type and status. The type field tells entries of different
 * kinds apart, and status is read according to that type, with 0 meaning unpaid.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * One page of recharge orders (oil cards, phone, violations, video): {code, message, data: [...]}.
 */
public class MyOrderRechargeInfo {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order; status 0 unpaid, the others as the order type counts them.
     */
    public static class DataBean {
        private int id;
        private String orderno;
        private String title;
        private String cardno;
        /**
         * The price is a double, unlike the string amounts in the other replies, so it can carry
         * binary rounding. Formatting it to two places shows 99.9 as 99.90.
         */
        private double price;
        private int type;
        private int status;
        private String status_text;
        private String order_time;

        public int getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getTitle() {
            return title;
        }

        public String getCardno() {
            return cardno;
        }

        public double getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getOrder_time() {
            return order_time;
        }
    }
}
