/*
 * Keeps paging state in page: refresh sets it to 1, load-more adds one, and callHttp sends the
 * current value with 20 brands per page. The shared listener reads page to choose between
 * replacing mList and appending to it. When a page after the first fails, endFailedLoad steps page
 * back, so the next load-more asks for the same page. Only page-1 requests show CallServer's
 * loading dialog, and a reply counts as success when its code is 200.
 */
package com.meltador.app.shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.BrandListBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.CommonAdapterForSuper;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand hall (品牌馆) of the home tab: the brands, a page at a time; a brand opens the search
 * results for its goods (SearchResultListActivity, "brand_id").
 */
public class HomeBrandActivity extends BaseActivity {
    SuperRecyclerView rcyview;
    LinearLayout llNoData;
    /**
     * The page of the request in flight or the last one loaded; it starts at 1 for the first load
     * in onCreate.
     */
    int page = 1;
    /**
     * Final and changed only in place, because the adapter is given this list when it is built.
     */
    final List<BrandListBean.DataBean.InfoBean> mList = new ArrayList<>();
    CommonAdapterForSuper<BrandListBean.DataBean.InfoBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        ((TextView) findViewById(R.id.title_name)).setText("品牌馆");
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
                // Resets to the first page, so the reply replaces the list.
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request is sent; endFailedLoad lowers it again if this page
                // fails.
                page++;
                callHttp();
            }
        });
        adapter = new CommonAdapterForSuper<BrandListBean.DataBean.InfoBean>(this, mList, R.layout.item_brand) {
            @Override
            protected void convert(BaseViewHolder holder, final BrandListBean.DataBean.InfoBean item, int position) {
                ((TextView) holder.getView(R.id.brand_name)).setText(item.getBrand_name());
                Glide.with(HomeBrandActivity.this).load(item.getBrand_pic())
                        .apply(new RequestOptions().error(R.mipmap.nodata_img)).into((ImageView) holder.getView(R.id.brand_img));
                holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Sends an empty search text together with the brand's id.
                        intent.putExtra("content", "");
                        intent.putExtra("brand_id", item.getBrand_id());
                        ActivityUtils.push(HomeBrandActivity.this, SearchResultListActivity.class, intent);
                    }
                });
            }
        };
        rcyview.setAdapter(adapter);
        // The first load, with page 1.
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Brand/index", RequestMethod.POST);
        request.add("page", page);
        request.add("per_page", 20);
        // isLoading is page == 1, so the dialog shows on the first load and on refresh, but not on
        // load-more.
        CallServer.getRequestInstance().add(this, 0, request, listener, true, page == 1);
    }

    private void endFailedLoad() {
        // A failed first page only ends the refresh and keeps the list. A failed later page also
        // steps back; for example, page 3 failing leaves page 2, so the next load-more asks for 3
        // again.
        if (page == 1) {
            rcyview.completeRefresh();
        } else {
            rcyview.completeLoadMore();
            page--;
        }
    }

    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                BrandListBean bean = new Gson().fromJson(jsonObject.toString(), BrandListBean.class);
                // Page 1 clears the list before adding, so a refresh replaces the brands instead
                // of appending to them.
                if (page == 1) {
                    mList.clear();
                    rcyview.completeRefresh();
                } else {
                    rcyview.completeLoadMore();
                }
                // Later pages append; for example, page 2 adds brands 21 to 40 after the first 20.
                mList.addAll(bean.getData().getInfo());
                adapter.notifyDataSetChanged();
                // The note shows only when no brand has been loaded at all.
                llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                AppTools.toast(jsonObject.optString("message"));
                endFailedLoad();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            endFailedLoad();
        }
    };
}
