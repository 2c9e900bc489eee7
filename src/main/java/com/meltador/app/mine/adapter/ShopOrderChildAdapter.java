/*
 * Binds each goods line of an order into shop_order_child_item and decides, per line, whether to
 * show an after-sale button. That choice depends on two values the screen sets before binding: the
 * order state and where the list is shown. Taps on the button reach the listener as the line's
 * index, except on lines that already have an after-sale open.
 */
package com.meltador.app.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltador.app.R;
import com.meltador.app.bean.ProductOrderListBean;

import java.util.List;

/**
 * The goods lines of one order: picture, name, price and number. In the member's order detail
 * (intent type 1) a paid order (type = order state 20, 30 or 40) offers "申请售后" on each line,
 * or shows "售后中" while one is open.
 */
public class ShopOrderChildAdapter extends RecyclerView.Adapter<ShopOrderChildAdapter.Holder> {

    public interface OnItemShouhouClickListener {
        void onShouhouClick(int position);
    }

    private final Context context;
    private final List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> list;
    /**
     * Order state; it stays 0 until setType is called, which keeps the button hidden.
     */
    private int type;
    private int intentType;
    private OnItemShouhouClickListener shouhouListener;

    public ShopOrderChildAdapter(Context context, List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    /** The order state the lines belong to. */
    public void setType(int type) {
        this.type = type;
    }

    /** 1 when shown in the member's own order detail. */
    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public void setOnShouhouClickListener(OnItemShouhouClickListener listener) {
        this.shouhouListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.shop_order_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean goods = list.get(position);
        final int index = position;
        holder.name.setText(goods.getGoods_name());
        holder.price.setText("￥" + goods.getGoods_price());
        holder.num.setText("x" + goods.getGoods_num());
        Glide.with(context).load(goods.getGoods_image_url()).into(holder.image);
        // The button shows only when both conditions hold: intentType is 1 and the state is 20 or
        // more. For example, state 10 hides it and state 30 shows it.
        boolean afterSale = intentType == 1 && type >= 20;
        holder.shouhou.setVisibility(afterSale ? View.VISIBLE : View.GONE);
        // A refund flag of 1 means an after-sale is already open, so the button only reports that.
        holder.shouhou.setText(goods.getRefund() == 1 ? "售后中" : "申请售后");
        holder.shouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rereads the line from the list at click time, so a refund flag set after binding
                // also blocks the click.
                if (shouhouListener != null && list.get(index).getRefund() != 1) {
                    shouhouListener.onShouhouClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final TextView num;
        final TextView shouhou;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.goods_img);
            name = itemView.findViewById(R.id.goods_name);
            price = itemView.findViewById(R.id.goods_price);
            num = itemView.findViewById(R.id.goods_num);
            shouhou = itemView.findViewById(R.id.shouhou_btn);
        }
    }
}
