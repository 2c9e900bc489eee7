/*
 * A flat, read-only goods cell whose id, name, picture, sale and market price and sales count are
 * all strings as parsed.
 */
package com.meltador.app.bean;

/** A goods cell of the fresh-food page. */
public class GoodGoodsListBean {
    private String goods_id;
    private String goods_name;
    private String goods_image;
    private String goods_price;
    private String goods_marketprice;
    /**
     * A string, so sorting by sales needs Integer.parseInt first.
     */
    private String goods_salenum;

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

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public String getGoods_salenum() {
        return goods_salenum;
    }
}
