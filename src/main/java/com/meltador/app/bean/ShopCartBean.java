/*
 * Holds the member's cart reply as a tree: the outer object carries a code, a message and a
 * result, the result carries the list of cart lines, and each line carries one goods entry. Only
 * select can be changed from outside, so a screen can tick lines for checkout while the values
 * read from the reply stay as they are.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The member's cart lines (api/membercart/cart_list): {code, message, result: {cart_list}}.
 */
public class ShopCartBean {
    private int code;
    private String message;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CartListBean> cart_list;

        public List<CartListBean> getCart_list() {
            return cart_list;
        }
    }

    public static class CartListBean {
        private int cart_id;
        private String goods_name;
        /**
         * The price is text while goods_num is an int, so a line total needs the price parsed
         * first, e.g. "12.50" parsed and times 3 gives 37.5.
         */
        private String goods_price;
        private int goods_num;
        private String goods_image_url;
        /** Ticked for checkout on this screen; not sent by the server. */
        private boolean select;

        public int getCart_id() {
            return cart_id;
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

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this object; nothing in this class passes the ticked state on.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
