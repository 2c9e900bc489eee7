/*
 * Binds each friend item's remark and circular avatar into a guoxiao_quan_child_item1 row. Row
 * taps go to a listener set by the screen as the row's position. The list passed in is kept by
 * reference, so the screen's later changes to it appear after a notify call.
 */
package com.meltador.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanMyFriendsBean;

import java.util.List;

/**
 * The row of friends in the share sheet: each friend's avatar and remark; a tap names the friend.
 */
public class GuoXiaoQuanChildAdapter1 extends RecyclerView.Adapter<GuoXiaoQuanChildAdapter1.ViewHolder> {
    private final Context context;
    private final List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> list;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public GuoXiaoQuanChildAdapter1(Context context, List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.guoxiao_quan_child_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean item = list.get(position);
        holder.name.setText(item.getRemark());
        Glide.with(context).load(item.getAvatar())
                .apply(new RequestOptions().circleCrop().error(R.mipmap.default_user_icon)).into(holder.avatar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position captured when the row was bound, not the item itself.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.friend_avatar);
            name = itemView.findViewById(R.id.friend_name);
        }
    }
}
