package com.meltador.app.shoppingmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.XianShiResultBean;

import java.util.List;

/**
 * The goods of a flash-sale round: picture, name, sale price over the struck normal price, and the
 * number sold; a row opens the product (TeMaiActivity, "id"). The strip's row, with the sold count.
 */
public class XianShiAdapter1 extends XianShiAdapter {

    public XianShiAdapter1(Context context, List<XianShiResultBean.ResultBean.ListBean> list) {
        super(context, list, R.layout.item_xianshi_goods);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        XianShiResultBean.ResultBean.ListBean item = mList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.product_count)).setText("已抢" + (item.getBuy_quantity() + item.getVirtual_quantity()) + "件");
    }
}
