/*
 * Parsed reply for one page of best sellers: a code and a message, then a list of goods. Ids and
 * prices in that list are all kept as strings, so any arithmetic or comparison needs parsing
 * first.
 */
package com.meltador.app.bean;

import java.util.List;

/** The best sellers, one page (api/Goodslist/popular). */
public class BaoKuanBean {
    /**
     * The reply's status; message carries its text.
     */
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

        /**
         * goods_image and goods_bigimage are two separate picture fields for the same goods; this
         * type does not say which one a screen should show.
         */
        public static class ListBean {
            private String goods_id;
            private String goods_name;
            /**
             * The sale price, with goods_marketprice beside it; both are unparsed strings.
             */
            private String goods_price;
            private String goods_marketprice;
            private String goods_image;
            private String goods_bigimage;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_bigimage() {
                return goods_bigimage;
            }
        }
    }
}
