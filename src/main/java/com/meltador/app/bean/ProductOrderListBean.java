/*
 * Holds the order list reply: a code and message, then a result whose groups each pair a pay
 * number with its orders, and each order with its goods lines. Data runs down the tree from group
 * to order to goods line. Only the goods line type has setters, so it is the one level callers can
 * change after loading. Unset int fields read 0, which for order_state is the same as the
 * cancelled code.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The reply of Memberorder/order_list: the member's orders, grouped by the pay number that paid
 * them together.
 */
public class ProductOrderListBean {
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
         * Null when the reply has no groups, since nothing here gives it a default, unlike the
         * favourites list in ProductCollectBean.
         */
        private List<OrderGroupListBean> order_group_list;

        public List<OrderGroupListBean> getOrder_group_list() {
            return order_group_list;
        }

        public static class OrderGroupListBean {
            /**
             * Each OrderListBean also carries a pay_sn, so an order still names its pay number
             * when taken out of its group.
             */
            private String pay_sn;
            private List<OrderListBean> order_list;

            public String getPay_sn() {
                return pay_sn;
            }

            public List<OrderListBean> getOrder_list() {
                return order_list;
            }

            public static class OrderListBean {
                private int order_id;
                private String order_sn;
                private String pay_sn;
                private String store_name;
                /** 0 cancelled, 10 unpaid, 20 paid, 30 shipped, 40 received. */
                private int order_state;
                private String state_desc;
                /**
                 * order_amount and shipping_fee are decimal Strings; parse them with BigDecimal
                 * before adding, e.g. "98.00" and "10.00" give 108.00, while joining the Strings
                 * would give "98.0010.00".
                 */
                private String order_amount;
                private String shipping_fee;
                /**
                 * A String; parse it before ordering orders by time, since text order and numeric
                 * order differ when lengths differ.
                 */
                private String add_time;
                private List<ExtendOrderGoodsBean> extend_order_goods;

                public int getOrder_id() {
                    return order_id;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public String getPay_sn() {
                    return pay_sn;
                }

                public String getStore_name() {
                    return store_name;
                }

                public int getOrder_state() {
                    return order_state;
                }

                public String getState_desc() {
                    return state_desc;
                }

                public String getOrder_amount() {
                    return order_amount;
                }

                public String getShipping_fee() {
                    return shipping_fee;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public List<ExtendOrderGoodsBean> getExtend_order_goods() {
                    return extend_order_goods;
                }

                /** One goods line of an order. */
                public static class ExtendOrderGoodsBean {
                    private int rec_id;
                    private int order_id;
                    private int goods_id;
                    private String goods_name;
                    private String goods_price;
                    /**
                     * goods_price is a String and goods_num an int, so a line total needs parsing
                     * first, e.g. "12.50" times 2 is 25.00.
                     */
                    private int goods_num;
                    private String goods_image_url;
                    private int refund;

                    public int getRec_id() {
                        return rec_id;
                    }

                    public void setRec_id(int rec_id) {
                        this.rec_id = rec_id;
                    }

                    public int getOrder_id() {
                        return order_id;
                    }

                    public void setOrder_id(int order_id) {
                        this.order_id = order_id;
                    }

                    public int getGoods_id() {
                        return goods_id;
                    }

                    public void setGoods_id(int goods_id) {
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

                    public int getGoods_num() {
                        return goods_num;
                    }

                    public void setGoods_num(int goods_num) {
                        this.goods_num = goods_num;
                    }

                    public String getGoods_image_url() {
                        return goods_image_url;
                    }

                    public void setGoods_image_url(String goods_image_url) {
                        this.goods_image_url = goods_image_url;
                    }

                    public int getRefund() {
                        return refund;
                    }

                    public void setRefund(int refund) {
                        this.refund = refund;
                    }
                }
            }
        }
    }
}
