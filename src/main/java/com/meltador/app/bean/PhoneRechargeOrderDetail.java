/*
 * Holds one phone recharge order: a code, a message and the order. The order gives its number,
 * phone, content, two prices, coupon, status and the plan of monthly recharges. A caller reads
 * getData() and then getPlan() for the schedule.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * One phone recharge order (api/user/phone_details): {code, message, data}.
 */
public class PhoneRechargeOrderDetail {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The order; coupon "0" means none, plan the monthly recharges.
     */
    public static class DataBean {
        private int id;
        private String orderno;
        private String title;
        private String phone;
        private String content;
        private String yuan_jia;
        /**
         * yuan_jia and price are both strings. Because the class comment gives coupon "0" for
         * none, a coupon check compares this string with "0" rather than testing it for null.
         */
        private String coupon;
        private String price;
        /**
         * An int that reads as 0 when absent; status_text is its text form, sent alongside it.
         */
        private int status;
        private String status_text;
        private String order_time;
        /**
         * Has the same shape as the package list's PlanBean, but it is a separate class without
         * setters, so entries from the two replies cannot be passed in place of each other.
         */
        private List<PlanBean> plan;

        public int getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getTitle() {
            return title;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getYuan_jia() {
            return yuan_jia;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getPrice() {
            return price;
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

        public List<PlanBean> getPlan() {
            return plan;
        }

        /**
         * One recharge of the plan: its number, amount and date.
         */
        public static class PlanBean {
            private String no;
            private String price;
            private String time;

            public String getNo() {
                return no;
            }

            public String getPrice() {
                return price;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
