/*
 * Builds one list screen that subclasses retarget by overriding url() and orderType(): onCreate
 * wires the back button, the recycler with its adapter and five status tabs. Every load goes
 * through callHttp, which posts the token, the current status and a fixed first page of 15. The
 * shared listener refills mList in place and swaps the list for the empty view when nothing comes
 * back. Loads start from onResume, pull-to-refresh and each tab selection, all reading the status
 * field the tab listener writes.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.MyOrderRechargeInfo;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.adapter.MyRechargeOilOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's phone recharge orders under the "title" extra, by status tab (全部 -1, 待支付 0,
 * 进行中 1, 已完成 2, 已取消 3), from api/user/phone_order; a tapped order opens its detail, where
 * it is paid or cancelled. The violation and video order lists are this screen with another
 * endpoint and order type.
 */
public class MyPhoneOrderListAct extends AppCompatActivity {
    private static final String[] TABS = {"全部", "待支付", "进行中", "已完成", "已取消"};
    private SuperRecyclerView rcyview;
    private LinearLayout llNoData;
    private MyRechargeOilOrderAdapter adapter;
    /**
     * The adapter is given this very list, so replies are copied into it in place and the adapter
     * is told to redraw, rather than a new list being swapped in.
     */
    private final List<MyOrderRechargeInfo.DataBean> mList = new ArrayList<>();
    /**
     * Sent with each request; starts at -1, the value the first tab 全部 maps to, and is rewritten
     * whenever a tab is selected.
     */
    private int status = -1;

    /** The list endpoint. */
    protected String url() {
        return "https://shop.example/api/user/phone_order";
    }

    /** The order type, which tells the adapter which detail screen a row opens. */
    protected int orderType() {
        return 5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.finish_btn).setVisibility(View.GONE);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcyview = findViewById(R.id.rcyview);
        llNoData = findViewById(R.id.ll_no_data);
        adapter = new MyRechargeOilOrderAdapter(this, mList);
        adapter.setType(orderType());
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        // Paging is off: only the first page is ever requested, so onLoadMore stays empty and
        // pull-to-refresh simply reloads that page.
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
        rcyview.setAdapter(adapter);
        XTabLayout tabs = findViewById(R.id.xtablayout);
        for (String tab : TABS) {
            tabs.addTab(tabs.newTab().setText(tab));
        }
        tabs.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions map to status codes by subtracting one: tab 0 (全部) gives -1, tab 2
                // (进行中) gives 1, tab 4 (已取消) gives 3.
                status = tab.getPosition() - 1;
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /** Loads again on return, so an order paid or cancelled in its detail shows its new state. */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is where the screen's first load comes
        // from.
        callHttp();
    }

    private void callHttp() {
        // A missing user bean ends the load with a sign-in toast; completeRefresh is still called
        // so a pull-to-refresh that started it stops spinning.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("请先登录");
            rcyview.completeRefresh();
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url(), RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("status", status);
        request.add("page", 1);
        request.add("page_size", 15);
        CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Stopped before the code is checked, so the spinner ends whether the reply succeeds
            // or carries an error.
            rcyview.completeRefresh();
            // This endpoint marks success with code 200; on any other code the list keeps its
            // previous rows and only the server's message is shown.
            if (jsonObject.optInt("code") == 200) {
                MyOrderRechargeInfo bean = new Gson().fromJson(jsonObject.toString(), MyOrderRechargeInfo.class);
                mList.clear();
                mList.addAll(bean.getData());
                // With no orders the recycler is hidden and the no-data view shown, and the other
                // way round when rows exist.
                rcyview.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
                llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }
    };
}
