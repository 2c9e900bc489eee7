/*
 * Binds each post in a store's feed into the my_chongcao_item layout: the store logo, name, time,
 * like and read counts and text, then a media area picked by how many images the post has, and a
 * horizontal strip of goods. The media area is a video player when there are no images, one large
 * image for one, and a grid for two or more. Clicks either open another screen with extras taken
 * from the bound item, or are passed up to the listeners the host registered, with the row
 * position that was captured when the row was bound. The fromType given at construction decides
 * whether the store link or the three-dot menu is shown.
 */
package com.meltador.app.view.activity.zhongcao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;
import com.meltador.app.bean.MyZhongCaoBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.ijkPlay.CustomJzvd.MyJzvdStd;
import com.meltador.app.shoppingmall.adapter.ZhongCaoItemGoodsAdapter;
import com.meltador.app.store.MyStroeActivity;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.io.Serializable;
import java.util.List;

public class MyZhongCaoAdapter extends SuperBaseAdapter<MyZhongCaoBean.ResultBean.ListBean> {

    Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener1 onItemClickListener1;
    /**
     * Holds the player of the row bound most recently, since every convert call overwrites it.
     */
    MyJzvdStd myJzvdStd;


    /**
     * Replaced on every bind that has goods, so it refers only to the latest row's goods adapter.
     */
    private ZhongCaoItemGoodsAdapter zhongCaoItemGoodsAdapter;
    private OnItemPayClickListener itemPayClickListener;
    private OnItemCancelClickListener itemCancelClickListener;

    /**
     * 1 shows the three-dot menu and hides the store link, and any other value does the reverse;
     * it is fixed for the adapter's life.
     */
    private final int fromType;

