/*
 * Maps the month's sign-in reply: result carries if_signin for today and day_list, where each
 * entry pairs a day label with its state. A calendar can count the signed days by counting entries
 * whose state is 1, e.g. states 1, 1, 0 give two.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The month's sign-in calendar (api/Memberpoints/points_signin): one entry a day from the 1st,
 * and whether today is signed.
 */
public class SignListBean {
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
        private boolean if_signin;
        private List<DayListBean> day_list;

        public boolean isIf_signin() {
            return if_signin;
        }

        public List<DayListBean> getDay_list() {
            return day_list;
        }

        public static class DayListBean {
            /**
             * The day is text, so a caller that needs a number parses it first, e.g. "07" gives 7.
             */
            private String day;
            /** 1 signed, 0 not. */
            private int state;

            public String getDay() {
                return day;
            }

            public int getState() {
                return state;
            }
        }
    }
}
