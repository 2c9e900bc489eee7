/*
 * Binds recently added products into home_list3 rows, showing the name, sales count, current
 * price, a struck-through market price and a rounded image loaded from the goods_img_480 field.
 * Tapping a row opens TeMaiActivity with the goods id passed as the string extra "id"; the context
 * is cast to Activity for that call.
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
import com.meltador.app.bean.ShopBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TuijianNewAdapter extends SuperBaseAdapter<ShopBean.ResultBean.RecentlyProductsBean> {
    Context context;
  public TuijianNewAdapter(Context context, List<ShopBean.ResultBean.RecentlyProductsBean> data) {
    super(context, data);
    this.context=context;
  }
  @Override
  public long getItemId(int position) {
    // Delegates to the base class, so item ids are unchanged by this override.
    return super.getItemId(position);
  }

  @Override
  protected void convert(BaseViewHolder holder, final ShopBean.ResultBean.RecentlyProductsBean item, int position) {
      TextView product_name = (TextView) holder.getView(R.id.product_name);
      TextView product_price = (TextView) holder.getView(R.id.product_price);
      TextView product_price_old = (TextView) holder.getView(R.id.product_price_old);
      TextView product_count = (TextView) holder.getView(R.id.product_count);
      ImageView product_img = (ImageView) holder.getView(R.id.product_img);
      LinearLayout home_list_item_view= (LinearLayout) holder.getView(R.id.home_list_item_view);



      product_name.setText(item.getGoods_name());
    // For example, a sale count of 8 renders as "已售8件".
    product_count.setText("已售" + item.getGoods_salenum() + "件");
    product_price.setText("￥" + item.getGoods_price());
      product_price_old.setText("￥" + item.getGoods_marketprice());
    // setFlags replaces the paint's whole flag set with strike-through plus anti-alias, so any
    // other flags are dropped. Because this runs on every bind, recycled rows stay consistent.
    product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      RequestOptions requestOptions = new RequestOptions();
      // optionalTransform skips the rounding where Glide cannot apply it to the resource type;
      // nodata_img is shown when the load fails.
      requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
      requestOptions.error(R.mipmap.nodata_img);
      Glide.with(context)
              .load(item.getGoods_img_480())
              .apply(requestOptions)
              .into(product_img);



      // The listener is set again on each bind so that a recycled row opens the product it
      // currently shows.
      home_list_item_view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              Intent intent = new Intent();
              intent.putExtra("id", "" + item.getGoods_id());
              ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
          }
      });
  }


    @Override
    protected int getItemViewLayoutId(int position, ShopBean.ResultBean.RecentlyProductsBean item) {
        // Every row uses this one layout.
        return R.layout.home_list3;
    }



    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
      this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
      void onItemClick(int position);
    }
}
