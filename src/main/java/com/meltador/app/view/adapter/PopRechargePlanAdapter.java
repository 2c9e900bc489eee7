/*
 * Binds plan beans to rows of three texts with no click handling: the installment number wrapped
 * as "第N期", the time, and the price after a yuan sign.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.PhoneRechargeListBean;

import java.util.List;

/**
 * The recharges of a plan, one row each: its number, date and amount.
 */
public class PopRechargePlanAdapter extends RecyclerView.Adapter<PopRechargePlanAdapter.ViewHolder> {
    private final Context context;
    private final List<PhoneRechargeListBean.DataBean.PlanBean> list;

    public PopRechargePlanAdapter(Context context, List<PhoneRechargeListBean.DataBean.PlanBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhoneRechargeListBean.DataBean.PlanBean plan = list.get(position);
        // For example, number 3 shows as "第3期" and price 50 as "￥50". The values are concatenated
        // as the bean returns them.
        holder.no.setText("第" + plan.getNo() + "期");
        holder.time.setText(plan.getTime());
        holder.price.setText("￥" + plan.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the number, time and price views once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView no, time, price;

        ViewHolder(View view) {
            super(view);
            no = view.findViewById(R.id.plan_no);
            time = view.findViewById(R.id.plan_time);
            price = view.findViewById(R.id.plan_price);
        }
    }
}
