/*
 * Binds each favourite's name, price and picture into item_product_collect rows through the
 * library's SuperBaseAdapter. The bianji flag, set by the screen, switches the row behaviour
 * between two modes. In browse mode a row tap opens TeMaiActivity with the goods id. In edit mode
 * the check box shows and flips the item's own select flag, which stays on the bean.
 */
package com.meltador.app.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltador.app.R;
import com.meltador.app.bean.ProductCollectBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * The member's favourite goods. In edit mode (setBianji(1)) each row has a check box that selects
 * it for removal; otherwise tapping a row opens the goods.
 */
public class ProductCollectAdapter extends SuperBaseAdapter<ProductCollectBean.ResultBean.FavoritesListBean> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Any value other than 1 counts as browse mode; the default is 0.
     */
    private int bianji;
    private OnItemClickListener onItemClickListener;

    public ProductCollectAdapter(Context context, List<ProductCollectBean.ResultBean.FavoritesListBean> data) {
        super(context, data);
        this.context = context;
    }

    public void setBianji(int bianji) {
        this.bianji = bianji;
    }

    /** Shows the given rows in place of the current ones. */
    public void addAll(List<ProductCollectBean.ResultBean.FavoritesListBean> data) {
        // Only swaps the library's list reference; the caller must call notifyDataSetChanged for
        // the new rows to appear.
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ProductCollectBean.ResultBean.FavoritesListBean item, final int position) {
        TextView name = holder.getView(R.id.product_name);
        TextView price = holder.getView(R.id.product_price);
        ImageView icon = holder.getView(R.id.product_icon);
        CheckBox check = holder.getView(R.id.check_box);
        name.setText(item.getGoods_name());
        price.setText("￥" + item.getGoods_price());
        Glide.with(context).load(item.getGoods_image_url()).into(icon);
        check.setVisibility(bianji == 1 ? View.VISIBLE : View.GONE);
        // The box is reset from the item's select flag on every bind, because a recycled row would
        // otherwise keep the previous row's check state.
        check.setChecked(item.isSelect());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener runs before the flag flips, so it sees the row's previous
                    // selection.
                    onItemClickListener.onItemClick(position);
                }
                item.setSelect(!item.isSelect());
                // Redraws all rows so each box matches the flag just changed.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row opens nothing while in edit mode.
                if (bianji != 1) {
                    Intent intent = new Intent();
                    // The goods id is sent as a string extra.
                    intent.putExtra("id", "" + item.getGoods_id());
                    ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ProductCollectBean.ResultBean.FavoritesListBean item) {
        return R.layout.item_product_collect;
    }
}
