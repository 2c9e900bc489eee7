/*
 * Binds BaoKuanBean1 list entries to home_list_baokuan cells. Each cell shows a one-line name, the
 * current price, a struck-through market price and the goods' big image, and both the cell and
 * tv_add open TeMaiActivity for the goods id. The Glide request uses centerCrop with a
 * placeholder, an error image, high priority and no disk cache, and applies no rounded transform.
 * addData replaces the backing list reference and leaves refreshing the list to the caller.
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
import com.meltador.app.bean.BaoKuanBean1;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ShopAdapterBaokuan1 extends SuperBaseAdapter<BaoKuanBean1.ResultBean.ListBean> {
    Context context;
    private ShopAdapterBaokuan1.OnItemClickListener onItemClickListener;

    public ShopAdapterBaokuan1(Context context, List<BaoKuanBean1.ResultBean.ListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BaoKuanBean1.ResultBean.ListBean item, int position) {
        final TextView product_name = holder.getView(R.id.product_name);
        final TextView product_price = holder.getView(R.id.product_price);
        final TextView product_price_old = holder.getView(R.id.product_price_old);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);
        TextView tv_add = holder.getView(R.id.tv_add);

        product_name.setText(item.getGoods_name());
        // Set on every bind so that a long name is cut to a single line even though the shared
        // layout is also used by ShopAdapterBaokuan.
        product_name.setMaxLines(1);
        product_price.setText("￥" + item.getGoods_price());
        product_price_old.setText("￥" + item.getGoods_marketprice());
        // setFlags replaces all paint flags, so anti-aliasing is included again with the
        // strike-through.
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        RequestOptions requestOptions = new RequestOptions();
        // With no disk cache, each bind is served from the memory cache or the network.
        // default_user_icon shows while loading and nodata_img shows on failure.
        requestOptions.centerCrop()
                .placeholder(R.mipmap.default_user_icon)
                .error(R.mipmap.nodata_img)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The picture comes from goods_bigimage, unlike ShopAdapterBaokuan, which loads
        // goods_image.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getGoods_bigimage()).apply(requestOptions);
        requestBuilder.into(product_img);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Concatenation turns the id into a String, which TeMaiActivity reads under "id".
                intent.putExtra("id", "" + item.getGoods_id());
                // The cast requires an Activity context.
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", "" + item.getGoods_id());
                // Builds a fresh Intent with the same id, so tv_add and the cell open the same
                // goods.
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, BaoKuanBean1.ResultBean.ListBean item) {
        // Shares its layout with ShopAdapterBaokuan, so both adapters depend on the same view ids.
        return R.layout.home_list_baokuan;
    }

    public void addData(List<BaoKuanBean1.ResultBean.ListBean> mListBaoKuan) {
        // Replaces the inherited mData reference with the caller's list rather than appending to
        // it; no notify is sent.
        mData=mListBaoKuan;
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
    public void setOnItemClickListener(final ShopAdapterBaokuan1.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