    public MyZhongCaoAdapter(Context context, List<MyZhongCaoBean.ResultBean.ListBean> data, int fromType) {
        super(context, data);
        this.context = context;
        this.fromType = fromType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyZhongCaoBean.ResultBean.ListBean item, final int position) {

        RecyclerView pintuan_recycler = holder.getView(R.id.pintuan_recycler);
        ImageView iv_image = holder.getView(R.id.iv_image);
        myJzvdStd = holder.getView(R.id.jz_video);
        LinearLayout jz_video_ll = holder.getView(R.id.jz_video_ll);
        ImageView iv_1 = holder.getView(R.id.iv_1);
        ImageView iv_2 = holder.getView(R.id.iv_2);
        ImageView iv_3 = holder.getView(R.id.iv_3);
        LinearLayout ll1 = holder.getView(R.id.ll1);
        TextView tv_shope = holder.getView(R.id.tv_shope);
        ImageView iv_dianzan = holder.getView(R.id.iv_dianzan);
        ImageView iv2_3 = holder.getView(R.id.iv2_3);
        ImageView sandian = holder.getView(R.id.sandian);
        LinearLayout dianzan_ll = holder.getView(R.id.dianzan_ll);
        LinearLayout ll_shan = holder.getView(R.id.ll_shan);
        TextView tv_title1 = holder.getView(R.id.tv_title1);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView contetn = holder.getView(R.id.contetn);
        TextView tv_sum = holder.getView(R.id.tv_sum);
        TextView dianzan_sum = holder.getView(R.id.dianzan_sum);
        TextView tv_image_sum = holder.getView(R.id.tv_image_sum);

        RelativeLayout image_l1 = holder.getView(R.id.image_l1);
        if (fromType == 1) {
            tv_shope.setVisibility(View.GONE);
            sandian.setVisibility(View.VISIBLE);
        } else {
            tv_shope.setVisibility(View.VISIBLE);
            sandian.setVisibility(View.GONE);
            // The click reads store_id from the item captured at bind time and sends it as a
            // string, so a recycled row always opens the store it is currently showing.
            tv_shope.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("store_id", item.getStore_id() + "");
                    // The cast assumes the adapter was built with an Activity context, not an
                    // application context.
                    ActivityUtils.push((Activity) context, MyStroeActivity.class, intent);
                }
            });
        }


        Glide.with(context).load(item.getStore_logo()).transform(new GlideRoundTransform(context, 5))
                .error(R.mipmap.nodata_img).into(iv_image);

        tv_title1.setText(item.getStore_name());
        tv_time.setText(item.getCreate_time());
        dianzan_sum.setText(item.getFabulous_num() + "");
        tv_sum.setText(item.getRead_num() + "阅读");
        contetn.setText(item.getDynamic_content());

        // Values other than 0 and 1 leave whatever icon the recycled view already showed.
        if (item.getIs_fabulous() == 0) {
            iv_dianzan.setImageResource(R.mipmap.dianzan1);
        } else if (item.getIs_fabulous() == 1) {
            iv_dianzan.setImageResource(R.mipmap.dianzan2);
        }
        dianzan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Liking is handled by the host through the cancel listener, which is called
                // without a null check, so setItemCancelClickListener has to be called before the
                // list can be clicked.
                itemCancelClickListener.onCancle(position);
            }
        });


        // With no images the post is treated as a video post; the player is set up only when a
        // video URL is present, and the cover is loaded into the player's own thumbnail view.
        if (item.getImage().size() == 0) {
            image_l1.setVisibility(View.GONE);
            iv2_3.setVisibility(View.GONE);
            jz_video_ll.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getVideo())) {
                myJzvdStd.setUp(item.getVideo(), item.getStore_name());
            }
            if (!TextUtils.isEmpty(item.getVideo_cover())) {
                Glide.with(context).load(item.getVideo_cover()).transform(new GlideRoundTransform(context, 5))
                        .apply(new RequestOptions().error(R.mipmap.nodata_img))
                        .into(myJzvdStd.thumbImageView);
            }


        } else {
            jz_video_ll.setVisibility(View.GONE);
            if (item.getImage().size() == 1) {
                image_l1.setVisibility(View.GONE);
                iv2_3.setVisibility(View.VISIBLE);

                Glide.with(context).load(item.getImage().get(0)).
                        transform(new GlideRoundTransform(context, 5))
                        .apply(new RequestOptions().error(R.mipmap.nodata_img)).into(iv2_3);
                // The counter shows how many images are displayed out of the total; here both are
                // 1.
                tv_image_sum.setText("1/" + item.getImage().size());
            } else if (item.getImage().size() == 2) {
                image_l1.setVisibility(View.VISIBLE);
                iv2_3.setVisibility(View.GONE);
                // Only two slots are filled, so the third thumbnail is hidden so that it cannot
                // show an image left over from an earlier row.
                iv_3.setVisibility(View.GONE);

                Glide.with(context).load(item.getImage().get(0)).
                        transform(new GlideRoundTransform(context, 5))
                        .apply(new RequestOptions().error(R.mipmap.nodata_img)).into(iv_1);
                Glide.with(context).load(item.getImage().get(1)).
                        transform(new GlideRoundTransform(context, 5))
                        .apply(new RequestOptions().error(R.mipmap.nodata_img)).into(iv_2);

                tv_image_sum.setText("2/" + item.getImage().size());
            } else {
                image_l1.setVisibility(View.VISIBLE);
                iv2_3.setVisibility(View.GONE);
                iv_3.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getImage().get(0)).
                        transform(new GlideRoundTransform(context, 5))
                        .error(R.mipmap.nodata_img).into(iv_1);
                Glide.with(context).load(item.getImage().get(1)).
                        transform(new GlideRoundTransform(context, 5))
                        .error(R.mipmap.nodata_img).into(iv_2);
                Glide.with(context).load(item.getImage().get(2)).
                        transform(new GlideRoundTransform(context, 5))
                        .error(R.mipmap.nodata_img).into(iv_3);

                tv_image_sum.setText("3/" + item.getImage().size());
            }
        }


        ll_shan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwarded to the pay listener with no null check, so it has to be registered
                // before a click.
                itemPayClickListener.onPay(position);
            }
        });

        sandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu listener gets the tapped view as well, for example to anchor a popup;
                // it is only reachable when fromType is 1, because sandian is hidden otherwise.
                onItemClickListener1.onItemClick1(position, view);


            }
        });


        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("store_id", item.getStore_id() + "");
                ActivityUtils.push((Activity) context, ActivityDongTai.class, intent);
            }
        });


        image_l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The image list is sent as a Serializable, which holds only if the list returned
                // by getImage implements it; the counts and like state are sent as strings.
                intent.putExtra("listImage", (Serializable) item.getImage());
                intent.putExtra("title", item.getStore_name());
                intent.putExtra("cotent", item.getDynamic_content());
                intent.putExtra("id", item.getId() + "");
                intent.putExtra("fabulous_num", item.getFabulous_num() + "");
                intent.putExtra("is_fabulous", item.getIs_fabulous() + "");//是否点赞
                intent.putExtra("share_url", item.getShare_url() + "");//分享的url

                ActivityUtils.push((Activity) context, ActivityLookPhoto.class, intent);
            }
        });

//商品
        if (item.getGoods().size() > 0) {
            pintuan_recycler.setVisibility(View.VISIBLE);
            LinearLayoutManager ms = new LinearLayoutManager(context);
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            pintuan_recycler.setLayoutManager(ms);
            zhongCaoItemGoodsAdapter = new ZhongCaoItemGoodsAdapter(item.getGoods(), context);
            pintuan_recycler.setAdapter(zhongCaoItemGoodsAdapter);

        } else {
            pintuan_recycler.setVisibility(View.GONE);
        }

    }






    @Override
    protected int getItemViewLayoutId(int position, MyZhongCaoBean.ResultBean.ListBean item) {

        // Every position uses the same layout, so there is only one view type.
        return R.layout.my_chongcao_item;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemClickListener1 {
        void onItemClick1(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClickListener1(OnItemClickListener1 listener) {
        this.onItemClickListener1 = listener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

}
