/*
 * Shows the goods bound to a video, each row with a title, a price and a rounded image, and
 * forwards taps on the add icon to a listener along with the row's position. The holder's views
 * are filled by ButterKnife in the holder constructor. The list given to the constructor is used
 * directly for binding and counting.
 */
package com.meltador.app.shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meltador.app.R;
import com.meltador.app.bean.ProductDetailBean2;
import com.meltador.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class VidioShiPinSangpinAdapter  extends RecyclerView.Adapter<VidioShiPinSangpinAdapter.MyViewHolder> {
    private Context context;
    LayoutInflater inflater;
    List<ProductDetailBean2.ResultBean.VideoBindGoodsBean>    mList=new ArrayList<>();
    int mselect=0;
    int onclickp=0;
    public VidioShiPinSangpinAdapter(List<ProductDetailBean2.ResultBean.VideoBindGoodsBean> data, Context context) {
        mList=data;
        this.context=context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public long getItemId(int position) {
        // The stable id equals the position, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(inflater.inflate(R.layout.vidio_shipin_shibo_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv1_title1.setText(mList.get(position).getGoods_name());
        holder.tv1_price.setText("￥"+mList.get(position).getGoods_price());
        // nodata_img is shown when the image fails to load.
        Glide.with(context)
                .load(mList.get(position).getGoods_image())
                .transform(new GlideRoundTransform(context, 5))
                .error(R.mipmap.nodata_img).into(holder.iv1_image);

       // setOnItemClickListener must be called before any tap on the add icon, and the position
       // reported is the one captured when the row was bound.
       holder.shop_add.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               onItemClickListener.onClick(view,position);
           }
       });


    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null, since its size is read directly here.
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_goods1)
        LinearLayout ll_goods1;
        @BindView(R.id.tv1_title1)
        TextView tv1_title1;
        @BindView(R.id.tv1_price)
        TextView tv1_price;
        @BindView(R.id.iv1_image)
        ImageView iv1_image;
       @BindView(R.id.shop_add)
        ImageView shop_add;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching binding class,
            // which is why those fields are not private.
            ButterKnife.bind(this, itemView);
        }
    }
    public void setOnclick(int position){
        onclickp=position;
    }
    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void addSelect(int position){
        mselect=position;
    }
    /**
     * Implementations receive the tapped view and the row position captured at bind time.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);

    }
}
