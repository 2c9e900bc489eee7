/*
 * Maps a category page reply whose payload sits under data rather than result; its only content is
 * a list of ads, each given by its ad_code string.
 */
package com.meltador.app.bean;

import java.util.List;

/** A category page with its ads. */
public class ShopClassifyBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AdBean> ad;

        public List<AdBean> getAd() {
            return ad;
        }

        public static class AdBean {
            private String ad_code;

            public String getAd_code() {
                return ad_code;
            }
        }
    }
}
