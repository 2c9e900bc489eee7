/*
 * Maps one page of train-ticket orders; unlike the result-wrapped replies, data here is the list
 * itself. Each order keeps its route, train and start time as text and the amount paid as a
 * double. Each order also brings status_text, so a screen can show its stage without mapping state
 * and status itself.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * One page of train-ticket orders: {code, message, data: [...]}.
 */
public class TrainTicketOrderListBean {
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
     * One order; state and status together give its stage (2/0 unpaid, 2/1 in progress, 1/1 done, 9/0 cancelled, 1/2 refunded).
     */
    public static class DataBean {
        private int id;
        private String orderno;
        private String train_no;
        private String from_station;
        private String to_station;
        private String start_time;
        /**
         * A double can carry binary rounding, e.g. 0.1 + 0.2 prints as 0.30000000000000004, so
         * formatting to two places before display avoids showing such digits.
         */
        private double total_pay_cash;
        /**
         * Neither number alone fixes the stage: with state 2, status 0 means unpaid but status 1
         * means in progress.
         */
        private int state;
        private int status;
        private String status_text;

        public int getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getTrain_no() {
            return train_no;
        }

        public String getFrom_station() {
            return from_station;
        }

        public String getTo_station() {
            return to_station;
        }

        public String getStart_time() {
            return start_time;
        }

        public double getTotal_pay_cash() {
            return total_pay_cash;
        }

        public int getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }
    }
}
