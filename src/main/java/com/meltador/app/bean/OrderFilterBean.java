package com.meltador.app.bean;

import java.util.List;

/**
 * The reply of user/order_cond: the members and the date ranges an order list can be narrowed to.
 */
public class OrderFilterBean {
    private int code;
    private String str;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getStr() {
        return str;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MemberBean> member;
        private List<DateBean> date;

        public List<MemberBean> getMember() {
            return member;
        }

        public List<DateBean> getDate() {
            return date;
        }

        public static class MemberBean {
            private int id;
            private String username;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }
        }

        public static class DateBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
