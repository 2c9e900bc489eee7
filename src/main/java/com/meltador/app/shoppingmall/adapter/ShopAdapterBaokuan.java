/*
 * Binds BaoKuanBean list entries to home_list_baokuan cells. Each cell shows the name, the current
 * price, a struck-through market price and goods_image loaded through Glide with a rounded
 * transform, and both the cell and tv_add open TeMaiActivity with the goods id. addData swaps the
 * adapter's backing list reference and does not call any notify method itself, so the caller
 * refreshes the list afterwards for the new rows to appear.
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
import com.meltador.app.bean.BaoKuanBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ShopAdapterBaokuan extends SuperBaseAdapter<BaoKuanBean.ResultBean.ListBean> {
    Context context;
    private ShopAdapterBaokuan.OnItemClickListener onItemClickListener;

    public ShopAdapterBaokuan(Context context, List<BaoKuanBean.ResultBean.ListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BaoKuanBean.ResultBean.ListBean item, int position) {
        final TextView product_name = holder.getView(R.id.product_name);
        final TextView product_price = holder.getView(R.id.product_price);
        final TextView product_price_old = holder.getView(R.id.product_price_old);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);
        TextView tv_add = holder.getView(R.id.tv_add);
        product_name.setText(item.getGoods_name());
        product_price.setText("￥" + item.getGoods_price());
        product_price_old.setText("￥" + item.getGoods_marketprice());
        // setFlags replaces the paint's flags, so anti-aliasing is set again along with the
        // strike-through.
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        RequestOptions requestOptions = new RequestOptions();
        // optionalTransform skips resource types the transform cannot handle instead of failing
        // the request.
        requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
        requestOptions.error(R.mipmap.nodata_img);
        // This bean's picture comes from goods_image, not the 480 image field the product adapters
        // use.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getGoods_image()).apply(requestOptions);
        // GlideRoundTransform crops from the centre itself. A centerCrop set on the builder after
        // apply(requestOptions) would replace it, so none is set.

        requestBuilder.into(product_img);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The id is converted to a String by concatenation and passed under the key "id".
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
                // Same destination as the cell click, built from a fresh Intent.
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, BaoKuanBean.ResultBean.ListBean item) {
        // Shared with ShopAdapterBaokuan1, so the ids looked up in both convert methods must all
        // exist in this layout.
        return R.layout.home_list_baokuan;
    }

    public void addData(List<BaoKuanBean.ResultBean.ListBean> mListBaoKuan) {
        // Assigns the given list to the inherited mData field instead of appending to it, so
        // earlier rows are dropped and the adapter then shares the caller's list object.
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
    public void setOnItemClickListener(final ShopAdapterBaokuan.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
