/*
 * Binds search-result goods into home_list3 rows with name, sold count, promotion price, a
 * struck-through market price and a rounded image. A tap on a row opens ProductDetailAct with that
 * goods id. It builds on SuperBaseAdapter, which calls convert for each row and asks
 * getItemViewLayoutId for the layout.
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.SearchResultBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.ProductDetailAct;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ProductListAdapter extends SuperBaseAdapter<SearchResultBean.ResultBean.GoodsListBean> {

    private OnItemClickListener onItemClickListener;

    Context context;

    public ProductListAdapter(Context context, List<SearchResultBean.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean.ResultBean.GoodsListBean item, int position) {
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_price_old = holder.getView(R.id.product_price_old);
        TextView product_count = holder.getView(R.id.product_count);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);

        // A null item leaves the row's views exactly as an earlier bind left them, and adds no
        // click handler.
        if (item != null) {
            product_name.setText(item.getGoods_name());
            product_count.setText("已售" + item.getGoods_salenum());
            product_price.setText("￥" + item.getGoods_promotion_price());
            RequestOptions requestOptions = new RequestOptions();
            // The error image replaces a failed load, and the optional transform rounds the
            // corners with radius 5.
            requestOptions.error(R.mipmap.product_null_icon);
            requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
            Glide.with(context).load(item.getGoods_image_url()).apply(requestOptions).into(product_img);
            product_price_old.setText("￥" + item.getGoods_marketprice());
            // Sets strike-through and anti-aliasing flags on the old price's paint, replacing any
            // flags it had.
            product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            home_list_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("id", "" + item.getGoods_id());
                    // The cast requires the adapter's context to be an Activity.
                    ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
                }
            });
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, SearchResultBean.ResultBean.GoodsListBean item) {
        return R.layout.home_list3;
    }

    /**
     * Item ids are just positions, so an id follows the slot, not the goods entry.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
