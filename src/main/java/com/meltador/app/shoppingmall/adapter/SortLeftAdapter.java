/*
 * Drives a single-choice category list. Each row shows a class's value text and, when that bean is
 * flagged as selected, an accent colour and a visible left line. The selection is stored in the
 * beans themselves. A tap clears the flag on every bean, sets it on the tapped one, redraws the
 * whole list and then reports the position and the class id as a String to the
 * OnItemClickListener. setOnItemClickListener must be called before any row can be tapped.
 */
package com.meltador.app.shoppingmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.ShopClassify2Bean;

import java.util.ArrayList;
import java.util.List;

public class SortLeftAdapter extends RecyclerView.Adapter<SortLeftAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so the adapter shares the
     * caller's list and sees its changes after a notify.
     */
    private List<ShopClassify2Bean.ResultBean.ClassListBean> mList = new ArrayList<>();
    private Context context;
    OnItemClickListener listener;
    int firstIn;
    public SortLeftAdapter(Context context, List<ShopClassify2Bean.ResultBean.ClassListBean> list) {
        this.context = context;
        mList = list;
    }
    public void setFirstIn(int firstIn){
        this.firstIn = firstIn;
        // Stores the value and rebinds every row.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,  final int position) {
        // Captured as final so the click handler can report this bean's id.
        final ShopClassify2Bean.ResultBean.ClassListBean dataBean = mList.get(position);
        holder.tvText.setText(dataBean.getValue());
        // setSelected lets any selector state on the text follow the bean flag; the colour is also
        // set explicitly below.
        holder.tvText.setSelected(mList.get(position).isSelect());
        //单击事件

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every bean first keeps at most one selected. For example, tapping row 2
                // while row 0 is selected leaves only row 2 flagged.
                for (ShopClassify2Bean.ResultBean.ClassListBean bean : mList) {
                    bean.setSelect(false);
                }
                mList.get(position).setSelect(true);
                // A full redraw, because both the previously selected row and the new one must be
                // rebound.
                notifyDataSetChanged();
                // Runs after the redraw is requested. position is the one captured at bind time,
                // and the id is turned into a String by concatenation.
                listener.onClickListener(position, dataBean.getId()+"");
            }
        });

        // Both branches set the colour and the line visibility, so a recycled row never keeps
        // another row's highlight.
        if (mList.get(position).isSelect()){
            holder.tvText.setTextColor(context.getResources().getColor(R.color.zhuti_org));
            holder.left_line.setVisibility(View.VISIBLE);
        }else {
            holder.tvText.setTextColor(context.getResources().getColor(R.color.color_333333));
            // INVISIBLE rather than GONE keeps the line's space, so the text does not shift when
            // the selection changes.
            holder.left_line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly.
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        LinearLayout item_view;
        View left_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            // These three ids must exist in item_textview_list, since onCreateViewHolder inflates
            // every row from it.
            tvText = itemView.findViewById(R.id.tv_text);
            item_view = itemView.findViewById(R.id.item_view);
            left_line = itemView.findViewById(R.id.left_line);
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener=listener;
    }
    public interface OnItemClickListener {
        void onClickListener(int position, String productId);
    }

}
