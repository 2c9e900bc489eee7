/*
 * Parsed list of one car's violations. Every money and points value arrives as a string, and each
 * record is Serializable, so it can be sent whole in an intent or a bundle.
 */
package com.meltador.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The violation records of one car: {code, message, data: [...]}.
 */
public class CarInquiryDeailBean {
    private int code;
    private String message;
    /**
     * A plain list rather than a wrapping object; it stays null unless parsing fills it.
     */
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
     * One violation: start_time in seconds, branch the points, price the fine.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String car_no;
        /**
         * The value is in seconds, so parse it as a long and multiply by 1000 before building a
         * java.util.Date: 1500000000 becomes 1500000000000.
         */
        private String start_time;
        private String address;
        private String behavior;
        private String branch;
        private String price;
        /**
         * A further amount kept beside price and service_fee; all three are strings, so a total
         * must parse each of them.
         */
        private String zhinajin;
        private String service_fee;

        public int getId() {
            return id;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getAddress() {
            return address;
        }

        public String getBehavior() {
            return behavior;
        }

        public String getBranch() {
            return branch;
        }

        public String getPrice() {
            return price;
        }

        public String getZhinajin() {
            return zhinajin;
        }

        public String getService_fee() {
            return service_fee;
        }
    }
}
