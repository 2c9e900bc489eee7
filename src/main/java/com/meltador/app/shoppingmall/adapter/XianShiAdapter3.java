/*
 * Shows a row of sale slots, one per start hour in mList, each labelled with a zero-padded time
 * and a state worked out from the current hour of the day. The index in select marks the
 * highlighted slot. It is set at construction, by setOnclick without a redraw, or by a tap. A tap
 * repaints every row and then reports the new index to the listener, if one is set.
 */
package com.meltador.app.shoppingmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;

import java.util.Calendar;
import java.util.List;

/**
 * The flash-sale time strip: one slot per start hour ("10:00") with its state against the current
 * hour. The selected slot is highlighted; a tap selects it and tells the listener.
 */
public class XianShiAdapter3 extends RecyclerView.Adapter<XianShiAdapter3.MyViewHolder> {
    private final List<Integer> mList;
    private final Context context;
    /**
     * Adapter position of the highlighted slot; a value that matches no position leaves every row
     * plain.
     */
    private int select;
    private OnItemClickListener listener;

    public XianShiAdapter3(List<Integer> list, Context context, int select) {
        this.mList = list;
        this.context = context;
        this.select = select;
    }

    /** Selects the slot at position (the caller notifies). */
    public void setOnclick(int position) {
        select = position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xianshi_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        int hour = mList.get(position);
        // The state is recomputed on each bind, so it only moves on when rows are rebound. With
        // now at 14, hour 16 gives 即将开始, hour 13 (difference 1) gives 抢购中 and hour 10 (difference
        // 4) gives 已开抢. Hour 9 is padded to 09:00.
        int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        holder.time.setText((hour < 10 ? "0" : "") + hour + ":00");
        holder.state.setText(hour > now ? "即将开始" : now - hour < 2 ? "抢购中" : "已开抢");
        int color = context.getResources().getColor(position == select ? R.color.zhuti_org : R.color.color_333333);
        holder.time.setTextColor(color);
        holder.state.setTextColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position rather than the one it was bound at, since
                // holders are reused. The full refresh repaints both the old and the new highlight
                // before the listener hears of it.
                select = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onClick(v, select);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView state;

        MyViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time_txt);
            state = itemView.findViewById(R.id.state_txt);
        }
    }

    public interface OnItemClickListener {
        void onClick(View itemView, int position);
    }
}
