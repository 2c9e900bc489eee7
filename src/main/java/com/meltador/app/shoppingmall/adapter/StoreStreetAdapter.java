/*
 * Lists stores: each row shows the name, an optional deposit label, a sales count, a follower
 * count and a rounded avatar, followed by a horizontal strip of that store's goods with prices.
 * Data and context arrive together through setmList, which must run before the RecyclerView
 * creates views, since onCreateViewHolder inflates from the stored context and that field starts
 * null. Tapping the store area opens MyStroeActivity with store_id as a string extra. Tapping a
 * goods image opens ProductDetailAct with the goods id under "id". Both click handlers cast the
 * context to Activity.
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.StroreListInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.ProductDetailAct;
import com.meltador.app.store.MyStroeActivity;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class StoreStreetAdapter extends RecyclerView.Adapter {
    List<StroreListInfo.ResultBean.StoreListBean> mList=new ArrayList<>();
    Context context;
    /**
     * Stores the given list reference as is and does not notify the adapter, so callers must call
     * a notify method afterwards for the change to appear.
     */
    public void setmList(Context context,List<StroreListInfo.ResultBean.StoreListBean> list){
        mList=list;
        this.context=context;
    };
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_list_item, viewGroup, false)) {

        };
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // position stays within mList because getItemCount reports mList's size.
        final StroreListInfo.ResultBean.StoreListBean item=mList.get(position);

        final ImageView store_img=(ImageView) viewHolder.itemView.findViewById(R.id.store_img);
        final TextView store_name=(TextView) viewHolder.itemView.findViewById(R.id.store_name);
        final TextView sell_count=(TextView) viewHolder.itemView.findViewById(R.id.sell_count);
        final TextView baozhenjin_txt=(TextView) viewHolder.itemView.findViewById(R.id.baozhenjin_txt);
        final TextView distance=(TextView) viewHolder.itemView.findViewById(R.id.distance);
        final RelativeLayout store_view=(RelativeLayout) viewHolder.itemView.findViewById(R.id.store_view);
        final RecyclerView recycler_view=(RecyclerView) viewHolder.itemView.findViewById(R.id.recycler_view);

        store_name.setText(item.getStore_name());
        // The deposit label is cleared, then set only when the value is non-empty and parses above zero. For
        // example, "500" shows 500.0 because a double is concatenated. A non-numeric value throws
        // NumberFormatException.
        baozhenjin_txt.setText("");
        if(!StringUtil.isEmpty(item.getStore_avaliable_deposit())) {
            double s = Double.parseDouble(item.getStore_avaliable_deposit());
            if(s>0) {
                baozhenjin_txt.setText("(保障金：" + s + "元)");
            }
        }
        // The counts are concatenated as they come; for example, a sales value of 12 renders as
        // "销售12单", and the view with the id distance shows store_collect followed by its suffix.
        sell_count.setText("销售"+item.getStore_sales()+"单");
        distance.setText(item.getStore_collect()+"人关注");
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.nodata_img);
        // optionalTransform applies the rounding only where Glide supports it for the loaded
        // resource type; the goods images below use transform, which requires it.
        requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
        Glide.with(context)
                .load(item.getStore_avatar())
                .apply(requestOptions)
                .into(store_img);

        // The listener is set again on each bind so that a recycled row opens the store it
        // currently shows.
        store_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // Concatenating with "" turns the id into a String extra, so the receiving screen
                // has to read it as a string.
                intent.putExtra("store_id",""+item.getStore_id());
                ActivityUtils.push((Activity) context, MyStroeActivity.class,intent);
            }
        });

        // Each bind makes a new horizontal layout manager, because the nested strip's adapter is
        // replaced for the current store.
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(layoutManager);
        // The anonymous adapter captures this row's item, so the goods strip always reflects the
        // store bound last.
        recycler_view.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_child_list_item, viewGroup, false)) {

                };
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position4) {
                final ImageView p_img=(ImageView)viewHolder.itemView.findViewById(R.id.p_img);
                final TextView price=(TextView)viewHolder.itemView.findViewById(R.id.price);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.error(R.mipmap.nodata_img);
                requestOptions.transform(new GlideRoundTransform(context, 5));
                Glide.with(context)
                        .load(item.getGoods_list().get(position4).getGoods_image_url())
                        .apply(requestOptions)
                        .into(p_img);
                // For example, a goods price of 25 renders as "￥25".
                price.setText("￥"+item.getGoods_list().get(position4).getGoods_price());
                p_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent();
                        intent.putExtra("id",""+item.getGoods_list().get(position4).getGoods_id());
                        ActivityUtils.push((Activity) context, ProductDetailAct.class,intent);
                    }
                });

            }

            @Override
            public int getItemCount() {
                // A null goods list gives an empty strip instead of a call on null.
                return item.getGoods_list()!=null?item.getGoods_list().size():0;
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list handed to setmList produces zero rows here rather than an exception.
        return mList!=null?mList.size():0;
    }
}
