/*
 * RecyclerView adapter for search-result goods laid out with home_list3_1, adding the advertising
 * text to each row. Opening TeMaiActivity on tap passes the goods id. The constructor sets only
 * the list and viewType. The context comes only from setmList, so setmList must run before views
 * are inflated or images loaded.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.SearchResultBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.meltador.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter3 extends RecyclerView.Adapter {

    List<SearchResultBean.ResultBean.GoodsListBean> mList = new ArrayList<>();

    Context context;
    private int viewType = 1;

    /**
     * Takes the list directly, but leaves context null until setmList is called.
     */
    public ProductListAdapter3(int mviewType,List<SearchResultBean.ResultBean.GoodsListBean> mListc) {
        this.viewType = mviewType;
        mList = mListc;
    }

    /**
     * Replaces the list and supplies the context. It does not notify observers, so the caller must
     * refresh the view.
     */
    public void setmList(Context context, List<SearchResultBean.ResultBean.GoodsListBean> mList) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the context set by setmList. The anonymous subclass is needed because
        // ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_list3_1, viewGroup, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TextView product_name = viewHolder.itemView.findViewById(R.id.product_name);
        TextView product_price = viewHolder.itemView.findViewById(R.id.product_price);
        TextView product_price_old = viewHolder.itemView.findViewById(R.id.product_price_old);
        TextView product_count = viewHolder.itemView.findViewById(R.id.product_count);
        TextView product_content = viewHolder.itemView.findViewById(R.id.product_content);
        ImageView product_img = viewHolder.itemView.findViewById(R.id.product_img);
        LinearLayout home_list_item_view =viewHolder.itemView.findViewById(R.id.home_list_item_view);

        final SearchResultBean.ResultBean.GoodsListBean item = mList.get(i);

        product_name.setText(item.getGoods_name());
        // Shows the goods' advertising text in the content view, which home_list3_1 provides and
        // home_list3 is not used for here.
        product_content.setText(item.getGoods_advword());
        // The sold label ends with a unit suffix, which ProductListAdapter's label lacks.
        product_count.setText("已售" + item.getGoods_salenum() + "件");
        // The promotion price is shown as given, without the currency prefix used for the old
        // price below.
        product_price.setText(item.getGoods_promotion_price());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.product_null_icon);
        // Rounded corners of radius 3. The error image replaces a failed load.
        requestOptions.optionalTransform(new GlideRoundTransform(context, 3));
        Glide.with(context).load(item.getGoods_image_url()).apply(requestOptions).into(product_img);
        product_price_old.setText("￥" + item.getGoods_marketprice());
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", "" + item.getGoods_id());
                // The context must be an Activity for this cast. The goods id goes in as a string
                // extra.
                ActivityUtils.push((Activity) context, TeMaiActivity.class, intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null-safe, so a null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Replaces the viewType given to the constructor.
     */
    public void setViewType(int viewType){
        this.viewType = viewType;
    }

}
