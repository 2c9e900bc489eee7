/*
 * Shows bargain goods in the item_home_kanjia cell. The floor price is the main price and the
 * goods price is struck through. A tap opens the product with both "id" and "bargain_id".
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Intent;

import com.meltador.app.R;
import com.meltador.app.bean.HomeBargainBean;

import java.util.List;

/**
 * The bargain goods: picture, name, lowest price over the struck price; a row opens the product with its bargain (TeMaiActivity, "id" and "bargain_id").
 */
public class HomeKanjiaAdapter extends GoodsStripAdapter<HomeBargainBean.ResultBean.BargainListBean> {

    public HomeKanjiaAdapter(List<HomeBargainBean.ResultBean.BargainListBean> list, Activity context) {
        // Uses its own cell layout rather than the home strip layout.
        super(context, list, R.layout.item_home_kanjia);
    }

    @Override
    protected String name(HomeBargainBean.ResultBean.BargainListBean item) {
        return item.getBargain_name();
    }

    @Override
    protected String price(HomeBargainBean.ResultBean.BargainListBean item) {
        // With a floor price of "9.90" and a goods price of "59.00", the cell shows ￥9.90 over a
        // struck ￥59.00.
        return item.getBargain_floorprice();
    }

    @Override
    protected String oldPrice(HomeBargainBean.ResultBean.BargainListBean item) {
        return item.getBargain_goods_price();
    }

    @Override
    protected String image(HomeBargainBean.ResultBean.BargainListBean item) {
        return item.getBargain_image();
    }

    @Override
    protected String goodsId(HomeBargainBean.ResultBean.BargainListBean item) {
        return item.getBargain_goods_id();
    }

    @Override
    protected void extras(HomeBargainBean.ResultBean.BargainListBean item, Intent intent) {
        // Added after "id", so the product page receives the goods id and the bargain id together.
        intent.putExtra("bargain_id", item.getBargain_id());
    }
}
