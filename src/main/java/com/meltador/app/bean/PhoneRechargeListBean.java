/*
 * Holds the phone recharge packages: a code, a message and a data list. Each package has an int
 * id, a title, a price string and its plan of recharges.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * Phone recharge packages: {code, message, data: [...]}.
 */
public class PhoneRechargeListBean {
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
     * One package and its recharge plan.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String price;
        /**
         * Null when absent. Each plan entry is a PlanBean with its own number, price and time
         * strings.
         */
        private List<PlanBean> plan;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        /**
         * One recharge of a plan: its number, amount and date.
         */
        public static class PlanBean {
            /**
             * Unlike the rest of this reply, plan entries have setters, so code can change their
             * number, price and time after the reply is read. The getters then return the new
             * values.
             */
            private String no;
            private String price;
            private String time;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
