/*
 * Binds recharge-order beans into the shared item_life_order row: title, status text, order
 * number, time and price, plus two action buttons. Button visibility depends on the order's status
 * and on which listeners the screen has set. The adapter-wide type decides whether a row tap opens
 * a detail screen. Listeners and type are read at bind time for visibility, so they must be set
 * before the list is shown.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.MyOrderRechargeInfo;
import com.meltador.app.view.activity.MyTrafficVQOrderDetailAct;
import com.meltador.app.view.activity.PhoneRechargeOrderDetailAct;

import java.util.List;

/**
 * Recharge orders (oil cards, phone, violations, video). An unpaid order (status 0) shows
 * "取消订单" and "立即付款"; status 1 shows "客服", a later status "删除订单"; the left button goes
 * to the cancel listener, which tells the three apart by the order's status. A phone (type 5) or
 * violation (type 6) order opens its detail screen when tapped.
 */
public class MyRechargeOilOrderAdapter extends RecyclerView.Adapter<MyRechargeOilOrderAdapter.ViewHolder> {
    private final Context context;
    private final List<MyOrderRechargeInfo.DataBean> list;
    /**
     * This is the category for the whole screen. Only 5 and 6 open a detail screen on tap; with
     * any other value a row tap does nothing.
     */
    private int type;
    private OnItemCancelClickListener cancelListener;
    private OnItemPayClickListener payListener;

    public interface OnItemCancelClickListener {
        void onCancle(int i);
    }

    public interface OnItemPayClickListener {
        void onPay(int i);
    }

    public MyRechargeOilOrderAdapter(Context context, List<MyOrderRechargeInfo.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener listener) {
        cancelListener = listener;
    }

    public void setItemPayClickListener(OnItemPayClickListener listener) {
        payListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_life_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyOrderRechargeInfo.DataBean order = list.get(position);
        holder.title.setText(order.getTitle());
        holder.status.setText(order.getStatus_text());
        holder.orderno.setText("订单编号：" + order.getOrderno());
        holder.time.setText(order.getOrder_time());
        holder.price.setText("￥" + order.getPrice());
        // Pay shows only when the order is unpaid and a pay listener exists. For example, status 0
        // with no pay listener hides it.
        holder.pay.setVisibility(order.getStatus() == 0 && payListener != null ? View.VISIBLE : View.GONE);
        // The left button shows for any status whenever a cancel listener is set. In its label,
        // any status other than 0 or 1, negative ones included, gets the last text.
        holder.cancel.setVisibility(cancelListener != null ? View.VISIBLE : View.GONE);
        holder.cancel.setText(order.getStatus() == 0 ? "取消订单" : order.getStatus() == 1 ? "客服" : "删除订单");
        // These handlers call the listeners directly. Each button is visible only when the lines
        // above found its listener set at bind time.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onCancle(position);
            }
        });
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payListener.onPay(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 5 opens the phone recharge detail and type 6 the violation order detail.
                // The extras are the order's "id" and the same "type", so the detail screen
                // receives the category it was opened from.
                Class<?> detail = type == 5 ? PhoneRechargeOrderDetailAct.class
                        : type == 6 ? MyTrafficVQOrderDetailAct.class : null;
                if (detail != null) {
                    Intent intent = new Intent(context, detail);
                    intent.putExtra("id", order.getId());
                    intent.putExtra("type", type);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, status, orderno, time, price, cancel, pay;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.order_title);
            status = view.findViewById(R.id.order_status);
            orderno = view.findViewById(R.id.order_no);
            time = view.findViewById(R.id.order_time);
            price = view.findViewById(R.id.order_price);
            cancel = view.findViewById(R.id.order_cancel);
            pay = view.findViewById(R.id.order_pay);
        }
    }
}
