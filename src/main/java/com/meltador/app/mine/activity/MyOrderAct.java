/*
 * Shows the user's product orders as a paged list filtered by order state through five tabs, and
 * lets the user cancel an order, confirm receipt or go to payment. The fields page, status and
 * mList are shared by every path. Tab switches, pull-to-refresh, load-more and onResume set page
 * and status and then call callHttp. The reply reaches objectListener under id 0, which replaces
 * mList on page 1 or appends to it on later pages, then toggles the empty view. Cancel and receive
 * requests use ids 1 and 2, and on success they reload from page 1.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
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

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.meltador.app.bean.ProductOrderListBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.mine.adapter.MyProductOrderAdapter;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.activity.MyOrderFilterAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品订单展示
 */

public class MyOrderAct extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;

    /**
     * The 1-based page sent with each list request. It is reset to 1 for every fresh query, raised
     * on load-more and stepped back if a load-more fails.
     */
    private int page = 1;
    /**
     * Sent as state_type; "" asks for all orders, and the tab listener maps each tab to one of
     * four state strings.
     */
    private String status = "";
    /**
     * Passed as the last argument to CallServer's add. A tab switch sets it to true and the swipe
     * gestures set it to false; onResume leaves it as it is, so a resume after a swipe also sends
     * false.
     */
    boolean isLoading = true;
    /**
     * Orders from every returned group, flattened into one list; the adapter's item positions
     * index into it.
     */
    List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> mList = new ArrayList<>();
    MyProductOrderAdapter adapter;
    /**
     * Replaced on each initDialog call, so the listeners always dismiss the most recent dialog.
     */
    private AppDialog hintDialog;
    private int intentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        titleName.setText("商品订单");
        // A missing extra becomes "", which selects the first tab and requests all states.
        status = getIntent().getStringExtra("intentType");
        if (status == null) status = "";


        // Must follow the status read, because the starting tab is chosen from status.
        initTablayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from PayAct or the filter screen fetches again with
        // the current status, starting from page 1.
        initRecycler();
        page = 1;
        callHttp();
    }

    private void callHttp() {
        // Requests 15 orders per page; the reply is handled by objectListener under request id 0.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_list", RequestMethod.POST);
        request.add("order_key", "");
        request.add("state_type", status);
        request.add("page", page);
        request.add("per_page", 15);
        // The choice made in MyOrderFilterAct, when opened from there.
        request.add("member_id", getIntent().getStringExtra("member_id"));
        request.add("date_type", getIntent().getStringExtra("date_type"));
        // Id 0 routes the reply to the list branch of onSucceed.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待付款"));
        xtablayout.addTab(xtablayout.newTab().setText("待发货"));
        xtablayout.addTab(xtablayout.newTab().setText("待收货"));
        xtablayout.addTab(xtablayout.newTab().setText("待评价"));
        xtablayout.setTabGravity(0);
        xtablayout.setTabMode(1);


        // Maps status to a tab index, for example "state_pay" gives 2. An unrecognised status
        // leaves tab 0 selected while status keeps its value.
        int select = 0;
        if (status.equals("")) {
            select = 0;
        } else if (status.equals("state_new")) {
            select = 1;
        } else if (status.equals("state_pay")) {
            select = 2;
        } else if (status.equals("state_send")) {
            select = 3;
        } else if (status.equals("state_noeval")) {
            select = 4;
        }
        // Runs before the listener below is attached, so this selection sends no request; the
        // first fetch comes from onResume.
        xtablayout.getTabAt(select).select();

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                int position = tab.getPosition();

                // A tab switch starts a new query at page 1, so the reply replaces mList instead
                // of appending to it.
                page = 1;
                isLoading = true;
                if (position == 0) {
                    status = "";
                } else if (position == 1) {
                    status = "state_new";
                } else if (position == 2) {
                    status = "state_pay";
                } else if (position == 3) {
                    status = "state_send";
                } else if (position == 4) {
                    status = "state_noeval";
                }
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

    private void initRecycler() {
        adapter = new MyProductOrderAdapter(this, mList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(1);
        rcyview.setLayoutManager(layoutManager);

        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);


        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
//刷新
                isLoading = false;
                // Refresh goes back to page 1, and the reply replaces the list.
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
//加载
                isLoading = false;
                // Asks for the next page. If it fails, onFailed steps page back, so a retry asks
                // for the same page again.
                page += 1;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyProductOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                // The hint passed here is overridden in initDialog according to the order's state.
                initDialog(0, "确定取消该订单吗", "确定", i);
            }
        });
        adapter.setItemPayClickListener(new MyProductOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
                // i is an adapter position, which is valid here only because the adapter shows
                // mList in the same order.
                ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean orderListBean = mList.get(i);
                if (orderListBean != null) {
                    //直接跳转支付页面
                    Intent intent = new Intent();
                    // PayAct receives pay_sn and the order id; on returning, onResume reloads the
                    // list.
                    intent.putExtra("pay_sn", orderListBean.getPay_sn());
                    intent.putExtra("id", orderListBean.getOrder_id());
                    ActivityUtils.push(MyOrderAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });

        rcyview.setAdapter(adapter);

    }

    /**
     * 请求回调
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());

            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 10000 counts as success, for every request id handled below.
                    if (jsonObject.optInt("code") == 10000) {
                        ProductOrderListBean bean = gson.fromJson(jsonObject.toString(), ProductOrderListBean.class);
                        if (bean.getResult().getOrder_group_list() != null) {
                            // Page 1 replaces the list: two groups holding 2 and 3 orders give an
                            // mList of 5. Later pages append their groups' orders after the
                            // existing ones.
                            if (page == 1) {
                                mList.clear();
                                for (int i = 0; i < bean.getResult().getOrder_group_list().size(); i++) {
                                    List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> order_list = bean.getResult().getOrder_group_list().get(i).getOrder_list();
                                    mList.addAll(order_list);
                                }
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getOrder_group_list().size() > 0) {
                                    for (int i = 0; i < bean.getResult().getOrder_group_list().size(); i++) {
                                        List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> order_list = bean.getResult().getOrder_group_list().get(i).getOrder_list();
                                        mList.addAll(order_list);
                                    }
                                }
                                rcyview.completeLoadMore();
                            }
                        } else if (page == 1) {
                            rcyview.completeRefresh();
                        } else {
                            rcyview.completeLoadMore();
                        }
                        Log.e("=========", "mList.size:" + mList.size());

                        // Runs after either branch, so the empty view reflects mList as it stands
                        // now, even when a null group list left it unchanged.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的订单");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        // On a non-success code only the server message is shown, and mList is
                        // left unchanged.
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        //取消成功
                        page = 1;
                        callHttp();
                        AppTools.toast("取消成功");

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        //确认成功
                        page = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    // Id 3 is handled like id 2: a reload from page 1 followed by the server
                    // message.
                    if (jsonObject.optInt("code") == 10000) {
                        page = 1;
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
            // Every request id shows the exception text; a list request also ends its indicator.
            AppTools.toast(exception.getMessage());
            // Only the list request touches paging. For example, if a load-more for page 3 fails,
            // page returns to 2 and the load-more indicator stops.
            if (what == 0) {
                if (page > 1) {
                    page -= 1;
                    rcyview.completeLoadMore();
                } else {
                    rcyview.completeRefresh();
                }
            }
        }

        @Override
        public void onStart(int what) {

        }
    };

    /**
     * Back leaves through ActivityUtils.pop; finish_btn opens MyOrderFilterAct.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(this, MyOrderFilterAct.class);
                break;

        }
    }

    /**
     * 弹出对话框
     */
    private void initDialog(final int type, CharSequence hint, final CharSequence ensuere, final int position) {
        // A new dialog is built for each call and replaces the stored one.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        String title = "";
        final String hintStr = hint.toString();
        // This local status is the order's numeric state and shadows the field. State 10 leads to
        // cancel with request id 1, and state 30 to receive with id 2. Any other state shows an
        // empty title with the caller's hint, and confirming then sends nothing.
        final int status = mList.get(position).getOrder_state();
        if (status == 10) {
            title = "取消订单";
            hint = "确定取消该订单吗";
        } else if (status == 30) {
            title = "确认收货";
            hint = "确定该订单已收货吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        // The listeners are attached after show(); type 0 is the only action handled.
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 0:
                        if (status == 10) {//取消订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_cancel", RequestMethod.POST);
                            // The order id is read from mList when confirm is pressed, not when
                            // the dialog opens.
                            request.add("order_id", mList.get(position).getOrder_id());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 1, request, objectListener, true, true);
                        } else if (status == 30) {//确认订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_receive", RequestMethod.POST);
                            request.add("order_id", mList.get(position).getOrder_id());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 2, request, objectListener, true, true);
                        }
                        break;
                }
            }
        }, ensuere);

        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and sends no request.
                MyOrderAct.this.hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
