/*
 * Shows a paged two-column grid of products loaded from a product-list endpoint, with
 * pull-to-refresh and load-more. onCreate sets the title from the intent, sends the first request,
 * then builds the grid. Each request posts the current pageNumber with 15 items per page.
 * objectListener then either replaces mList (page 1) or appends to it, and notifies the adapter.
 * pageNumber and loading are shared by the loading callbacks, callHttp and the response handler,
 * and endFailedLoad rolls pageNumber back when a load-more fails.
 */
package com.meltador.app.shoppingmall.activity;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.ShopBean;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shoppingmall.adapter.ShopAdapter;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopProductListActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;

    /**
     * Holds the last successfully parsed response.
     */
    private ShopBean bean;

    /**
     * Page 1 means the next response replaces the list; any higher page appends to it.
     */
    private int pageNumber = 1;
    private int type;

    /**
     * Passed as the last argument to CallServer; it is true only for the request from onCreate,
     * because refresh and load-more clear it before requesting.
     */
    boolean loading = true;

    ShopAdapter adapter;

    /**
     * Passed to ShopAdapter and only changed in place, never reassigned.
     */
    List<ShopBean.ResultBean.HotProductsBean> mList = new ArrayList<>();
    List<ShopBean.ResultBean.RecentlyProductsBean> newList = new ArrayList<>();
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_list);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        // An empty or missing title extra falls back to a fixed default text.
        if (StringUtil.isEmpty(title)) {
            titleName.setText("商品列表");
        } else {
            titleName.setText(title);
        }

        callHttp();

        initRecycler();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("商品列表", jsonObject.toString());
            Gson gson = new Gson();
            // Every request here uses id 0, so only case 0 does work.
            switch (what) {
                case 0:
                    // Only code 10000 counts as success; any other code shows the server's message
                    // and ends the spinner through the failure path.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), ShopBean.class);
                        // When the recycler field is null the list is left unchanged, but bean
                        // still holds the parsed data.
                        if(rcyview!=null) {
                            // Page 1 replaces everything: a refresh after three pages of 15 drops
                            // all 45 items and keeps only the new 15.
                            if (pageNumber == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getHot_products());
                                rcyview.completeRefresh();
                            } else {
                                Log.e("====","type:"+type);
                                    // An empty later page adds nothing but still ends the
                                    // load-more spinner.
                                    if (bean.getResult().getHot_products().size() > 0) {
                                        mList.addAll(bean.getResult().getHot_products());
                                    }
                                rcyview.completeLoadMore();
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        endFailedLoad();
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            endFailedLoad();
        }
    };

    /**
     * Ends whichever spinner is active. For a failed load-more it undoes the increment from
     * onLoadMore, so page 3 drops back to 2 and the next load-more asks for page 3 again.
     */
    private void endFailedLoad() {
        if (rcyview == null) {
            return;
        }
        if (pageNumber == 1) {
            rcyview.completeRefresh();
        } else {
            pageNumber--;
            rcyview.completeLoadMore();
        }
    }

    /**
     * Sends page and per_page=15 under request id 0, which objectListener's switch handles, along
     * with the current loading flag.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Index/getProductList", RequestMethod.POST);
        request.add("page", pageNumber);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    @TargetApi(19)
    private void initRecycler() {
        adapter = new ShopAdapter(this, mList);
        // Only this exact title switches the adapter into its setMineTuijian mode.
        if("精品热卖".equals(title)){
            adapter.setMineTuijian(true);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.getItemAnimator().setChangeDuration(0);

        ((DefaultItemAnimator) rcyview.getItemAnimator()).setSupportsChangeAnimations(false);
        //解决view刷新时不闪烁
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1 so the response replaces the list.
                loading = false;
                pageNumber = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; endFailedLoad reverts it if the request fails.
                pageNumber++;
                loading = false;
                callHttp();

            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * The back control closes the screen.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
