/*
 * Binds each goods bean of a post to a zhongcao_item_goods row: its name, its price prefixed with
 * the yuan sign, and a picture loaded by Glide. The list is held as passed, so a change to it only
 * shows after the caller notifies, and the row count is its size.
 */
package com.meltador.app.shoppingmall.adapter;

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
import com.meltador.app.bean.MyZhongCaoBean;

import java.util.List;

/**
 * The goods a want-buy post links to: picture, name and price of each.
 */
public class ZhongCaoItemGoodsAdapter extends RecyclerView.Adapter<ZhongCaoItemGoodsAdapter.ViewHolder> {
    private final List<MyZhongCaoBean.ResultBean.ListBean.GoodsBean> list;
    private final Context context;

    public ZhongCaoItemGoodsAdapter(List<MyZhongCaoBean.ResultBean.ListBean.GoodsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.zhongcao_item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyZhongCaoBean.ResultBean.ListBean.GoodsBean goods = list.get(position);
        holder.name.setText(goods.getGoods_name());
        // The price string is shown as sent with only a prefix, so its format, including decimals
        // or an empty value, comes from the server.
        holder.price.setText("￥" + goods.getGoods_price());
        // Glide shows nodata_img when the load fails; calling into() on a reused row's view
        // replaces that view's earlier request.
        Glide.with(context).load(goods.getGoods_image())
                .apply(new RequestOptions().error(R.mipmap.nodata_img)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.goods_image);
            name = itemView.findViewById(R.id.goods_name);
            price = itemView.findViewById(R.id.goods_price);
        }
    }
}
