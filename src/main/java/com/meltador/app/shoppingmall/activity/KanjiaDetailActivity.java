/*
 * Shows the share details of one bargain order. onCreate binds the views and the share button,
 * then posts bargain_share with the intent's "bargainorder_id". On code 10000 the listener stores
 * the reply's result object and fills in the bargain name, goods name, floor price and image. The
 * share button reads that stored object, so it does nothing until a successful reply arrives.
 */
package com.meltador.app.shoppingmall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.UMShareUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 砍价详情 of the bargain order "bargainorder_id": the bargain, its goods and floor price, and a
 * button that shares the order's link so friends can help bargain.
 */
public class KanjiaDetailActivity extends BaseActivity {
    private TextView name;
    private TextView goodsName;
    private TextView floorPrice;
    private ImageView image;
    /**
     * Holds the result object of the last successful reply; it stays null until then and is what
     * the share button reads.
     */
    private JSONObject share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kanjia_detail);
        ((TextView) findViewById(R.id.title_name)).setText("砍价详情");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(KanjiaDetailActivity.this);
            }
        });
        name = (TextView) findViewById(R.id.bargain_name);
        goodsName = (TextView) findViewById(R.id.product_name);
        floorPrice = (TextView) findViewById(R.id.product_price);
        image = (ImageView) findViewById(R.id.product_img);
        findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a reply arrives, or after a failed one, a tap does nothing.
                if (share != null) {
                    // Hands the reply's url, bargain name and goods name to
                    // UMShareUtils.initShare.
                    new UMShareUtils().initShare(KanjiaDetailActivity.this, share.optString("url"),
                            share.optString("bargain_name"), share.optString("bargain_goods_name"), null);
                }
            }
        });
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/member_bargain/bargain_share", RequestMethod.POST);
        request.add("bargainorder_id", getIntent().getStringExtra("bargainorder_id"));
        CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject json = response.get();
            // A non-success code only toasts the message; the fields and share stay as they were.
            if (json.optInt("code") != 10000) {
                AppTools.toast(json.optString("message"));
                return;
            }
            share = json.optJSONObject("result");
            name.setText(share.optString("bargain_name"));
            goodsName.setText(share.optString("bargain_goods_name"));
            // A floor price of "9.90" is shown as "最低可砍至￥9.90".
            floorPrice.setText("最低可砍至￥" + share.optString("bargain_floorprice"));
            Glide.with(KanjiaDetailActivity.this).load(share.optString("bargain_goods_image_url")).into(image);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only toasts; the screen stays unfilled and the share button stays
            // inert.
            AppTools.toast("网络异常");
        }
    };
}
