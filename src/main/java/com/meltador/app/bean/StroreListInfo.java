/*
 * Maps a page of stores: result holds store_list, and each store holds its name, avatar, three
 * figures as text and a short goods_list of its own. The nested GoodsListBean keeps only id, price
 * and image, with no name, and it is a separate type from the GoodsListBean in StoreGoodsListInfo,
 * so the two cannot be passed for each other.
 */
package com.meltador.app.bean;

import java.util.List;

/** A page of stores with a few goods each. */
public class StroreListInfo {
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
        private List<StoreListBean> store_list;

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        /**
         * One store; sales, collect count and deposit all arrive as Strings, so a caller that
         * ranks stores by them parses first, since "9" sorts after "10" as text.
         */
        public static class StoreListBean {
            private String store_id;
            private String store_name;
            private String store_avatar;
            private String store_avaliable_deposit;
            private String store_sales;
            private String store_collect;
            private List<GoodsListBean> goods_list;

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_avatar() {
                return store_avatar;
            }

            public String getStore_avaliable_deposit() {
                return store_avaliable_deposit;
            }

            public String getStore_sales() {
                return store_sales;
            }

            public String getStore_collect() {
                return store_collect;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            /**
             * A thumbnail entry under a store: goods_id is the only key it keeps, next to the
             * price and the image address.
             */
            public static class GoodsListBean {
                private String goods_id;
                private String goods_price;
                private String goods_image_url;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getGoods_image_url() {
                    return goods_image_url;
                }
            }
        }
    }
}
