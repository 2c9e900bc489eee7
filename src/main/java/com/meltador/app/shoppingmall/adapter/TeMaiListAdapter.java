/*
 * Binds search-result goods into the temai_list_item layout, showing the name, market price,
 * promotion price, sales count and a rounded image, with product_null_icon shown if the image
 * fails to load. Tapping a row opens ProductDetailAct with the goods id passed as the string extra
 * "id", which needs the context to be an Activity.
 */
package com.meltador.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class TeMaiListAdapter extends SuperBaseAdapter<SearchResultBean.ResultBean.GoodsListBean> {
    Context context;
  public TeMaiListAdapter(Context context, List<SearchResultBean.ResultBean.GoodsListBean> data) {
    super(context, data);
    this.context=context;
  }
  /**
   * Delegates to the base class, so item ids are unchanged by this override.
   */
  @Override
  public long getItemId(int position) {
    return super.getItemId(position);
  }

  @Override
  protected void convert(BaseViewHolder holder, final SearchResultBean.ResultBean.GoodsListBean item, int position) {
      TextView product_name = (TextView) holder.getView(R.id.product_name);
      TextView product_price = (TextView) holder.getView(R.id.product_price);
      TextView old_price = (TextView) holder.getView(R.id.old_price);
      TextView sell_num = (TextView) holder.getView(R.id.sell_num);
      ImageView product_img = (ImageView) holder.getView(R.id.product_icon);
      LinearLayout home_list_item_view= (LinearLayout) holder.getView(R.id.item_view);



      product_name.setText(item.getGoods_name());
      // The old and current prices come from different fields; for example, market price 99 and
      // promotion price 59 render as "原价:￥99" and "￥59".
      old_price.setText("原价:￥" + item.getGoods_marketprice());
      product_price.setText("￥" + item.getGoods_promotion_price());
      sell_num.setText("已售" +item.getGoods_salenum() + "件");
      RequestOptions requestOptions = new RequestOptions();
      // optionalTransform skips the rounding where Glide cannot apply it to the resource type.
      requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
      requestOptions.error(R.mipmap.product_null_icon);
      Glide.with(context)
              .load(item.getGoods_image_url())
              .apply(requestOptions)
              .into(product_img);



      // The listener is set again on each bind so that a recycled row opens the goods it currently
      // shows.
      home_list_item_view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              Intent intent = new Intent();
              intent.putExtra("id", "" + item.getGoods_id());
              ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
          }
      });
  }


    @Override
    protected int getItemViewLayoutId(int position, SearchResultBean.ResultBean.GoodsListBean item) {
        // Every row uses this one layout.
        return R.layout.temai_list_item;
    }



    private OnItemClickListener onItemClickListener;

    /**
     * Stores the listener only; row clicks above go straight to the detail screen.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
      this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
      void onItemClick(int position);
    }
}
