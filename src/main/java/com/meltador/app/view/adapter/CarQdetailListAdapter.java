/*
 * Lists a car's violation records and lets the user pick one. The chosen index is kept in two
 * places: the selected field, which decides which row shows the ticked icon, and the
 * "selectPosition" preference written through SPUtil. Creating the adapter resets the preference
 * to -1. Each tap writes the index to both places and redraws every row.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.CarInquiryDeailBean;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.SPUtil;

import java.util.List;

/**
 * The violation records of one car. Tapping a record ticks it and keeps its index under
 * "selectPosition", where the screen's pay button reads it.
 */
public class CarQdetailListAdapter extends RecyclerView.Adapter<CarQdetailListAdapter.ViewHolder> {
    private final Context context;
    private final List<CarInquiryDeailBean.DataBean> list;
    /**
     * -1 means no row is chosen; it is never a valid position, so no row is ticked until the first
     * tap.
     */
    private int selected = -1;

    public CarQdetailListAdapter(Context context, List<CarInquiryDeailBean.DataBean> list) {
        this.context = context;
        this.list = list;
        // Clears any index left from an earlier list, so a stale choice is not read as the current
        // one before the user taps.
        SPUtil.putAndApply(context, "selectPosition", -1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_violation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CarInquiryDeailBean.DataBean item = list.get(position);
        // start_time must be a numeric string, since Long.parseLong throws NumberFormatException
        // on anything else, null or empty included.
        holder.time.setText(AppTools.timestampTotime(Long.parseLong(item.getStart_time()), "yyyy-MM-dd HH:mm"));
        holder.place.setText(item.getAddress());
        holder.act.setText(item.getBehavior());
        holder.fine.setText("扣分：" + item.getBranch() + "    罚款：￥" + item.getPrice());
        // The tick is set from selected on every bind, so a recycled row never keeps the icon of
        // the row it showed before.
        holder.check.setImageResource(position == selected ? R.mipmap.icon_check_true : R.mipmap.icon_check_false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index this row was bound with; notifyDataSetChanged then rebinds
                // all rows, so tapping row 2 after row 0 unticks row 0 and ticks row 2.
                selected = position;
                SPUtil.putAndApply(context, "selectPosition", position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView time, place, act, fine;
        ImageView check;

        ViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.wz_time);
            place = view.findViewById(R.id.wz_place);
            act = view.findViewById(R.id.wz_act);
            fine = view.findViewById(R.id.wz_koufen);
            check = view.findViewById(R.id.wz_check);
        }
    }
}
