/*
 * Holds the group-buy and bargain ad reply: a status code and message, then a result holding a
 * list of ads. Each ad has an id, a title and a code, all as strings. The getters return their
 * fields as held and check nothing, so any part the reply leaves out comes back as null.
 */
package com.meltador.app.bean;

import java.util.List;

/** The group-buy and bargain ads (api/Adv/get_pintuan_bargain_adv). */
public class KanjiaPingtuanBean {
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
            private String adv_id;
            private String adv_title;
            private String adv_code;

            public String getAdv_id() {
                return adv_id;
            }

            public String getAdv_title() {
                return adv_title;
            }

            public String getAdv_code() {
                return adv_code;
            }
        }
    }
}
