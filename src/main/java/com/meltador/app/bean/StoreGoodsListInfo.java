/*
 * Maps one page of a store's goods; unlike most replies here it keeps no code or message, only
 * result with goods_list.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * A page of one store's goods (api/store/store_goods).
 */
public class StoreGoodsListInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Every field, id and price included, is a String, so a caller that sorts or sums prices
         * parses them first; as text, "9.00" sorts after "10.00".
         */
        public static class GoodsListBean {
            private String goods_id;
            private String goods_name;
            private String goods_price;
            private String goods_image_url;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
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
