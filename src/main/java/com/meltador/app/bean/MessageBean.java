/*
 * Holds a page of news: a status code, a message and a list of items. Each item has an int id plus
 * a title, content, image and add time as strings. Unlike the result-wrapped replies, the items
 * sit directly under data, and a list the reply leaves out comes back as null.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * A page of news (api/find/news).
 */
public class MessageBean {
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

    public static class DataBean {
        private int id;
        private String title;
        private String content;
        private String image;
        private String add_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
