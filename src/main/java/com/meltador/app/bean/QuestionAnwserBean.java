package com.meltador.app.bean;

import java.util.List;

/**
 * The help pages' data (api/user/problem_class, api/user/problem): question categories, or
 * questions with their answers.
 */
public class QuestionAnwserBean {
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
        /** A category's id, or a question's. */
        private int id;
        /** A category's name, or a question. */
        private String title;
        /** A category's icon. */
        private String image;
        /** A question's answer. */
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
