/*
 * Renders custom chat messages as product cards. For each custom message the UIKit passes in, it
 * reads the first element's bytes as JSON and maps them to a CustomMsgBean. It then fills an
 * inflated card layout with the title, price and a rounded image, and adds the card to the message
 * row. Tapping the image opens TeMaiActivity for that product.
 */
package com.meltador.app.shopcart.kefu;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.framework.log.Log;
import com.meltador.app.service.MyApplication;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CustomMessageDraw implements IOnCustomMessageDrawListener {

    /**
     * Serves both as Glide's lifecycle owner and as the activity that launches the product page.
     */
    public ChatActivity activity;

    public CustomMessageDraw(ChatActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
        // 自定义消息渲染时会回调此方法，此处新建了一个自定义消息 View添加到 parent中 
        TIMCustomElem e = (TIMCustomElem) info.getTIMMessage().getElement(0);
        // new String(byte[]) decodes with the platform default charset, both for logging and for
        // parsing.
        Log.d("自定义消息",new String(e.getData()).toString());
        // Keys missing from the JSON leave the matching bean fields null.
        CustomMsgBean customMsgBean = new Gson().fromJson(new String(e.getData()), CustomMsgBean.class);
        // Inflated with the application context and no parent; the view is attached through parent
        // below.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.im_custommsg_layout,null,false);
        TextView tvTitle = view.findViewById(R.id.product_name);
        TextView product_price = view.findViewById(R.id.product_price);
        tvTitle.setText(customMsgBean.getTitle());
        product_price.setText(customMsgBean.getPrice());
        ImageView ivPic = view.findViewById(R.id.product_img);
        // The corner radius passed to GlideRoundTransform is 5, and nodata_img is shown if the
        // image fails to load.
        Glide.with(activity).load(customMsgBean.getShopimg()).
                transform(new GlideRoundTransform(activity, 5))
                .apply(new RequestOptions().error(R.mipmap.nodata_img))

                .into(ivPic);
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The product id is passed to TeMaiActivity as a String extra under the key "id".
                intent.putExtra("id",customMsgBean.getGoodId()+"");
                ActivityUtils.push(activity, TeMaiActivity.class, intent);
            }
        });

        parent.addMessageContentView(view);
    }

}
