/*
 * Holds the product lists reply: a code and message, then a result with recent and hot products,
 * each list with its own element type. The two types share id, name, price, market price, sale
 * count and picture fields. Only the hot type has a promotion price and setters, so hot entries
 * can be changed after loading while recent ones are read-only.
 */
package com.meltador.app.bean;

import java.util.List;

/** The home and hot product lists (api/Index/getProductList). */
public class ShopBean {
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
         * Both lists are null when the reply omits them; there is no default list.
         */
        private List<RecentlyProductsBean> recently_products;
        private List<HotProductsBean> hot_products;

        public List<RecentlyProductsBean> getRecently_products() {
            return recently_products;
        }

        public List<HotProductsBean> getHot_products() {
            return hot_products;
        }

        public static class RecentlyProductsBean {
            private String goods_id;
            private String goods_name;
            private String goods_price;
            private String goods_marketprice;
            private String goods_salenum;
            private String goods_img_480;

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

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public String getGoods_img_480() {
                return goods_img_480;
            }
        }

        public static class HotProductsBean {
            private String goods_id;
            private String goods_name;
            private String goods_price;
            /**
             * Only the hot type carries goods_promotion_price, so code that treats both lists
             * alike cannot rely on it; like the other prices it is a decimal String.
             */
            private String goods_promotion_price;
            private String goods_marketprice;
            /**
             * goods_salenum is the one field without a setter, so it keeps its loaded value while
             * the others can be replaced.
             */
            private String goods_salenum;
            private String goods_img_480;

            public String getGoods_id() {
                return goods_id;
            }

            /**
             * The setters let callers build or edit an entry; each only stores its argument, with
             * no check for null or format.
             */
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_promotion_price() {
                return goods_promotion_price;
            }

            public void setGoods_promotion_price(String goods_promotion_price) {
                this.goods_promotion_price = goods_promotion_price;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public void setGoods_marketprice(String goods_marketprice) {
                this.goods_marketprice = goods_marketprice;
            }

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public String getGoods_img_480() {
                return goods_img_480;
            }

            public void setGoods_img_480(String goods_img_480) {
                this.goods_img_480 = goods_img_480;
            }
        }
    }
}
