/*
 * Shows the images of a product in a BaseQuickAdapter list, with each image URL loaded into the
 * news_img view of img_item_view with corners rounded by 5 and an error placeholder.
 */
package com.meltador.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltador.app.R;
import com.meltador.app.bean.HomeBean;
import com.meltador.app.bean.ProductDetailInfo;
import com.meltador.app.view.customview.GlideRoundTransform;

import java.util.List;

public class BorrowerImgAdapter extends BaseQuickAdapter<ProductDetailInfo.DataBean.ImgListBean, BaseViewHolder> {
    private Context context;
    private List<HomeBean.DataBean.CarouselBean> data;

    public BorrowerImgAdapter(@Nullable List<ProductDetailInfo.DataBean.ImgListBean> data) {
        super(R.layout.img_item_view, data);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, ProductDetailInfo.DataBean.ImgListBean item) {
        // Loading uses the adapter's mContext from the base class; if the image fails to load,
        // nodata_img is shown instead.
        Glide.with(mContext).load(item.getSrc()).transform(new GlideRoundTransform(context, 5))
                .error(R.mipmap.nodata_img).into((ImageView) helper.getView(R.id.news_img));
    }


    public interface OnItemBtnClickListener {
        void onClick(int position);
    }
    OnItemBtnClickListener onItemClickListener;
    /**
     * Only stores the listener; the adapter code shown here never calls it.
     */
    public void setOnItemExChangeClickListener(OnItemBtnClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }
}
