/*
 * Holds the must-buy goods block: a code, a message and a result with two separate parts. One is a
 * list of goods, each with an id, name, image and price as strings. The other is a list of image
 * addresses under horizon_img. Nothing here ties the two lists together or checks their lengths.
 */
package com.meltador.app.bean;

import java.util.List;

/** The must-buy goods block (api/Adv/nice_goods_adv). */
public class NiceGoodsAdvBean {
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
        /**
         * A plain list of strings, not goods entries; null when the key is absent.
         */
        private List<String> horizon_img;

        public List<ListBean> getList() {
            return list;
        }

        public List<String> getHorizon_img() {
            return horizon_img;
        }

        public static class ListBean {
            private String goods_id;
            private String goods_name;
            private String img;
            private String goods_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getImg() {
                return img;
            }

            public String getGoods_price() {
                return goods_price;
            }
        }
    }
}
