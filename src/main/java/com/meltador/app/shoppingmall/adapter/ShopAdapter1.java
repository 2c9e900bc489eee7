/*
 * Binds recent-product beans to home_list5 cells: name, current price, a struck-through market
 * price, a rounded Glide image, a cell click that opens TeMaiActivity with the goods id, and a
 * cart button whose click forwards the row position to the OnItemClickListener. Unlike the
 * hot-product adapter, the image request turns off disk caching, raises the priority and shows a
 * placeholder while it loads. setOnItemClickListener has to be called before any cart button is
 * tapped, because the click handler calls the listener directly.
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.ShopBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.meltador.app.view.customview.GlideRoundTransform1;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ShopAdapter1 extends SuperBaseAdapter<ShopBean.ResultBean.RecentlyProductsBean> {

    Context context;
    /**
     * Only the cart button's click handler in convert calls this listener.
     */
    private ShopAdapter1.OnItemClickListener onItemClickListener;

    public ShopAdapter1(Context context, List<ShopBean.ResultBean.RecentlyProductsBean> data) {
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
        product_name.setText(item.getGoods_name());
        product_price.setText("￥" + item.getGoods_price());
        product_price_old.setText("￥" + item.getGoods_marketprice());
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        RequestOptions requestOptions = new RequestOptions();
        // With DiskCacheStrategy.NONE, nothing is written to or read from the disk cache, so
        // images come from the memory cache or the network. default_user_icon shows while loading
        // and nodata_img shows on failure.
        requestOptions.centerCrop()
                .placeholder(R.mipmap.default_user_icon)
                .error(R.mipmap.nodata_img)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE) ;
        // transform() sets the applied transformation and replaces the one centerCrop configured
        // above, so the rounded transform alone shapes the bitmap.
        requestOptions.transform(new GlideRoundTransform1(5));
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getGoods_img_480()).apply(requestOptions);
        requestBuilder.into(product_img);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The id is passed as a String under the key "id", as the other product adapters
                // do.
                intent.putExtra("id", "" + item.getGoods_id());
                // The cast requires an Activity context.
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });
        // The cell's cart button hands its position to the listener (ShopFrag adds the goods).
        ImageView shop_add = holder.getView(R.id.shop_add);
        // Forced visible on every bind, whatever visibility the layout gives the button.
        shop_add.setVisibility(View.VISIBLE);
        shop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time, not read from the holder now, so it only
                // matches the current data if the row was rebound after any insert or removal.
                onItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, ShopBean.ResultBean.RecentlyProductsBean item) {
        // All rows share this layout, which must contain shop_add as well as the product views.
        return R.layout.home_list5;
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
    public void setOnItemClickListener(final ShopAdapter1.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
