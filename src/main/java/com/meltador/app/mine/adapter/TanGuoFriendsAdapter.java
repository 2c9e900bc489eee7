/*
 * Each group row inflates one tan_guo_friend_row per friend into its container and binds the
 * friend's remark, circular avatar and a mark. showMark is the hook a subclass overrides to draw a
 * selection mark. Taps report both the group position and the friend's index within it to the
 * listener set by the screen.
 */
package com.meltador.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanMyFriendsBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * The friend list: a row per initial letter with that group's friends (avatar and remark); a tap
 * on a friend reports its group and its place in the group.
 */
public class TanGuoFriendsAdapter extends SuperBaseAdapter<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> {
    private OnItemClickListener onItemClickListener;

    public TanGuoFriendsAdapter(Context context, List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> data) {
        super(context, data);
    }

    /** Shows this list in place of the former one. */
    public void addData(List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> data) {
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GuoXiaoQuanMyFriendsBean.ResultBean.ListBean item, final int position) {
        TextView letter = holder.getView(R.id.friend_letter);
        letter.setText(item.getLetter());
        LinearLayout items = holder.getView(R.id.friend_items);
        // A recycled holder still carries the previous group's friend rows, so they are removed
        // before this group's rows are added.
        items.removeAllViews();
        for (int i = 0; i < item.getItems().size(); i++) {
            GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean friend = item.getItems().get(i);
            // Inflated with the container as parent but not attached, so its layout params apply
            // and the addView below attaches it.
            View row = LayoutInflater.from(mContext).inflate(R.layout.tan_guo_friend_row, items, false);
            ((TextView) row.findViewById(R.id.friend_name)).setText(friend.getRemark());
            Glide.with(mContext).load(friend.getAvatar())
                    .apply(new RequestOptions().circleCrop().error(R.mipmap.default_user_icon))
                    .into((ImageView) row.findViewById(R.id.friend_avatar));
            // Called for each friend so a subclass can decide per group position and friend index.
            showMark((ImageView) row.findViewById(R.id.friend_select), position, i);
            // The loop counter is copied into a final local so the click listener can capture it.
            final int index = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, index);
                    }
                }
            });
            items.addView(row);
        }
    }

    /** The mark beside a friend; this list shows none. */
    protected void showMark(ImageView mark, int position, int i) {
        // Hidden here so the base list never shows a leftover mark image.
        mark.setVisibility(View.GONE);
    }

    @Override
    protected int getItemViewLayoutId(int position, GuoXiaoQuanMyFriendsBean.ResultBean.ListBean item) {
        return R.layout.tan_guo_friends_item;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int i);
    }
}
