package com.meltador.app.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store's page ("store_id"): its name, picture and goods count, and its goods; a goods opens its
 * detail.
 */
public class MyStroeActivity extends BaseActivity {
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_stroe);
        ((TextView) findViewById(R.id.title_name)).setText("店铺");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MyStroeActivity.this);
            }
        });
        list = (LinearLayout) findViewById(R.id.goods_list);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Store/store_info", RequestMethod.POST);
        request.add("store_id", getIntent().getStringExtra("store_id"));
        CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject json = response.get();
            if (json.optInt("code") != 10000) {
                AppTools.toast(json.optString("message"));
                return;
            }
            JSONObject result = json.optJSONObject("result");
            JSONObject store = result.optJSONObject("store_info");
            ((TextView) findViewById(R.id.brand_name)).setText(store.optString("store_name"));
            ((TextView) findViewById(R.id.brand_count)).setText("在售商品" + store.optInt("goods_count") + "件");
            Glide.with(MyStroeActivity.this).load(store.optString("store_avatar")).into((ImageView) findViewById(R.id.brand_img));
            JSONArray goods = result.optJSONArray("goods_list");
            list.removeAllViews();
            for (int i = 0; i < goods.length(); i++) {
                final JSONObject g = goods.optJSONObject(i);
                View row = LayoutInflater.from(MyStroeActivity.this).inflate(R.layout.item_product_collect, list, false);
                ((TextView) row.findViewById(R.id.product_name)).setText(g.optString("goods_name"));
                ((TextView) row.findViewById(R.id.product_price)).setText("￥" + g.optString("goods_price"));
                Glide.with(MyStroeActivity.this).load(g.optString("goods_image_url")).into((ImageView) row.findViewById(R.id.product_icon));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", g.optString("goods_id"));
                        ActivityUtils.push(MyStroeActivity.this, TeMaiActivity.class, intent);
                    }
                });
                list.addView(row);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };
}
