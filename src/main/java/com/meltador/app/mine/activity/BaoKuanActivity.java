package com.meltador.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.BaoKuanBean;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.shoppingmall.adapter.ShopAdapterBaokuan;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The best sellers (the home tab's 爆款 block), a page at a time (ShopAdapterBaokuan).
 */
public class BaoKuanActivity extends BaseActivity {
    private static final int PAGE_SIZE = 10;
    SuperRecyclerView rcyview;
    LinearLayout llNoData;
    /** Page of the list; 1 is the first. */
    int page = 1;
    final List<BaoKuanBean.ResultBean.ListBean> mList = new ArrayList<>();
    ShopAdapterBaokuan adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        ((TextView) findViewById(R.id.title_name)).setText("爆款推荐");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llNoData = findViewById(R.id.ll_no_data);
        rcyview = findViewById(R.id.rcyview);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                page++;
                callHttp();
            }
        });
        adapter = new ShopAdapterBaokuan(this, mList);
        rcyview.setAdapter(adapter);
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goodslist/popular", RequestMethod.POST);
        request.add("page", page);
        request.add("per_page", PAGE_SIZE);
        CallServer.getRequestInstance().add(this, 0, request, listener, true, page == 1);
    }

    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 10000) {
                BaoKuanBean bean = new Gson().fromJson(jsonObject.toString(), BaoKuanBean.class);
                if (page == 1) {
                    mList.clear();
                    rcyview.completeRefresh();
                } else {
                    rcyview.completeLoadMore();
                }
                mList.addAll(bean.getResult().getList());
                adapter.notifyDataSetChanged();
                llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                rcyview.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };
}
