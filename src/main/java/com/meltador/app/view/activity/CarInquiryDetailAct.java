/*
 * Shows the records the server returns for one car, whose id arrives as the "carId" intent extra,
 * and lets the user pick one to pay. onCreate binds the views and calls callHttp, which posts uid,
 * token and car id with request code 0. Then initRecycler builds the adapter around the shared
 * mList. objectListener parses the reply with Gson into bean, refills mList in place and switches
 * between the list and the empty panel. Pull-to-refresh calls callHttp again. The pay button reads
 * a "selectPosition" value from SPUtil, checks it against mList, resets it to -1 and opens
 * MyTrafficVQApplyOrderAct with the chosen record.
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

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.CarInquiryDeailBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.SPUtil;
import com.meltador.app.view.adapter.CarQdetailListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CarInquiryDetailAct extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private String uid;
    /**
     * Stays 0 when the intent carries no "carId" extra, and that 0 is still sent as the request
     * id.
     */
    private int carId;
    private CarQdetailListAdapter adapter;
    /**
     * Null until the first reply with code 200 parses; the pay button does nothing while it is
     * null.
     */
    private CarInquiryDeailBean bean;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced; assigning a new list would leave the adapter showing the old one.
     */
    List<CarInquiryDeailBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_detail);
        ButterKnife.bind(this);
        titleName.setText("车辆查询");
        // Without this check a missing intent would throw a NullPointerException.
        if (getIntent() != null) {
            carId = getIntent().getIntExtra("carId", 0);
        }

        callHttp();
        initRecycler();
    }

    /**
     * Passed as the last argument to CallServer for every request: true for the first load, and
     * set to false by onRefresh so later refreshes pass false.
     */
    boolean isLoading = true;

    private void callHttp() {

        // With no stored user info, no request is made; the user is sent to Login2Act and the list
        // stays empty.
        if (SharedInfo.getInstance().getUserInfoBean()!=null){
            uid = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/wz_lists", RequestMethod.POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id",carId);
            // Request code 0 is the value the listener's switch handles; any other code would be
            // ignored in onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        }else {
            ActivityUtils.push(this, Login2Act.class);
        }


    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();

            Log.e("查询违规车辆", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a numeric code of 200 counts as success; a missing code reads as 0 and
                    // takes the else branch, which toasts the server's message.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            bean = gson.fromJson(jsonObject.toString(), CarInquiryDeailBean.class);
                            // completeRefresh is called on every outcome (parsed, parse error,
                            // non-200 code and network failure), so the pull-to-refresh state
                            // always ends.
                            rcyview.completeRefresh();
                            // Clearing before addAll makes each reply replace the list, so
                            // repeated refreshes do not add duplicate rows. If getData() returns
                            // null, addAll throws and the catch below reports it.
                            mList.clear();
                            mList.addAll(bean.getData());

                            // An empty data array hides the list and shows the no-data panel with
                            // its fixed text; a non-empty one reverses both views.
                            if (mList.size() == 0) {
                                rcyview.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                                nodataTxt.setText("该车辆暂无违规信息");
                            } else {
                                rcyview.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                            }
                            // Needed because mList was changed directly; the adapter is not told
                            // about the change any other way.
                            adapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                            rcyview.completeRefresh();
                            AppTools.toast(e.getMessage());
                        }
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures only end the refresh and toast the exception message; the current
            // list is kept unchanged.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());

        }

        @Override
        public void onStart(int what) {
        }
    };


    private void initRecycler() {
        adapter = new CarQdetailListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Refresh is on and load-more is off, so onLoadMore below is never triggered and the list
        // holds only what one request returns.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22); // 设置下拉刷新的样式
        rcyview.setLoadingMoreProgressStyle(2); // 设置上接加载更多的样式
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // From here on, requests are made with isLoading set to false.
                isLoading = false;
                callHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_btn:
                //点击支付

                int selectPosition = (int) SPUtil.get(this, "selectPosition", -1);
                // Before any successful load, the tap does nothing and shows no message.
                if (bean != null) {
                    if (mList.size() == 0) {
                        AppTools.toast("暂无订单支付");
                    } else {
                        // Rejects -1 (nothing chosen) and any index from an older, longer list;
                        // with 3 records only 0, 1 and 2 pass.
                        if (selectPosition < 0 || selectPosition >= mList.size()) {
                            AppTools.toast("请选择违章记录");
                        } else {
                            // Clears the stored choice before navigating, so a later tap needs a
                            // new selection.
                            SPUtil.putAndApply(this,"selectPosition",-1);

                            CarInquiryDeailBean.DataBean dataBean = mList.get(selectPosition);
                            intent = new Intent();
                            // This putExtra overload needs DataBean to be Serializable or
                            // Parcelable for the call to compile.
                            intent.putExtra("wzInfo", dataBean);
                            ActivityUtils.push(this, MyTrafficVQApplyOrderAct.class, intent);
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

}
