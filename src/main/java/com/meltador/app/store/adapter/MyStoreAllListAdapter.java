/*
 * Binds each of a store's goods to a store_goods_grid_item: its name, its yuan-prefixed price and
 * a Glide picture that falls back to nodata_img. Tapping a goods pushes TeMaiActivity with the
 * goods id in the extra "id".
 */
package com.meltador.app.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.StoreGoodsListInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * A store's goods in the grid: picture, name and price; a goods opens its detail.
 */
public class MyStoreAllListAdapter extends SuperBaseAdapter<StoreGoodsListInfo.ResultBean.GoodsListBean> {

    public MyStoreAllListAdapter(Context context, List<StoreGoodsListInfo.ResultBean.GoodsListBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final StoreGoodsListInfo.ResultBean.GoodsListBean item, int position) {
        ((TextView) holder.getView(R.id.goods_name)).setText(item.getGoods_name());
        ((TextView) holder.getView(R.id.goods_price)).setText("￥" + item.getGoods_price());
        Glide.with(mContext).load(item.getGoods_image_url()).apply(new RequestOptions().error(R.mipmap.nodata_img))
                .into((ImageView) holder.getView(R.id.goods_img));
        // A new listener is set on every bind, so a reused row opens the goods it currently shows,
        // captured through the final item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getGoods_id());
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context, not the application context.
                ActivityUtils.push((Activity) mContext, TeMaiActivity.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, StoreGoodsListInfo.ResultBean.GoodsListBean item) {
        return R.layout.store_goods_grid_item;
    }
}
