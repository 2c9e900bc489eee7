/*
 * Shows a user's transport orders as a paged list split into six status tabs, with
 * pull-to-refresh, load-more, filter, cancel, delete and pay actions. Every network reply goes to
 * one shared listener, objectListener, which branches on the request code: 0 for the list, 1 for
 * cancel and 3 for delete. callHttp builds the list query from mutable fields (page p, status,
 * state and order_type). The tab listener, the refresh and load-more callbacks, and a successful
 * cancel or delete each change those fields before calling it. listGen tags each list request so
 * that replies for a tab the user has already left are ignored. mList is handed to the adapter
 * when it is created and is then cleared and refilled in place.
 */
package com.meltador.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.meltador.app.bean.TrainTicketOrderListBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.activity.MyOrderFilterAct;
import com.meltador.app.view.adapter.TrainTicketsOrderListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainTicketsOrderListAct extends AppCompatActivity {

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
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private String title;
    /**
     * The page to request, starting at 1. A reply to page 1 replaces mList; a reply to any higher
     * page appends to it.
     */
    private int p = 1;
    /**
     * Bumped on each tab switch and set as each list request's tag; list responses from requests sent
     * under an earlier tab are dropped.
     */
    private int listGen = 0;
    /**
     * The status and state filters sent with every list request. -1 is the pair used by the
     * all-orders tab, and each tab sets its own pair.
     */
    private int status = -1;
    /**
     * Passed as the last argument of each list request. It is true on first load and after a tab
     * switch, and false for pull-to-refresh and load-more.
     */
    boolean isLoading = true;
    TrainTicketsOrderListAdapter adapter;
    List<TrainTicketOrderListBean.DataBean> mList = new ArrayList<>();
    private int state = -1;
    /**
     * Sent with every list request and also given to the adapter. onCreate overwrites it from the
     * intent extra, and a missing extra gives -1.
     */
    private int order_type = 1;
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            order_type = getIntent().getIntExtra("order_type", -1);
            titleName.setText(title);
        }
        initTablayout();
        // The first list load comes from this direct call. Tab 0 is selected before the tab
        // listener is attached, so that selection sends no request.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Without stored user info, no request is sent and only a toast is shown.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/transport_order_lists", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("status", status);
            request.add("page", p);
            request.add("page_size", 15);
            request.add("state", state);
            request.add("order_type", order_type);
            // The tag is the current listGen boxed as an Integer. The success and failure handlers
            // compare it with listGen when the reply arrives.
            request.setTag(listGen);
            CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("请先登录");
        }
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待支付"));
        xtablayout.addTab(xtablayout.newTab().setText("处理中"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        xtablayout.addTab(xtablayout.newTab().setText("退款"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Each tab maps to one (state, status) pair sent to the server. Position 1 gives
                // (2, 0), a pair that initDialog treats as cancellable, and position 4 gives (9,
                // 0), which it treats as deletable.
                int position = tab.getPosition();
                isLoading = true;
                p = 1;
                // Raising listGen makes any list reply still in flight for the previous tab fail
                // the tag check. Example: on tab 0, a load-more tagged 0 is pending. Switching to
                // tab 2 sets listGen to 1, so that reply is dropped and only the new page-1
                // request, tagged 1, fills the list.
                listGen++;
                if (position == 0) {
                    state = -1;
                    status = -1;
                } else if (position == 1) {
                    state = 2;
                    status = 0;
                } else if (position == 2) {
                    state = 2;
                    status = 1;
                } else if (position == 3) {
                    state = 1;
                    status = 1;
                } else if (position == 4) {
                    state = 9;
                    status = 0;
                } else if (position == 5) {
                    state = 1;
                    status = 2;
                }
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so it does not reload the list.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    private void initRecycler() {
        adapter = new TrainTicketsOrderListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh keeps the current tab's filters and listGen and restarts at page 1, so
                // its reply replaces mList.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // p is raised before the request is sent. If the request fails, onFailed lowers it
                // again.
                p++;
                callHttp();
            }
        });
        adapter.setType(order_type);
        adapter.setItemCancelClickListener(new TrainTicketsOrderListAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                // initDialog replaces the hint text passed here, based on the tapped order's state
                // and status.
                initDialog(1, "确定取消该订单吗？", "确定", i);
            }
        });
        adapter.setItemPayClickListener(new TrainTicketsOrderListAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
                // The position from the adapter indexes mList directly, so mList must still match
                // the rows the adapter is showing.
                TrainTicketOrderListBean.DataBean info = mList.get(i);
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getOrderno());
                    // The total is turned into a string by concatenation before it is passed as
                    // the price extra.
                    intent.putExtra("price", "" + info.getTotal_pay_cash());
                    ActivityUtils.push(TrainTicketsOrderListAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });
        rcyview.setAdapter(adapter);
    }


    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn://筛选
                // The filter screen is opened without any extras.
                ActivityUtils.push(this, MyOrderFilterAct.class);
                break;
        }
    }

    /**
     * Builds and shows a confirm dialog for the order at the given position. Its title, hint and
     * confirm action depend on that order's own state and status, which are read into locals that
     * hide the fields of the same names. The pairs (2, 0) and (2, 1) cancel the order with request
     * code 1, and (9, 0) deletes it through deleteOrderHttp. For any other pair the title stays
     * empty and confirming only dismisses the dialog. Only type 1 has a confirm action.
     */
    private void initDialog(final int type, CharSequence hint_txt, CharSequence btntxt, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        final int state = mList.get(position).getState();
        final int status = mList.get(position).getStatus();
        String title = "";
        if (state == 2 && status == 0) {//取消订单
            title = "取消订单";
            hint_txt = "确定取消该订单吗？";
        } else if (state == 2 && status == 1) {//取消订单
            title = "取消订单";
            hint_txt = "确定取消该订单吗？";
        } else if (state == 9 && status == 0) { //删除订单
            title = "删除订单";
            hint_txt = "确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint_txt);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1://取消
                        if (state == 2 && status == 0) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/transport_order_cancel", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("orderno", mList.get(position).getOrderno());
                            // Cancel requests use code 1 and carry no tag, so the listGen check
                            // does not apply to their replies.
                            CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, 1, request, objectListener, true, true);
                        } else if (state == 2 && status == 1) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/transport_order_cancel", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("orderno", mList.get(position).getOrderno());
                            CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, 1, request, objectListener, true, true);
                        } else if (state == 9 && status == 0) { //删除订单
                            deleteOrderHttp(position);
                        }
                        break;
                }
            }
        }, btntxt);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * Deletes by the order's id rather than its order number, with a fixed type of 7. The reply
     * comes back under code 3.
     */
    private void deleteOrderHttp(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/delete_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", 7);
        request.add("id", mList.get(position).getId());
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }


    /**
     * One listener serves all three request codes. onSucceed branches on what, while onFailed
     * restores paging state only for list requests.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("火车票订单列表", "" + jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://列表请求
                    // A reply whose tag differs from the current listGen belongs to a tab the user
                    // has left. It is ignored entirely, leaving mList and the refresh state
                    // untouched.
                    if (!Integer.valueOf(listGen).equals(response.getTag())) {
                        break;
                    }
                    if (jsonObject.optInt("code") == 200) {
                        TrainTicketOrderListBean bean1 = gson.fromJson(jsonObject.toString(), TrainTicketOrderListBean.class);
                        // p decides between replace and append. On page 1 the rows replace mList
                        // and the refresh spinner stops. On later pages any non-empty data is
                        // appended and the load-more footer stops.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean1.getData());
                            rcyview.completeRefresh();
                        } else {
                            if (bean1.getData().size() > 0) {
                                mList.addAll(bean1.getData());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The empty view is shown only when mList ends up empty, so an empty later
                        // page keeps the rows already on screen.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.setType(order_type);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A reply that is not code 200 still stops whichever spinner the page
                        // number implies, then shows the server's message.
                        if (p == 1) {
                            rcyview.completeRefresh();
                        } else {
                            rcyview.completeLoadMore();
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://取消订单
                    if (jsonObject.optInt("code") == 200) {
                        // After a successful cancel, the list reloads from page 1 with the current
                        // tab's filters and tag.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    // A successful delete reloads page 1 in the same way as a cancel.
                    if (jsonObject.optInt("code") == 200) {//删除订单
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only list failures touch paging state; cancel and delete failures just show the
            // exception message.
            if (what == 0) {
                if (!Integer.valueOf(listGen).equals(tag)) {
                    return;
                }
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    // A failed load-more rolls p back. Example: p was 2 and onLoadMore set it to
                    // 3. The request fails, p returns to 2, and the next load-more asks for page 3
                    // again.
                    p--;
                    rcyview.completeLoadMore();
                }
            }
            AppTools.toast(exception.getMessage());
        }
    };
}
