/*
 * Parsed friend detail: result holds the friend's id, remark, badge, nickname, sex code, avatar
 * and labels. Only the labels can be changed; after parsing, the screen writes a text colour and a
 * background colour into each one. As a result, the same objects carry both reply data and view
 * state.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The friend-detail reply: a friend's remark, profile, badge and labels.
 */
public class GuoXiaoQuanFriendDetailListBean {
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
        /**
         * An int, like friend_id in the friend list, so a row from that list can be matched to
         * this detail.
         */
        private int friend_id;
        private String remark;
        private String badge_name;
        private String member_nickname;
        private int member_sex;
        private String avatar;
        private List<LabelsBean> labels;

        public int getFriend_id() {
            return friend_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getBadge_name() {
            return badge_name;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public int getMember_sex() {
            return member_sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        /** A label; the screen sets its colours (resource ids) by position. */
        public static class LabelsBean {
            private String label_name;
            /**
             * Resolve this through ContextCompat.getColor rather than passing it straight to
             * setTextColor; it holds 0 until it is set.
             */
            private int text_color;
            private int text_color_bg;

            public String getLabel_name() {
                return label_name;
            }

            public int getText_color() {
                return text_color;
            }

            /**
             * Replaces any value that came with the reply.
             */
            public void setText_color(int text_color) {
                this.text_color = text_color;
            }

            public int getText_color_bg() {
                return text_color_bg;
            }

            public void setText_color_bg(int text_color_bg) {
                this.text_color_bg = text_color_bg;
            }
        }
    }
}
