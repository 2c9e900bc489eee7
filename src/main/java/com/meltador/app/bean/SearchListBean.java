/*
 * Holds the hot search words reply: a code and message, then a result whose list holds plain
 * Strings and is null when unset.
 */
package com.meltador.app.bean;

import java.util.List;

/** The hot search words (api/Index/search_key_list). */
public class SearchListBean {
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
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
