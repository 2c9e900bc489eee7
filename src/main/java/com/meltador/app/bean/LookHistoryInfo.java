package com.meltador.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's browsing history (api/Membergoodsbrowse/browse_list).
 */
public class LookHistoryInfo {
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
        private List<GoodsbrowseListBean> goodsbrowse_list = new ArrayList<>();

        public List<GoodsbrowseListBean> getGoodsbrowse_list() {
            return goodsbrowse_list;
        }

        public static class GoodsbrowseListBean {
            private String goods_id;
            private String goods_name;
            private String goods_image_url;
            private String goods_marketprice;
            private String goods_promotion_price;
            /** The day of the visit, yyyy-MM-dd. */
            private String browsetime_day;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public String getGoods_promotion_price() {
                return goods_promotion_price;
            }

            public String getBrowsetime_day() {
                return browsetime_day;
            }
        }
    }
}
