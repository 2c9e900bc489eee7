/*
 * Lists promoted members page by page in a SuperRecyclerView backed by mList, using a GET request
 * that carries page p and per_page 15. The first page replaces mList, and each load-more raises p
 * before requesting and appends its reply. After each successful page reply the list and the
 * empty-state layout swap visibility, depending on whether mList is empty, and the adapter is
 * notified. A failed load-more moves p back so the same page is requested again next time.
 */
package com.meltador.app.mine.promote;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.PromoteMenmberBean;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 推广会员
 */
public class PromoteNumberActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private PromoteNumberAdapter adapter;
    /**
     * Page number sent to the server; it starts at 1, goes up in onLoadMore and goes back down
     * after a failed load-more.
     */
    private int p = 1;
    boolean isLoading = true;
    /**
     * The adapter shares this same list, so changes here appear only after notifyDataSetChanged.
     */
    private List<PromoteMenmberBean.ResultBean.ListBean> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_number);
        ButterKnife.bind(this);
        titleName.setText("推广成员");
        // The reply handler calls adapter.notifyDataSetChanged, which relies on initRecycler
        // having set adapter before that reply is handled.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberinviter/user", RequestMethod.GET);
        request.add("page",p);
        request.add("per_page",15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);

    }

    private void initRecycler() {
        adapter = new PromoteNumberAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        // onRefresh only ends the spinner; load-more fetches the next page through callHttp.
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {
                // p is raised before the call so the request asks for the next page; for example,
                // after page 1 a load-more sends page 2.
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("推广会员", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code")==10000){
                        PromoteMenmberBean bean = gson.fromJson(jsonObject.toString(), PromoteMenmberBean.class);
                        // When p is 1 the list is replaced and the refresh spinner ends; for any
                        // other page, only a non-empty result is appended, and the load-more
                        // spinner ends.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getList());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getResult().getList().size() > 0) {
                                mList.addAll(bean.getResult().getList());
                            }
                            rcyview.completeLoadMore();
                        }
                        // Checks the combined list, so an empty later page still leaves the rows
                        // already loaded on screen.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code")==200){
                        p=1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
            // Only the list request, what 0, changes state on failure.
            if (what == 0) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; for example, a failed page 3 returns p to 2.
                    p--;
                    rcyview.completeLoadMore();
                }
            }
        }

        @Override
        public void onStart(int what) {

        }
    };


    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
