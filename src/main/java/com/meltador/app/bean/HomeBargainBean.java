/*
 * Parsed bargain list: result holds bargain_list, each entry with its own id and the id of its
 * goods, a name, a picture, the goods price, a floor price and an end time. All the prices are
 * strings; only the end time is numeric.
 */
package com.meltador.app.bean;

import java.util.List;

/** The bargain goods (api/Bargain/get_list). */
public class HomeBargainBean {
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
        private List<BargainListBean> bargain_list;

        public List<BargainListBean> getBargain_list() {
            return bargain_list;
        }

        public static class BargainListBean {
            /**
             * bargain_id names the bargain and bargain_goods_id names the goods; they are
             * different keys and should not be swapped.
             */
            private String bargain_id;
            private String bargain_goods_id;
            private String bargain_name;
            private String bargain_image;
            private String bargain_goods_price;
            /**
             * The lowest price as a string; parse it before comparing it with bargain_goods_price.
             */
            private String bargain_floorprice;
            /**
             * A long whose unit is not stated here; check it before comparing it with
             * System.currentTimeMillis(), which counts milliseconds.
             */
            private long bargain_endtime;

            public String getBargain_id() {
                return bargain_id;
            }

            public String getBargain_goods_id() {
                return bargain_goods_id;
            }

            public String getBargain_name() {
                return bargain_name;
            }

            public String getBargain_image() {
                return bargain_image;
            }

            public String getBargain_goods_price() {
                return bargain_goods_price;
            }

            public String getBargain_floorprice() {
                return bargain_floorprice;
            }

            public long getBargain_endtime() {
                return bargain_endtime;
            }
        }
    }
}
