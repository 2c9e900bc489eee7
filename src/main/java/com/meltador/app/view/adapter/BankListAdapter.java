/*
 * Shows the user's bank cards in a list where one card at a time can be selected. Each row loads
 * the card logo cropped to a circle, and shows the check icon only when slect_flag is 1. A tap
 * clears the select flag on every item, sets it on the tapped item, redraws the list, and then
 * notifies an optional listener.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.BankInfoBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BankListAdapter extends SuperBaseAdapter<BankInfoBean.DataBean.ListBean> {
    Context context;
    public BankListAdapter(Context context, List<BankInfoBean.DataBean.ListBean> data) {
        super(context, data);
        this.context = context;
    }
    private OnItemClickListener onItemClickListener;
    /**
     * Only the value 1 shows the check icons; any other value hides them, and a change redraws
     * every row.
     */
    int slect_flag;
    public void setSlect_flag(int slect_flag) {
        this.slect_flag = slect_flag;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final BankInfoBean.DataBean.ListBean item, final int position) {
        TextView bank_name = holder.getView(R.id.bank_name);
        TextView bank_num = holder.getView(R.id.bank_num);
        ImageView bank_icon = holder.getView(R.id.bank_icon);
        final ImageView select_icon = holder.getView(R.id.select_icon);
        LinearLayout item_view = holder.getView(R.id.item_view);

        bank_name.setText(item.getCard_name());
        bank_num.setText(item.getCard_number());

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.nodata_img);
        requestOptions.circleCrop();
        Glide.with(context).load(item.getCard_logo()).apply(requestOptions)
                .into(bank_icon);



        if(slect_flag == 1){
            select_icon.setVisibility(View.VISIBLE);
        }else {
            select_icon.setVisibility(View.GONE);
        }
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Clearing every item first keeps the selection single: at most one item has
                // select 1 after the tap.
                for(int i = 0; i< mData.size(); i++){
                    mData.get(i).setSelect(0);
                }
                mData.get(position).setSelect(1);
                notifyDataSetChanged();
                //设置条目的点击事件
                if (onItemClickListener != null) {
                    // The listener is optional; it gets the position and that row's check icon.
                    onItemClickListener.onItemClick(position,select_icon);
                }

            }
        });

        // The icon comes from the item's select value, not from the view, so recycled rows always
        // show their own state.
        if(mData.get(position).getSelect() == 1){
            select_icon.setImageResource(R.mipmap.icon_check_true);
        }else {
            select_icon.setImageResource(R.mipmap.icon_check_false);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, BankInfoBean.DataBean.ListBean item) {
        return R.layout.bank_list_item;
    }

    @Override
    public long getItemId(int position) {
        // Positions are used as ids, so ids are not stable when items are added or removed.
        return position;
    }


    public interface OnItemClickListener {
        void onItemClick(int position, ImageView select_icon);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
