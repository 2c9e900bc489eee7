package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.HomePintuanInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;

import java.util.List;

/**
 * The home tab's group-buy strip: picture, name, group price over the struck single price; a cell opens the product (TeMaiActivity, "id"), which shows its group buy.
 */
public class HomeFuliAdapter extends RecyclerView.Adapter<HomeFuliAdapter.MyViewHolder> {
    private final List<HomePintuanInfo.ResultBean.PintuanListBean> mList;
    private final Context context;

    public HomeFuliAdapter(List<HomePintuanInfo.ResultBean.PintuanListBean> list, Activity context) {
        this.mList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_strip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final HomePintuanInfo.ResultBean.PintuanListBean item = mList.get(position);
        holder.name.setText(item.getPintuan_name());
        holder.price.setText("￥" + item.getPintuan_goods_price());
        holder.oldPrice.setText("￥" + item.getY_goods_price());
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Glide.with(context).load(item.getPintuan_image()).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getPintuan_goods_id());
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView price;
        TextView oldPrice;

        MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.product_img);
            name = itemView.findViewById(R.id.product_name);
            price = itemView.findViewById(R.id.product_price);
            oldPrice = itemView.findViewById(R.id.product_price_old);
        }
    }
}
