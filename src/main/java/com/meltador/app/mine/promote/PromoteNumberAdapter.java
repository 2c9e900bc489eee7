/*
 * Binds each member bean to a promote_num_list_item row in PromoteNumberActivity's list, showing
 * the name, a circle-cropped avatar loaded through Glide, and the registration time. A row click
 * passes its position to the listener set with setOnItemClickListener. Without a listener, clicks
 * do nothing.
 */
package com.meltador.app.mine.promote;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.PromoteMenmberBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PromoteNumberAdapter extends SuperBaseAdapter<PromoteMenmberBean.ResultBean.ListBean> {
    /**
     * Used for Glide loads in convert.
     */
    Context context;
    public PromoteNumberAdapter(Context context, List<PromoteMenmberBean.ResultBean.ListBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder,PromoteMenmberBean.ResultBean.ListBean item,final int position) {
        TextView store_name = (TextView) holder.getView(R.id.user_name);
        TextView user_intro = (TextView) holder.getView(R.id.user_intro);
        ImageView user_icon = (ImageView) holder.getView(R.id.user_icon);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        store_name.setText(item.getMember_name());
        RequestOptions options = new RequestOptions();
        // circleCrop and error are both set on the same options object before apply, so a failed
        // avatar load shows default_user_icon.
        options.circleCrop();
        options.error(R.mipmap.default_user_icon);
        Glide.with(context).load(item.getMember_avatar()).apply(options).into(user_icon);
        user_intro.setText("注册时间："+item.getMember_addtime());
        // A new listener replaces the old one each time the row is bound, so a recycled row
        // reports the position it was last bound to.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }
    @Override
    protected int getItemViewLayoutId(int position, PromoteMenmberBean.ResultBean.ListBean item) {
        // Every item uses the same layout whatever its position.
        return R.layout.promote_num_list_item;
    }

    /**
     * Null until set; the row click checks for null before calling it.
     */
    private PromoteNumberAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(PromoteNumberAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
