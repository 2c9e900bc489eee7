/*
 * Shows flash-sale goods: the groupbuy price is the main price and the goods price is struck
 * through. A tap opens the product by its goods id. The cell layout is item_home_strip unless
 * same-package code picks another.
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;

import com.meltador.app.R;
import com.meltador.app.bean.XianShiResultBean;

import java.util.List;

/**
 * A flash-sale strip: picture, name, sale price over the struck normal price; a cell opens the product.
 */
public class XianShiAdapter extends GoodsStripAdapter<XianShiResultBean.ResultBean.ListBean> {

    public XianShiAdapter(List<XianShiResultBean.ResultBean.ListBean> list, Activity context) {
        // The public constructor fixes the home strip layout; the package-private one lets
        // same-package code choose a different layout.
        this(context, list, R.layout.item_home_strip);
    }

    XianShiAdapter(Context context, List<XianShiResultBean.ResultBean.ListBean> list, int layout) {
        super(context, list, layout);
    }

    @Override
    protected String name(XianShiResultBean.ResultBean.ListBean item) {
        return item.getGoods_name();
    }

    @Override
    protected String price(XianShiResultBean.ResultBean.ListBean item) {
        // The groupbuy price is the one shown as the sale price.
        return item.getGroupbuy_price();
    }

    @Override
    protected String oldPrice(XianShiResultBean.ResultBean.ListBean item) {
        return item.getGoods_price();
    }

    @Override
    protected String image(XianShiResultBean.ResultBean.ListBean item) {
        return item.getGoods_image();
    }

    @Override
    protected String goodsId(XianShiResultBean.ResultBean.ListBean item) {
        return item.getGoods_id();
    }
}
