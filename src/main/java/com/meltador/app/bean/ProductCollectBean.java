/*
 * Holds the favourites reply as a code and message plus a result with one list of entries. Each
 * entry carries goods fields and store fields side by side. Only select can be changed after
 * loading.
 */
package com.meltador.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's favourites (api/memberfavorites/favorites_list): goods, or stores.
 */
public class ProductCollectBean {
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
         * Starts empty, so a result whose list is never assigned returns an empty list rather than
         * null.
         */
        private List<FavoritesListBean> favorites_list = new ArrayList<>();

        public List<FavoritesListBean> getFavorites_list() {
            return favorites_list;
        }

        public static class FavoritesListBean {
            private int goods_id;
            private String goods_name;
            private String goods_image_url;
            private String goods_price;
            private String store_id;
            private String store_name;
            /**
             * select defaults to false and has the file's only setter, so it can be toggled on
             * each entry while the loaded fields stay as they came.
             */
            private boolean select;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
