/*
 * Binds recent-product beans to home_list4 cells, filling the name, the current price, a
 * struck-through market price and a rounded Glide image. Both the whole cell and its tv_add view
 * open TeMaiActivity with the goods id. The image request sets no centerCrop and no placeholder,
 * only the rounded transform and an error image.
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.ShopBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ShopAdapter2 extends SuperBaseAdapter<ShopBean.ResultBean.RecentlyProductsBean> {

    Context context;
    private ShopAdapter2.OnItemClickListener onItemClickListener;

    public ShopAdapter2(Context context, List<ShopBean.ResultBean.RecentlyProductsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopBean.ResultBean.RecentlyProductsBean item, final int position) {
        final TextView product_name = holder.getView(R.id.product_name);
        final TextView product_price = holder.getView(R.id.product_price);
        final TextView product_price_old = holder.getView(R.id.product_price_old);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);
        // In this adapter, tv_add opens the same detail screen as the cell.
        TextView tv_add = holder.getView(R.id.tv_add);
        product_name.setText(item.getGoods_name());
        product_price.setText("￥" + item.getGoods_price());
        product_price_old.setText("￥" + item.getGoods_marketprice());
        // setFlags replaces the paint's flag set, so anti-aliasing is listed again next to the
        // strike-through.
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        RequestOptions requestOptions = new RequestOptions();
        // optionalTransform applies the rounded transform only to resource types it can handle and
        // skips the others instead of failing the load.
        requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
        // nodata_img is shown when the load fails.
        requestOptions.error(R.mipmap.nodata_img);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getGoods_img_480()).apply(requestOptions);
        requestBuilder.into(product_img);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // String concatenation turns the id into a String of any source type.
                intent.putExtra("id", "" + item.getGoods_id());
                // The cast requires the adapter to have been given an Activity context.
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", "" + item.getGoods_id());
                // A separate Intent identical to the cell's, so both entry points open the same
                // goods.
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopBean.ResultBean.RecentlyProductsBean item) {
        // Every row uses this layout, which must provide tv_add as well as the product views.
        return R.layout.home_list4;
    }


    /**
     * 创建回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 设置监听的方法
     *
     * @param listener
     */
    public void setOnItemClickListener(final ShopAdapter2.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
