/*
 * Loads notices from the server one page at a time and shows them in a list with pull-to-refresh
 * and load-more. onCreate reads the news_flag extra (1 when absent), wires the list's refresh and
 * load-more callbacks, and requests page 1. Each callHttp posts the flag, the current page and a
 * fixed page size of 15. The reply either replaces mList (page 1) or is appended to it, and then
 * the adapter built over mList is told to redraw. The page counter is shared state: the callbacks
 * move it before each request, and a failed load-more moves it back.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.MessageBean;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.adapter.MessageAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统公告: the notices of the kind the int extra news_flag names, newest first, page by page.
 */
public class XitongGonggaoAct extends BaseActivity {
    private SuperRecyclerView rcyview;
    /**
     * Handed to the adapter in onCreate, and never reassigned: the reply handler clears and fills
     * this same list in place, then calls notifyDataSetChanged.
     */
    private final List<MessageBean.DataBean> mList = new ArrayList<>();
    private MessageAdapter adapter;
    private int newsFlag;
    /**
     * The page number sent with the next request, starting at 1; refresh sets it back to 1 and
     * load-more raises it before callHttp runs.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_an_dong_tai);
        newsFlag = getIntent().getIntExtra("news_flag", 1);
        ((TextView) findViewById(R.id.title_name)).setText("系统公告");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcyview = findViewById(R.id.recycler_view);
        adapter = new MessageAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to 1 makes onSucceed clear mList before adding, so a refresh replaces
                // the list instead of appending to it.
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so callHttp asks for the next page; for example, after
                // the first page a load-more sends page 2 and its items are appended.
                page++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/find/news", RequestMethod.POST);
        request.add("news_flag", newsFlag);
        request.add("page", page);
        request.add("page_size", 15);
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject json = response.get();
                // Both loading states are ended whatever code the reply carries, so the list never
                // stays spinning after a reply.
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                if (json.optInt("code") == 200) {
                    if (page == 1) {
                        mList.clear();
                    }
                    // The whole JSON object is parsed again with Gson into MessageBean, and its
                    // data list is added after any items already held.
                    mList.addAll(new Gson().fromJson(json.toString(), MessageBean.class).getData());
                    adapter.notifyDataSetChanged();
                } else {
                    AppTools.toast(json.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                // Undoes a failed load-more's increment so the next attempt asks for the same
                // page, for example page 3 failing sets page back to 2; page 1 is left as is so it
                // never drops to 0.
                if (page > 1) {
                    page--;
                }
                AppTools.toast(exception.getMessage());
            }
        }, true, false);
    }
}
