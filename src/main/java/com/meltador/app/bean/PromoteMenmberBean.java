/*
 * Holds one page of invited members as a result with a list of entries, each a name, an avatar and
 * a join time kept as a String. There is no code or message field, and list stays null when the
 * reply has none, so callers should check both result and list.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The members the signed-in member invited (api/memberinviter/user), a page of them.
 */
public class PromoteMenmberBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String member_name;
            private String member_avatar;
            private String member_addtime;

            public String getMember_name() {
                return member_name;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public String getMember_addtime() {
                return member_addtime;
            }
        }
    }
}
