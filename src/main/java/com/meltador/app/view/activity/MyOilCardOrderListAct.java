/*
 * Shows a paged list of the signed-in user's fuel-card or oil pickup orders, filtered by status
 * tabs, and lets the user pay, cancel or delete an order or call customer service. The order type
 * from the intent decides the tab set, the list endpoint and the type sent to the server. Tab
 * switches, pull-to-refresh and load-more all change the shared paging state, pageNumber, status
 * and isLoading, and then call callHttp. Every request goes through CallServer to the single
 * objectListener, which tells the requests apart by their what code: 0 for the list, 1 for cancel,
 * 3 for delete. A successful cancel or delete reloads page 1.
 */
package com.meltador.app.view.activity;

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
import com.meltador.app.bean.MyOrderRechargeInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.SPUtil;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.adapter.MyRechargeOilOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOilCardOrderListAct extends AppCompatActivity {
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
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;

    private String title;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;

    MyRechargeOilOrderAdapter adapter;
    /**
     * Page to request next; it starts at 1, is reset to 1 by refreshes, tab switches and
     * successful cancels or deletes, and is stepped back by endFailedLoad when a load-more fails.
     */
    private int pageNumber = 1;
    private int status = -1;  //-1为全部
    /**
     * True for the first load, tab switches, cancels and deletes, false for pull-to-refresh and
     * load-more; it is passed to CallServer with each list and cancel request.
     */
    boolean isLoading = true;
    /**
     * Read once from the intent and defaulting to 0; 3 selects the oil pickup endpoint and 1
     * selects the five-tab layout.
     */
    int orderType;
    /**
     * Rows shown by the adapter; it is only cleared and refilled, never reassigned, and the
     * positions from the adapter's callbacks are used as indexes into it.
     */
    List<MyOrderRechargeInfo.DataBean> mList = new ArrayList<>();
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // orderType must be read before initTablayout, because the number of tabs depends on
            // it.
            orderType = getIntent().getIntExtra("orderType", 0);
            title = getIntent().getStringExtra("title");
            titleName.setText(title);
        }
        initTablayout();
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Without user info no request is sent, and the user only sees a toast asking them to log
        // in.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            if (orderType == 3) {
                url = "user/oil_receive";
            } else {
                url = "user/fuelcard_order";
            }
            // The endpoint is chosen just above: orderType 3 posts to user/oil_receive and every
            // other type to user/fuelcard_order, each with the current status filter and a page of
            // 15.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/" + url, RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("status", status);
            request.add("type", orderType);
            request.add("page", pageNumber);
            request.add("page_size", 15);
            // The what code 0 routes the reply to the list branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("请先登录");
        }
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));//添加tab选项卡
        xtablayout.addTab(xtablayout.newTab().setText("待支付"));
        // With orderType 1 there are five tabs: all, pending payment, in progress, completed and
        // unsubscribed. Any other type gets four tabs, with cancelled last.
        if (orderType == 1) xtablayout.addTab(xtablayout.newTab().setText("进行中"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        if (orderType == 1) {
            xtablayout.addTab(xtablayout.newTab().setText("已退订"));
        } else {
            xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        }
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Selecting tab 0 happens before the listener is attached, so it does not trigger a second
        // request; onCreate makes the first load itself.
        xtablayout.getTabAt(0).select();    // 选中第一个选项卡
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Four tabs have no 进行中, so 已完成 and 已取消 ask for statuses 2 and 3.
                if (orderType != 1 && position > 1) position++;
                // A new filter starts over on page 1 with isLoading set. For example, with five
                // tabs the completed tab at position 3 gives status 2, and with four tabs its
                // position 2 is shifted to 3 and also gives status 2.
                isLoading = true;
                pageNumber = 1;
                if (position == 0) {
                    status = -1;
                } else if (position == 1) {
                    status = 0;
                } else if (position == 2) {
                    status = 1;
                } else if (position == 3) {
                    status = 2;
                } else if (position == 4) {
                    status = 3;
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
        // The adapter is given mList itself, and later changes to that list are shown through
        // notifyDataSetChanged.
        adapter = new MyRechargeOilOrderAdapter(this, mList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(mLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with isLoading false; the reply branch on
                // pageNumber 1 then replaces the list.
                isLoading = false;
                pageNumber = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances the page before the request; if it fails, endFailedLoad steps
                // the page back.
                isLoading = false;
                pageNumber++;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyRechargeOilOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                //取消订单
                initDialog(1, "确定取消该订单吗？", "确定", i);
            }
        });
        adapter.setItemPayClickListener(new MyRechargeOilOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
                //立即付款
                MyOrderRechargeInfo.DataBean bean = mList.get(i);
                if (bean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", bean.getOrderno());
                    intent.putExtra("price", bean.getPrice() + "");
                    ActivityUtils.push(MyOilCardOrderListAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        // The back button leaves this screen and finish_btn opens the order filter screen.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(this, MyOrderFilterAct.class);
                break;
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        // The whole reply is parsed into MyOrderRechargeInfo, and its data list
                        // becomes the rows.
                        MyOrderRechargeInfo bean = gson.fromJson(jsonObject.toString(), MyOrderRechargeInfo.class);
                        // Page 1 replaces the rows and ends the refresh. Later pages are appended
                        // only when they are non-empty and end the load-more, so an empty page
                        // leaves the list as it was.
                        if (pageNumber == 1) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getData().size() > 0) {
                                mList.addAll(bean.getData());
                            }
                            rcyview.completeLoadMore();
                        }
                        // When no rows remain, the list is hidden and the empty-state view is
                        // shown instead.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        // The adapter gets the order type on every successful list reply, before
                        // the redraw.
                        adapter.setType(orderType);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-200 code shows the server message and undoes the paging step, just
                        // as a network failure does.
                        AppTools.toast(jsonObject.optString("message"));
                        endFailedLoad();
                    }
                    break;
                case 1:
                    //取消订单
                    if (jsonObject.optInt("code") == 200) {
                        // After a successful cancel, the list reloads from page 1 with the current
                        // tab's status.
                        pageNumber = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    // The reply to a delete request, code 3, is handled like a cancel: it reloads
                    // page 1 on success and shows the server message either way.
                    if (jsonObject.optInt("code") == 200) {
                        pageNumber = 1;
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
            // Only list requests roll back paging on failure; failed cancels and deletes only show
            // the exception message.
            AppTools.toast(exception.getMessage());
            if (what == 0) {
                endFailedLoad();
            }
        }
    };

    private void endFailedLoad() {
        // On page 1 this only stops the refresh spinner. On a later page it also steps back, so a
        // failed load-more of page 3 leaves pageNumber at 2 and the next load-more asks for page 3
        // again.
        if (pageNumber == 1) {
            rcyview.completeRefresh();
        } else {
            pageNumber--;
            rcyview.completeLoadMore();
        }
    }

    private AppDialog hintDialog;

    /**
     * A new dialog is built on each call. The status of the row at the given position picks its
     * title and message, so the hint passed in is only used when that status is outside 0 to 4;
     * ensuere is the text of the confirm button.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        // The row's status is read once and captured, so the confirm action below matches the text
        // that was shown.
        final int states = mList.get(position).getStatus();
        String title = "";
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (states == 1) {
            title = "客服电话";
            hint = "是否要拨打客服电话？";
        } else if (states == 2) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        } else if (states == 3) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        } else if (states == 4) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // Only type 1 has an action; other values just close the dialog.
                switch (type) {
                    case 1:
                        //取消订单
                        if (states == 0) {
                            // Status 0 orders are cancelled; the reply arrives with what code 1.
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("status", status);
                            // The server numbers oil pickup orders (orderType 3 here) type 2.
                            request.add("type", orderType == 3 ? 2 : orderType);
                            request.add("id", mList.get(position).getId());
                            CallServer.getRequestInstance().add(MyOilCardOrderListAct.this, 1, request, objectListener, true, isLoading);
                        } else if (states == 1) {
                            // Status 1 offers a call to the support number saved in SPUtil under
                            // kefu_phone, with a toast instead when none is stored.
                            String kefu_phone = (String) SPUtil.get(MyOilCardOrderListAct.this, "kefu_phone", "");
                            if (!StringUtil.isEmpty(kefu_phone)) {
                                AppTools.callTel(MyOilCardOrderListAct.this, kefu_phone);
                            } else {
                                AppTools.toast("暂无客服电话");
                            }
                        } else if (states == 2) {
                            //删除订单
                            deleteOrderHttp(position);
                        } else if (states == 3) {
                            //删除订单
                            deleteOrderHttp(position);
                        } else if (states == 4) {
                            //删除订单
                            deleteOrderHttp(position);
                        }
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, MyOilCardOrderListAct.this.getString(R.string.dialog_btn_cancel));
    }

    private void deleteOrderHttp(int position) {
        // Used for statuses 2 to 4. It sends orderType as it is, with no remapping, and always
        // passes true as the last CallServer argument; the reply arrives with what code 3.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/order/delete_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", orderType);
        request.add("id", mList.get(position).getId());
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }
}
