/*
 * Parsed reply of the first buy step. Its result carries the order total, the readable default
 * address, the offpay hashes and vat_hash, and the cart grouped by store, each store with its
 * goods. remarks is the only field with a setter; every other value is read as parsed.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The reply of Memberbuy/buy_step1: the goods to buy by store, the total, the member's default
 * address and the hashes that buy_step2 sends back.
 */
public class ConfirmOrderBean {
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
         * The total is a string exactly as the reply gives it; parse or format it before showing
         * or summing it.
         */
        private String order_amount;
        /**
         * An opaque value to pass back unchanged.
         */
        private String vat_hash;
        /**
         * address_info holds the readable address parts; address_api holds only hashes.
         */
        private AddressInfoBean address_info;
        private AddressApiBean address_api;
        /**
         * One entry per store with its goods nested inside, so a flat count of goods lines is a
         * sum over the stores: two stores with 2 and 3 lines give 5.
         */
        private List<StoreCartListApiBean> store_cart_list_api;

        public String getOrder_amount() {
            return order_amount;
        }

        public String getVat_hash() {
            return vat_hash;
        }

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public AddressApiBean getAddress_api() {
            return address_api;
        }

        public List<StoreCartListApiBean> getStore_cart_list_api() {
            return store_cart_list_api;
        }

        public static class AddressInfoBean {
            private String address_id;
            private String address_realname;
            private String address_mob_phone;
            private String area_info;
            private String address_detail;

            public String getAddress_id() {
                return address_id;
            }

            public String getAddress_realname() {
                return address_realname;
            }

            public String getAddress_mob_phone() {
                return address_mob_phone;
            }

            public String getArea_info() {
                return area_info;
            }

            public String getAddress_detail() {
                return address_detail;
            }
        }

        public static class AddressApiBean {
            /**
             * Opaque strings; nothing in this type builds or checks them.
             */
            private String offpay_hash;
            private String offpay_hash_batch;

            public String getOffpay_hash() {
                return offpay_hash;
            }

            public String getOffpay_hash_batch() {
                return offpay_hash_batch;
            }
        }

        /** The goods of one store, with the buyer's remark for that store. */
        public static class StoreCartListApiBean {
            private String store_id;
            private String store_name;
            /**
             * The store subtotal as a string; this type does not sum the subtotals into
             * order_amount.
             */
            private String store_goods_total;
            /**
             * Stays null unless the reply or setRemarks fills it; since it sits on each store
             * entry, every store keeps its own note.
             */
            private String remarks;
            private List<GoodsListBean> goods_list;

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_goods_total() {
                return store_goods_total;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public static class GoodsListBean {
                private String goods_id;
                private String goods_name;
                private String goods_price;
                /**
                 * The quantity is an int while the price is a string, so a line total needs the
                 * price parsed first: "12.50" times 3 gives 37.5.
                 */
                private int goods_num;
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

                public int getGoods_num() {
                    return goods_num;
                }

                public String getGoods_image_url() {
                    return goods_image_url;
                }
            }
        }
    }
}
