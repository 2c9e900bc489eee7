/*
 * Builds a store page. onCreate sets the title and back button, puts StoreSearchFragment into
 * mFrameLayout for the goods, and posts the intent's store_id to the store info endpoint. The
 * response arrives through listener, which fills in the name, goods count and avatar on success.
 * Otherwise it toasts the server's message or a network error. The fragment and the request run
 * independently, so the goods list does not wait for the header.
 */
package com.meltador.app.store;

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
import com.meltador.app.store.fragment.StoreSearchFragment;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * A store's page ("store_id"): its name, picture and goods count, and its goods with a keyword
 * search (StoreSearchFragment, which reads the same "store_id"); a goods opens its detail.
 */
public class MyStroeActivity extends BaseActivity {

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
        // replace() clears whatever the container holds, so a fragment restored after recreation
        // is swapped out rather than stacked under a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrameLayout, new StoreSearchFragment()).commit();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Store/store_info", RequestMethod.POST);
        request.add("store_id", getIntent().getStringExtra("store_id"));
        // The request is sent with what set to 0; the listener's methods never check it, because
        // this screen sends a single request.
        CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject json = response.get();
            // Any code other than 10000 shows the server's message and leaves the header as the
            // layout has it.
            if (json.optInt("code") != 10000) {
                AppTools.toast(json.optString("message"));
                return;
            }
            JSONObject store = json.optJSONObject("result").optJSONObject("store_info");
            ((TextView) findViewById(R.id.brand_name)).setText(store.optString("store_name"));
            ((TextView) findViewById(R.id.brand_count)).setText("在售商品" + store.optInt("goods_count") + "件");
            Glide.with(MyStroeActivity.this).load(store.optString("store_avatar")).into((ImageView) findViewById(R.id.brand_img));
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };
}
