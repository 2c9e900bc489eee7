/*
 * Holds one shop order as the order-info reply gives it, nested as code and message, then a
 * result, then the order, then its receiver and its goods lines. A caller reads
 * getResult().getOrder_info() and takes the state, amounts, receiver and goods from there. Each
 * getter returns its field as held and none checks the code, so any level the reply leaves out is
 * null. Money and times are strings, ids, counts and the order state are ints, and the cancel
 * deadline is a long.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The reply of Memberorder/order_info: one order with its receiver, goods and amounts.
 */
public class MyOrderDetailBean {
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
         * Null when the reply has no order_info key, so callers must check it before reading the
         * order.
         */
        private OrderInfoBean order_info;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public static class OrderInfoBean {
            private int order_id;
            private String order_sn;
            private String pay_sn;
            private String store_name;
            /** 0 cancelled, 10 unpaid, 20 paid, 30 shipped, 40 received. */
            private int order_state;
            /**
             * The text form of the state, sent beside order_state; nothing here keeps the two in
             * agreement.
             */
            private String state_desc;
            /** Seconds since the epoch when an unpaid order is cancelled. */
            private long order_cancel_day;
            /**
             * The shipping fee and order amount are strings as sent, so any sum over them needs
             * parsing first.
             */
            private String shipping_fee;
            private String order_amount;
            private String add_time;
            private String payment_time;
            private String payment_name;
            private ExtendOrderCommonBean extend_order_common;
            /**
             * Two goods lists of the same element type, filled from the goods_list and
             * extend_order_goods keys; either one is null if its key is absent.
             */
            private List<GoodsListBean> goods_list;
            private List<GoodsListBean> extend_order_goods;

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

            /**
             * Compare this against the documented values 0, 10, 20, 30 and 40. A reply without
             * this key reads as 0, which is the same as cancelled.
             */
            public int getOrder_state() {
                return order_state;
            }

            public String getState_desc() {
                return state_desc;
            }

            /**
             * Returns the deadline in seconds, while Java's millisecond clocks need it multiplied
             * by 1000. For example, 1,700,000,000 seconds becomes 1,700,000,000,000 milliseconds;
             * multiply the long, not an int, so the result does not overflow.
             */
            public long getOrder_cancel_day() {
                return order_cancel_day;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public ExtendOrderCommonBean getExtend_order_common() {
                return extend_order_common;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public List<GoodsListBean> getExtend_order_goods() {
                return extend_order_goods;
            }

            /**
             * The receiver block: a name plus a nested info object that holds the phone number and
             * address.
             */
            public static class ExtendOrderCommonBean {
                private String reciver_name;
                private ReciverInfoBean reciver_info;

                public String getReciver_name() {
                    return reciver_name;
                }

                public ReciverInfoBean getReciver_info() {
                    return reciver_info;
                }

                public static class ReciverInfoBean {
                    private String phone;
                    private String address;

                    public String getPhone() {
                        return phone;
                    }

                    public String getAddress() {
                        return address;
                    }
                }
            }

            /**
             * One goods line of the order. rec_id names this line, order_id ties it back to its
             * order, and goods_id ties it to the goods item. The price is a string, while the
             * quantity and every id are ints that read as 0 when absent.
             */
            public static class GoodsListBean {
                private int rec_id;
                private int order_id;
                private int goods_id;
                private String goods_name;
                private String goods_price;
                private int goods_num;
                private String image_url;
                /** 1 while an after-sale request for this line is open. */
                private int refund;

                public int getRec_id() {
                    return rec_id;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public String getImage_url() {
                    return image_url;
                }

                public int getRefund() {
                    return refund;
                }
            }
        }
    }
}
