/*
 * Binds each delivery record's text and time into a wuliu_detail_item row, in the order of the
 * list it is given. The list is held by reference, so the caller refills or reorders it and then
 * notifies.
 */
package com.meltador.app.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.ExpressBean;

import java.util.List;

/**
 * The steps of a delivery, newest first: what happened and when.
 */
public class WuLiuDetailAdapterCopy extends RecyclerView.Adapter<WuLiuDetailAdapterCopy.Holder> {
    private final Context context;
    private final List<ExpressBean.ResultBean.DeliverInfo> list;

    public WuLiuDetailAdapterCopy(Context context, List<ExpressBean.ResultBean.DeliverInfo> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.wuliu_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The record's context goes to the content view and its time to the time view below.
        holder.content.setText(list.get(position).getContext());
        holder.time.setText(list.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView content;
        final TextView time;

        Holder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.wuliu_content);
            time = itemView.findViewById(R.id.wuliu_time);
        }
    }
}
