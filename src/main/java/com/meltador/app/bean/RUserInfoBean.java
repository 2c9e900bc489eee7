/*
 * Holds the login reply: a code and message, then a result with two token Strings and the member's
 * profile. Only name, nickname and avatar have setters. Those three can be changed on the loaded
 * object, while id, sex, mobile and both tokens stay as received.
 */
package com.meltador.app.bean;

/**
 * The login reply: the member's token and profile.
 */
public class RUserInfoBean {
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
        private String token;
        /**
         * xd_token is a separate String from token and nothing here derives one from the other, so
         * each must be kept on its own.
         */
        private String xd_token;
        private InfoBean info;

        public String getToken() {
            return token;
        }

        public String getXd_token() {
            return xd_token;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String member_id;
            private String member_name;
            private String member_nickname;
            private String member_avatar;
            /**
             * A String, not an int, so compare it with equals against quoted codes.
             */
            private String member_sex;
            private String member_mobile;

            public String getMember_id() {
                return member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public String getMember_sex() {
                return member_sex;
            }

            public String getMember_mobile() {
                return member_mobile;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }
        }
    }
}
