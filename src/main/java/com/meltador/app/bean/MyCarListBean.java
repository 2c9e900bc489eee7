/*
 * Holds the member's car list: a status code, a message and a data list with one entry per car.
 * The outer reply is not serializable, but each car entry is, so a single car can be passed on
 * without the reply around it.
 */
package com.meltador.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The member's cars: {code, message, data: [...]}.
 */
public class MyCarListBean {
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
     * One car; car_type 1 small, 2 big.
     */
    public static class DataBean implements Serializable {
        /**
         * The id is an int, so a car whose entry has no id reads as 0.
         */
        private int id;
        /**
         * Holds 1 for a small car and 2 for a big one. An entry the reply leaves this key out of
         * reads as 0, which is neither type.
         */
        private int car_type;
        private String city;
        private String car_no;
        private String phone;
        private String shibie_num;
        private String fadongji_num;
        private String jiashizhen;
        private String dangan;
        private String name;

        public int getId() {
            return id;
        }

        public int getCar_type() {
            return car_type;
        }

        public String getCity() {
            return city;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getPhone() {
            return phone;
        }

        public String getShibie_num() {
            return shibie_num;
        }

        public String getFadongji_num() {
            return fadongji_num;
        }

        public String getJiashizhen() {
            return jiashizhen;
        }

        public String getDangan() {
            return dangan;
        }

        public String getName() {
            return name;
        }
    }
}
