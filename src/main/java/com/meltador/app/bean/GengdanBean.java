package com.meltador.app.bean;

import java.util.List;

/**
 * The experts (type 1) or play types (type 2) of api/member/member_list: {code, str, data: [...]}.
 */
public class GengdanBean {
    private int code;
    private String str;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getStr() {
        return str;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An expert (id, username) or a play type (title, type).
     */
    public static class DataBean {
        private int id;
        private String username;
        private String title;
        private String type;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
