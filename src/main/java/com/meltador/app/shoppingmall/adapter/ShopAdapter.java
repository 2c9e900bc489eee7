/*
 * Binds hot-product beans to cells of the home_list3 layout in a SuperBaseAdapter list. Each bind
 * fills the name, the current price and a struck-through market price, loads the 480 image through
 * Glide with a rounded-corner transform, and makes the whole cell open TeMaiActivity with the
 * goods id. Two flags set from outside change the rendering: showOldPrice toggles the market-price
 * line and isMineTuijian adds a sold-count line. Both are read only at bind time, so callers set
 * them before the list binds or refresh the list after changing them.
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

public class ShopAdapter extends SuperBaseAdapter<ShopBean.ResultBean.HotProductsBean> {

    Context context;
    private ShopAdapter.OnItemClickListener onItemClickListener;
    /**
     * Read in convert; it defaults to false, so the market price stays hidden until
     * setShowOldPrice(true) is called.
     */
    private boolean showOldPrice;

    public boolean isMineTuijian() {
        return isMineTuijian;
    }

    public void setMineTuijian(boolean mineTuijian) {
        isMineTuijian = mineTuijian;
    }

    /**
     * When true, convert writes the sold count into product_count; when false, convert does not
     * touch that view's text at all.
     */
    private boolean isMineTuijian;

    public ShopAdapter(Context context, List<ShopBean.ResultBean.HotProductsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopBean.ResultBean.HotProductsBean item, final int position) {
        final TextView product_name = holder.getView(R.id.product_name);
        final TextView product_price = holder.getView(R.id.product_price);
        final TextView product_price_old = holder.getView(R.id.product_price_old);
        final TextView product_count = holder.getView(R.id.product_count);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);
        if (isMineTuijian) {
        }
        product_name.setText(item.getGoods_name());

        if (isMineTuijian) {
            // For example, a goods_salenum of 12 gives the text 已售12件.
            product_count.setText("已售"+ item.getGoods_salenum()+"件");
        }
        product_price.setText("￥" + item.getGoods_price());
        // Only visibility depends on the flag; the text below is set either way, so it is ready if
        // the flag is turned on and the row rebinds.
        product_price_old.setVisibility(showOldPrice ?View.VISIBLE :View.GONE);
        product_price_old.setText("￥" + item.getGoods_marketprice());
        // setFlags replaces the paint's whole flag set rather than adding to it, so anti-aliasing
        // is set again together with the strike-through.
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
        // If the load fails, nodata_img is shown instead of the product picture.
        requestOptions.error(R.mipmap.nodata_img);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getGoods_img_480()).apply(requestOptions);
        requestBuilder.into(product_img);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // String concatenation turns the id into a String whatever type getGoods_id
                // returns; TeMaiActivity receives it under the key "id".
                intent.putExtra("id", "" + item.getGoods_id());
                // The cast requires the adapter to have been built with an Activity as its
                // context, not an application context.
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, ShopBean.ResultBean.HotProductsBean item) {
        // Every row uses the same layout, whatever the position or item.
        return R.layout.home_list3;
    }

    /**
     * Only stores the flag and sends no notify, so rows that are already bound keep their old
     * visibility until they are bound again.
     */
    public void setShowOldPrice(boolean b){
        this.showOldPrice =b;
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
    public void setOnItemClickListener(final ShopAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
