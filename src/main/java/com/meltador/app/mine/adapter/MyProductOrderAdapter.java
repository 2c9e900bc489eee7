/*
 * Renders each order into my_order_item with its store, state text, one line per goods and a total
 * of pieces and amount. The order state decides which action buttons show. The two listeners set
 * by the screen receive the row index to act on, while a tap on the row itself opens
 * MyProductOrderDetailAct with the order id. The list is held by reference, so the screen updates
 * it and then notifies.
 */
package com.meltador.app.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.ProductOrderListBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.MyProductOrderDetailAct;

import java.util.List;

/**
 * The member's goods orders: store, state, goods and total. An unpaid order (10) offers "取消订单"
 * and "立即付款", a shipped one (30) "确认收货"; both hand the row's index to the screen. A tap
 * opens the order's detail.
 */
public class MyProductOrderAdapter extends RecyclerView.Adapter<MyProductOrderAdapter.Holder> {

    public interface OnItemCancelClickListener {
        /**
         * Called both by the cancel button on unpaid orders and by the confirm-receipt button on
         * shipped ones. The receiver tells them apart by the order's state.
         */
        void onCancle(int position);
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    private final Context context;
    private final List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> list;
    private OnItemCancelClickListener cancelListener;
    private OnItemPayClickListener payListener;

    public MyProductOrderAdapter(Context context, List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener listener) {
        this.cancelListener = listener;
    }

    public void setItemPayClickListener(OnItemPayClickListener listener) {
        this.payListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.my_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean order = list.get(position);
        // Copied into a final local so the click listeners below can capture it.
        final int index = position;
        holder.storeName.setText(order.getStore_name());
        holder.state.setText(order.getState_desc());
        StringBuilder goods = new StringBuilder();
        int count = 0;
        // With no goods list, the goods text stays empty and the count stays 0.
        if (order.getExtend_order_goods() != null) {
            for (ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean g : order.getExtend_order_goods()) {
                // A newline goes only between goods lines, so the text has no leading or trailing
                // blank line.
                if (goods.length() > 0) {
                    goods.append('\n');
                }
                goods.append(g.getGoods_name()).append("  ￥").append(g.getGoods_price()).append(" x").append(g.getGoods_num());
                // Counts pieces, not goods lines: quantities of 2 and 1 give "共3件商品".
                count += g.getGoods_num();
            }
        }
        holder.goods.setText(goods.toString());
        holder.total.setText("共" + count + "件商品 合计：￥" + order.getOrder_amount());
        int state = order.getOrder_state();
        // One button serves both actions. State 10 shows it as 取消订单, state 30 as 确认收货, and every
        // other state hides it.
        holder.cancel.setVisibility(state == 10 || state == 30 ? View.VISIBLE : View.GONE);
        holder.cancel.setText(state == 30 ? "确认收货" : "取消订单");
        // Only unpaid orders (state 10) show the pay button.
        holder.pay.setVisibility(state == 10 ? View.VISIBLE : View.GONE);
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancle(index);
                }
            }
        });
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payListener != null) {
                    payListener.onPay(index);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", order.getOrder_id());
                // Casts the context to Activity, so the adapter must be built with an Activity
                // context.
                ActivityUtils.push((Activity) context, MyProductOrderDetailAct.class, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView storeName;
        final TextView state;
        final TextView goods;
        final TextView total;
        final TextView cancel;
        final TextView pay;

        Holder(View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.store_name);
            state = itemView.findViewById(R.id.order_state_txt);
            goods = itemView.findViewById(R.id.goods_txt);
            total = itemView.findViewById(R.id.order_total);
            cancel = itemView.findViewById(R.id.order_cancel_btn);
            pay = itemView.findViewById(R.id.order_pay_btn);
        }
    }
}
