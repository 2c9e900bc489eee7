/*
 * Holds one page of goods from the list endpoint: a code and message, then a result with goods
 * entries. Every entry field is a String, ids and prices included, and none has a setter, so
 * values are read-only after loading.
 */
package com.meltador.app.bean;

import java.util.List;

/** A page of goods (api/Goods/goods_list). */
public class SearchResultBean {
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
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private String goods_id;
            private String goods_name;
            private String goods_advword;
            private String goods_price;
            /**
             * goods_promotion_price sits beside goods_price and goods_marketprice; all three are
             * decimal Strings, so parse them before comparing, since as text "9.90" sorts above
             * "10.00".
             */
            private String goods_promotion_price;
            private String goods_marketprice;
            /**
             * goods_salenum is a String count; as text "9" sorts after "10", so parse it before
             * sorting by sales.
             */
            private String goods_salenum;
            private String goods_image_url;
            private String store_id;
            private String store_name;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_advword() {
                return goods_advword;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_promotion_price() {
                return goods_promotion_price;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }
        }
    }
}
