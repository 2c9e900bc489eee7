/*
 * Binds train-ticket order beans into the shared item_life_order layout, using its title and time
 * views for the route and the train line. On each bind, the state and status pair decides which
 * buttons show, whether or not listeners are set. Taps go to the optional cancel and pay listeners
 * with the bound position, and row taps do nothing.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.TrainTicketOrderListBean;

import java.util.List;

/**
 * Train-ticket orders: route, train, departure, amount and stage. An unpaid order (state 2,
 * status 0) shows "取消订单" and "去支付", one in progress (2, 1) "取消订单", a cancelled one (9, 0)
 * "删除订单"; the left button goes to the cancel listener, which tells them apart.
 */
public class TrainTicketsOrderListAdapter extends RecyclerView.Adapter<TrainTicketsOrderListAdapter.ViewHolder> {
    private final Context context;
    private final List<TrainTicketOrderListBean.DataBean> list;
    private int type;
    private OnItemCancelClickListener cancelListener;
    private OnItemPayClickListener payListener;

    public interface OnItemCancelClickListener {
        void onCancle(int i);
    }

    public interface OnItemPayClickListener {
        void onPay(int i);
    }

    public TrainTicketsOrderListAdapter(Context context, List<TrainTicketOrderListBean.DataBean> list) {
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
        TrainTicketOrderListBean.DataBean order = list.get(position);
        int state = order.getState();
        int status = order.getStatus();
        holder.route.setText(order.getFrom_station() + " - " + order.getTo_station());
        // Train number and start time are joined by two spaces, so "G1" and "08:00" give "G1
        // 08:00".
        holder.train.setText(order.getTrain_no() + "  " + order.getStart_time());
        holder.status.setText(order.getStatus_text());
        holder.price.setText("￥" + order.getTotal_pay_cash());
        // Cancel and delete never both apply, because they need different states. For example,
        // state 2 with status 1 shows only the cancel label, while state 9 with status 1 and state
        // 2 with status 2 both hide the left button.
        boolean cancel = state == 2 && (status == 0 || status == 1);
        boolean delete = state == 9 && status == 0;
        holder.cancel.setVisibility(cancel || delete ? View.VISIBLE : View.GONE);
        holder.cancel.setText(delete ? "删除订单" : "取消订单");
        // Pay needs exactly state 2 and status 0, which is the only case where both buttons show.
        holder.pay.setVisibility(state == 2 && status == 0 ? View.VISIBLE : View.GONE);
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are checked when tapped. Buttons shown before a listener is set do
                // nothing instead of failing.
                if (cancelListener != null) {
                    cancelListener.onCancle(position);
                }
            }
        });
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payListener != null) {
                    payListener.onPay(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView route, train, status, price, cancel, pay;

        ViewHolder(View view) {
            super(view);
            // These ids come from item_life_order, with order_title holding the route and
            // order_time the train line. A change to that layout also affects the recharge order
            // list, which uses the same ids.
            route = view.findViewById(R.id.order_title);
            train = view.findViewById(R.id.order_time);
            status = view.findViewById(R.id.order_status);
            price = view.findViewById(R.id.order_price);
            cancel = view.findViewById(R.id.order_cancel);
            pay = view.findViewById(R.id.order_pay);
        }
    }
}
