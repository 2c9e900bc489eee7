package com.meltador.app.store.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.StoreGoodsListInfo;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * A store's goods in the grid: picture, name and price.
 */
public class MyStoreAllListAdapter extends SuperBaseAdapter<StoreGoodsListInfo.ResultBean.GoodsListBean> {

    public MyStoreAllListAdapter(Context context, List<StoreGoodsListInfo.ResultBean.GoodsListBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreGoodsListInfo.ResultBean.GoodsListBean item, int position) {
        ((TextView) holder.getView(R.id.goods_name)).setText(item.getGoods_name());
        ((TextView) holder.getView(R.id.goods_price)).setText("￥" + item.getGoods_price());
        Glide.with(mContext).load(item.getGoods_image_url()).apply(new RequestOptions().error(R.mipmap.nodata_img))
                .into((ImageView) holder.getView(R.id.goods_img));
    }

    @Override
    protected int getItemViewLayoutId(int position, StoreGoodsListInfo.ResultBean.GoodsListBean item) {
        return R.layout.store_goods_grid_item;
    }
}
