/*
 * Maps one flash-sale round: result holds the round's start and end times as longs and a list of
 * goods, each with its normal price and group-buy price as Strings and two quantities as ints. A
 * discount shown on screen comes from parsing both prices, e.g. "100.00" and "80.00" give 20.00
 * off.
 */
package com.meltador.app.bean;

import java.util.List;

/** A flash-sale round and its goods (api/GroupBuy/get_group_list). */
public class XianShiResultBean {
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
         * Longs, so a millisecond timestamp larger than int's 2,147,483,647 would still fit.
         */
        private long start_time;
        private long end_time;
        private List<ListBean> list;

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String groupbuy_id;
            private String goods_id;
            private String goods_name;
            private String goods_image;
            private String goods_price;
            /**
             * Text like goods_price, so parse both before comparing; as text "9.90" sorts after
             * "10.00".
             */
            private String groupbuy_price;
            private int buy_quantity;
            private int virtual_quantity;

            public String getGroupbuy_id() {
                return groupbuy_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGroupbuy_price() {
                return groupbuy_price;
            }

            public int getBuy_quantity() {
                return buy_quantity;
            }

            public int getVirtual_quantity() {
                return virtual_quantity;
            }
        }
    }
}
