/*
 * Shows special-offer goods in the home strip cell. The promotion price is the main price and the
 * market price is struck through. A tap opens the product by its goods id.
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;

import com.meltador.app.R;
import com.meltador.app.bean.SearchResultBean;

import java.util.List;

/**
 * The home tab's special-offer strip: picture, name, offer price over the struck market price; a cell opens the product.
 */
public class HomeTemaiAdapter extends GoodsStripAdapter<SearchResultBean.ResultBean.GoodsListBean> {

    public HomeTemaiAdapter(List<SearchResultBean.ResultBean.GoodsListBean> list, Activity context) {
        super(context, list, R.layout.item_home_strip);
    }

    @Override
    protected String name(SearchResultBean.ResultBean.GoodsListBean item) {
        return item.getGoods_name();
    }

    @Override
    protected String price(SearchResultBean.ResultBean.GoodsListBean item) {
        // The promotion price is the price shown; the market price from oldPrice is the one drawn
        // struck through.
        return item.getGoods_promotion_price();
    }

    @Override
    protected String oldPrice(SearchResultBean.ResultBean.GoodsListBean item) {
        return item.getGoods_marketprice();
    }

    @Override
    protected String image(SearchResultBean.ResultBean.GoodsListBean item) {
        return item.getGoods_image_url();
    }

    @Override
    protected String goodsId(SearchResultBean.ResultBean.GoodsListBean item) {
        return item.getGoods_id();
    }
}
