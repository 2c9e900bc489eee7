/*
 * Paged news list for one category, chosen by the class_id extra. callHttp posts the current page
 * and class_id with a page size of 15. objectListener replaces the list on page 1 or appends to it
 * on later pages, then refreshes the adapter. Pull-to-refresh resets page to 1 and load-more
 * increments it before calling callHttp. A failed request steps page back, so the next load-more
 * asks for the same page again.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.MessageBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.adapter.MessageAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private MessageAdapter adapter;


    Unbinder unbinder;
    /**
     * A 1-based number for the page being requested; the loading listener sets it, and onFailed
     * moves it back after a failed load-more.
     */
    int page = 1;
    int class_id = 1;
    boolean isLoading = true;
    /**
     * The list handed to MessageAdapter; onSucceed clears and refills it on refresh and appends to
     * it on load-more.
     */
    List<MessageBean.DataBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_an_dong_tai);
        unbinder = ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing extra gives 0, which shows the second title; the field's initial 1 holds
            // only when there is no Intent.
            class_id = getIntent().getIntExtra("class_id", 0);
            if (class_id == 1) {
                titleName.setText("媒体报道");
            } else {
                titleName.setText("行业资讯");
            }
        }

        callHttp();
        initRecycler();
    }

    /**
     * 请求新闻列表数据
     */
    private void callHttp() {
        Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://shop.example/api/find/news", RequestMethod.POST);
        request.add("page", page);
        request.add("class_id", class_id);
        request.add("page_size", 15);
        // Every request uses what = 0; objectListener ignores it and chooses its behaviour by page
        // instead.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("新闻列表：", jsonObject.toString());
            // This endpoint signals success with code 200; any other code shows the server message
            // and leaves mList and page unchanged.
            if (jsonObject.optInt("code") == 200) {
                Gson gson = new Gson();
                MessageBean newsBean = gson.fromJson(jsonObject.toString(), MessageBean.class);
                // page picks the mode: 1 is a refresh that replaces mList, and anything higher is
                // a load-more that appends. For example, page 2 adds up to 15 items after the
                // first 15.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(newsBean.getData());
                    // rcyview can be null once onDestroy has unbound the views, so late responses
                    // check it before use.
                    if (rcyview != null) {
                        rcyview.completeRefresh();
                    }
                } else {
                    // An empty later page adds nothing, but completeLoadMore still runs to end the
                    // load-more state.
                    if (newsBean.getData().size() > 0) {
                        mList.addAll(newsBean.getData());
                    }
                    if (rcyview != null) {
                        rcyview.completeLoadMore();
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Stepping page back makes a failed load-more retry the same number: page 3 fails,
            // page becomes 2, and the next onLoadMore raises it to 3 again.
            if (page > 1) {
                page--;
                if (rcyview != null) {
                    rcyview.completeLoadMore();
                }
            } else if (rcyview != null) {
                rcyview.completeRefresh();
            }
        }
    };


    /**
     * 初始化下拉刷新
     */
    private void initRecycler() {
        // The adapter is created here, after onCreate has already queued the first request, and
        // onSucceed notifies it on every successful reply.
        adapter = new MessageAdapter(MessageActivity.this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MessageActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                page++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }


    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(MessageActivity.this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate; bound views such as rcyview are null
        // afterwards.
        unbinder.unbind();
    }
}
