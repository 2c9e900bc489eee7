package com.meltador.app.bean;

/**
 * The reply to a sign-in (api/Memberpoints/signin_add): the points it gave and the new total.
 */
public class SignBean {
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
        private int points;
        private int member_points;

        public int getPoints() {
            return points;
        }

        public int getMember_points() {
            return member_points;
        }
    }
}
