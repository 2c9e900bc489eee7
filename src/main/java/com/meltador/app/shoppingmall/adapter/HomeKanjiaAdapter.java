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
import com.meltador.app.bean.HomeBargainBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;

import java.util.List;

/**
 * The bargain goods: picture, name, lowest price over the struck price; a row opens the product with its bargain (TeMaiActivity, "id" and "bargain_id").
 */
public class HomeKanjiaAdapter extends RecyclerView.Adapter<HomeKanjiaAdapter.MyViewHolder> {
    private final List<HomeBargainBean.ResultBean.BargainListBean> mList;
    private final Context context;

    public HomeKanjiaAdapter(List<HomeBargainBean.ResultBean.BargainListBean> list, Activity context) {
        this.mList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_kanjia, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final HomeBargainBean.ResultBean.BargainListBean item = mList.get(position);
        holder.name.setText(item.getBargain_name());
        holder.price.setText("￥" + item.getBargain_floorprice());
        holder.oldPrice.setText("￥" + item.getBargain_goods_price());
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Glide.with(context).load(item.getBargain_image()).apply(new RequestOptions().error(R.mipmap.nodata_img)).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getBargain_goods_id());
                intent.putExtra("bargain_id", item.getBargain_id());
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
