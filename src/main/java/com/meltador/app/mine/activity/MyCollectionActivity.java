/*
 * Shows a goods page and a store page under two tabs, and show(type) is the single switch between
 * them. It sets tab selection and colour, toggles the two containers, and either adds the goods
 * fragment once or requests the favourite stores. The store reply is turned into one inflated row
 * per store, each opening that store's page with its "store_id". The starting page comes from the
 * "type" extra, so callers must pass an int.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.ProductCollectFragment;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.store.MyStroeActivity;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的收藏, on the page the int extra "type" names: 0 the favourite goods (ProductCollectFragment),
 * 1 the favourite stores. The two tabs switch between them.
 */
public class MyCollectionActivity extends BaseActivity {
    private TextView tabGoods;
    private TextView tabStore;
    private View storeView;
    private LinearLayout storeList;
    private TextView storeEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ((TextView) findViewById(R.id.title_name)).setText("我的收藏");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through ActivityUtils.pop rather than finish().
                ActivityUtils.pop(MyCollectionActivity.this);
            }
        });
        tabGoods = (TextView) findViewById(R.id.tab_goods);
        tabStore = (TextView) findViewById(R.id.tab_store);
        storeView = findViewById(R.id.store_view);
        storeList = (LinearLayout) findViewById(R.id.store_list);
        storeEmpty = (TextView) findViewById(R.id.store_nodata_txt);
        tabGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(0);
            }
        });
        tabStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(1);
            }
        });
        // A missing extra gives 0, the goods page. A type outside 0 and 1, say 2, selects neither
        // tab and hides both pages, yet still takes the else branch below and requests stores into
        // the hidden list.
        show(getIntent().getIntExtra("type", 0));
    }

    private void show(int type) {
        tabGoods.setSelected(type == 0);
        tabStore.setSelected(type == 1);
        tabGoods.setTextColor(getResources().getColor(type == 0 ? R.color.colorAccent : R.color.black));
        tabStore.setTextColor(getResources().getColor(type == 1 ? R.color.colorAccent : R.color.black));
        findViewById(R.id.collection_container).setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        storeView.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        if (type == 0) {
            // The goods fragment is added only when the container holds none. Switching back to
            // goods then reuses it, and after the activity is recreated the restored fragment is
            // not stacked with a second one.
            if (getSupportFragmentManager().findFragmentById(R.id.collection_container) == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.collection_container, new ProductCollectFragment()).commit();
            }
        } else {
            // Each switch to the store tab re-requests page 1 with 15 per page, so at most the
            // first 15 stores are asked for.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store.example/api/memberfavorites/favorites_list", RequestMethod.POST);
            request.add("fav_type", "store");
            request.add("per_page", 15);
            request.add("page", 1);
            CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
        }
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject json = response.get();
            // On an error code the earlier rows stay as they were and only the message is shown.
            if (json.optInt("code") != 10000) {
                AppTools.toast(json.optString("message"));
                return;
            }
            JSONArray stores = json.optJSONObject("result").optJSONArray("favorites_list");
            // Rows are removed first, so a repeated tab switch rebuilds the list instead of
            // appending to it.
            storeList.removeAllViews();
            for (int i = 0; i < stores.length(); i++) {
                // The store object is final so the click listener can capture it. Each row then
                // opens its own store, not the last one in the loop.
                final JSONObject s = stores.optJSONObject(i);
                // The cast requires the row layout's root to be a TextView.
                TextView row = (TextView) LayoutInflater.from(MyCollectionActivity.this).inflate(R.layout.item_collect_store, storeList, false);
                row.setText(s.optString("store_name"));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("store_id", s.optString("store_id"));
                        ActivityUtils.push(MyCollectionActivity.this, MyStroeActivity.class, intent);
                    }
                });
                storeList.addView(row);
            }
            // The empty text shows only for a zero-length list. It is not touched on error or
            // network failure.
            storeEmpty.setVisibility(stores.length() == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };
}
