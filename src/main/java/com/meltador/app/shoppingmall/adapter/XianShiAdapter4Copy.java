/*
 * Lists the timed-sale goods of the fresh-food page by passing the item_xianshi_goods row layout
 * to GoodsStripAdapter. Each override only picks which bean field supplies the name, the sale
 * price, the struck price, the picture and the id that a row opens.
 */
package com.meltador.app.shoppingmall.adapter;

import android.content.Context;

import com.meltador.app.R;
import com.meltador.app.bean.ShengxianShouyeBean;

import java.util.List;

/**
 * The timed-sale goods of the fresh-food page: picture, name, sale price over the struck normal price; a row opens the product.
 */
public class XianShiAdapter4Copy extends GoodsStripAdapter<ShengxianShouyeBean.ResultBean.GroupbuyListBean> {

    public XianShiAdapter4Copy(Context context, List<ShengxianShouyeBean.ResultBean.GroupbuyListBean> list) {
        super(context, list, R.layout.item_xianshi_goods);
    }

    @Override
    protected String name(ShengxianShouyeBean.ResultBean.GroupbuyListBean item) {
        return item.getGoods_name();
    }

    @Override
    protected String price(ShengxianShouyeBean.ResultBean.GroupbuyListBean item) {
        // The sale price comes from the group-buy field, while oldPrice below supplies the normal
        // goods price that is shown struck.
        return item.getGroupbuy_price();
    }

    @Override
    protected String oldPrice(ShengxianShouyeBean.ResultBean.GroupbuyListBean item) {
        return item.getGoods_price();
    }

    @Override
    protected String image(ShengxianShouyeBean.ResultBean.GroupbuyListBean item) {
        return item.getGoods_image();
    }

    @Override
    protected String goodsId(ShengxianShouyeBean.ResultBean.GroupbuyListBean item) {
        return item.getGoods_id();
    }
}
