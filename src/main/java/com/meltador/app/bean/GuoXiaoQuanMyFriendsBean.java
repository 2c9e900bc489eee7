/*
 * Parsed friend list: result holds groups, each with a letter and its friends, which fits a list
 * of section headers followed by rows. Every field has only a getter.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The friend-list reply: the member's friends in groups, one group per initial letter.
 */
public class GuoXiaoQuanMyFriendsBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The group's key; this type neither checks that it matches its entries nor sorts the
             * groups.
             */
            private String letter;
            private List<ItemsBean> items;

            public String getLetter() {
                return letter;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean {
                /**
                 * An int id, the same type as friend_id in GuoXiaoQuanFriendDetailListBean.
                 */
                private int friend_id;
                private String remark;
                private String avatar;

                public int getFriend_id() {
                    return friend_id;
                }

                public String getRemark() {
                    return remark;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
