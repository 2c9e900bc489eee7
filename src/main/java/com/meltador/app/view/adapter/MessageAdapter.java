/*
 * Binds message beans to rows of three texts: title, content and add time. The rows have no click
 * handling. The list is held by reference, so the owner changes it and then notifies the adapter.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.MessageBean;

import java.util.List;

/**
 * News rows: title, text and date.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    private final Context context;
    private final List<MessageBean.DataBean> list;

    public MessageAdapter(Context context, List<MessageBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each bind sets all three texts, so a recycled row keeps no text from its previous item.
        MessageBean.DataBean item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getAdd_time());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three text views once for each inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.message_title);
            content = view.findViewById(R.id.message_content);
            time = view.findViewById(R.id.message_time);
        }
    }
}
