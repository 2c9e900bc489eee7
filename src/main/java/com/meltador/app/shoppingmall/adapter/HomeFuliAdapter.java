package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;

import com.meltador.app.R;
import com.meltador.app.bean.HomePintuanInfo;

import java.util.List;

/**
 * The home tab's group-buy strip: picture, name, group price over the struck single price; a cell opens the product (TeMaiActivity, "id"), which shows its group buy.
 */
public class HomeFuliAdapter extends GoodsStripAdapter<HomePintuanInfo.ResultBean.PintuanListBean> {

    public HomeFuliAdapter(List<HomePintuanInfo.ResultBean.PintuanListBean> list, Activity context) {
        super(context, list, R.layout.item_home_strip);
    }

    @Override
    protected String name(HomePintuanInfo.ResultBean.PintuanListBean item) {
        return item.getPintuan_name();
    }

    @Override
    protected String price(HomePintuanInfo.ResultBean.PintuanListBean item) {
        return item.getPintuan_goods_price();
    }

    @Override
    protected String oldPrice(HomePintuanInfo.ResultBean.PintuanListBean item) {
        return item.getY_goods_price();
    }

    @Override
    protected String image(HomePintuanInfo.ResultBean.PintuanListBean item) {
        return item.getPintuan_image();
    }

    @Override
    protected String goodsId(HomePintuanInfo.ResultBean.PintuanListBean item) {
        return item.getPintuan_goods_id();
    }
}
