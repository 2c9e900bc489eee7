/*
 * Loads every must-buy item in one request and shows it in a grid. Pull-to-refresh repeats the
 * same request, and there is no paging. mList is the one list that both the adapter and the
 * response listener use: the listener replaces its contents and then notifies the adapter, so the
 * list must stay the same object the adapter was built with. Each outcome, whether success, error
 * code or network failure, calls completeRefresh so the pull spinner stops.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.NiceGoodsAdvBean;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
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
 * The must-buy goods (必买好物) of the home tab's block: all of them in a two-column grid; a cell
 * opens the product (TeMaiActivity, "id").
 */
public class BiMaiHaoWuActivity extends BaseActivity {
    SuperRecyclerView rcyview;
    LinearLayout llNoData;
    /**
     * The list is final because the adapter holds this reference, and replacing it would leave the
     * adapter showing stale rows.
     */
    final List<NiceGoodsAdvBean.ResultBean.ListBean> mList = new ArrayList<>();
    CommonAdapterForSuper<NiceGoodsAdvBean.ResultBean.ListBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        ((TextView) findViewById(R.id.title_name)).setText("必买好物");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llNoData = findViewById(R.id.ll_no_data);
        rcyview = findViewById(R.id.rcyview);
        rcyview.setLayoutManager(new GridLayoutManager(this, 2));
        rcyview.setRefreshEnabled(true);
        // Load-more is off, which is why onLoadMore below does nothing. The whole list arrives in
        // a single response.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                callHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter = new CommonAdapterForSuper<NiceGoodsAdvBean.ResultBean.ListBean>(this, mList, R.layout.home_list5) {
            @Override
            protected void convert(BaseViewHolder holder, final NiceGoodsAdvBean.ResultBean.ListBean item, int position) {
                ((TextView) holder.getView(R.id.product_name)).setText(item.getGoods_name());
                ((TextView) holder.getView(R.id.product_price)).setText("￥" + item.getGoods_price());
                // The error placeholder covers items whose image URL fails or is missing.
                Glide.with(BiMaiHaoWuActivity.this).load(item.getImg())
                        .apply(new RequestOptions().error(R.mipmap.nodata_img)).into((ImageView) holder.getView(R.id.product_img));
                holder.getView(R.id.home_list_item_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", item.getGoods_id());
                        ActivityUtils.push(BiMaiHaoWuActivity.this, TeMaiActivity.class, intent);
                    }
                });
            }
        };
        rcyview.setAdapter(adapter);
        // This first load needs listener to be non-null. Field initialisers run when the object is
        // built, before onCreate, so it already is.
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Adv/nice_goods_adv", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
    }

    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 10000) {
                NiceGoodsAdvBean bean = new Gson().fromJson(jsonObject.toString(), NiceGoodsAdvBean.class);
                // Clearing before addAll makes a refresh replace the rows instead of appending
                // duplicates.
                mList.clear();
                rcyview.completeRefresh();
                mList.addAll(bean.getResult().getList());
                adapter.notifyDataSetChanged();
                // The no-data view shows only when the reply held zero items. On error or network
                // failure it keeps its previous state.
                llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                rcyview.completeRefresh();
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            rcyview.completeRefresh();
            AppTools.toast("网络异常");
        }
    };
}
