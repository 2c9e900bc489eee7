/*
 * Shows the signed-in user's cars in a paged pull-to-refresh list and lets the user edit or delete
 * a car after confirming in a dialog. callHttp posts the user id, token and current pageIndex as
 * request 0. If no user info is stored, it opens the login screen instead. The refresh and
 * load-more callbacks set pageIndex before they call it. The list request and the delete request
 * (what 1) both report to objectListener. For page 1 it replaces mList; for later pages it
 * appends, then ends the list's refresh or load-more state. A successful delete resets to page 1
 * and reloads.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.MyCarListBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.adapter.MyCarListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 违章
 */
public class ViolationsInquiryActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.add_car)
    TextView addCar;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private MyCarListAdapter adapter;
    /**
     * Page number sent with the next list request, counting from 1. A response for page 1 replaces
     * mList, and a response for a higher page appends to it.
     */
    private int pageIndex = 1;
    /**
     * Passed unchanged to CallServer with every request. It stays true for the first load only,
     * until a refresh or load-more callback sets it to false.
     */
    boolean isLoading = true;
    /**
     * Set only by callHttp from the stored user info. The delete request reuses it, so a delete
     * relies on an earlier callHttp that found a user.
     */
    private String uid;
    /**
     * Handed to the adapter when it is built and afterwards only cleared or added to, never
     * reassigned. Changes show up after adapter.notifyDataSetChanged.
     */
    List<MyCarListBean.DataBean> mList = new ArrayList<>();
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violations_inquiry);
        ButterKnife.bind(this);
        titleName.setText("违章查询");
        // callHttp runs before initRecycler creates the adapter, and onSucceed calls the adapter.
        // The list response must therefore be delivered after onCreate has finished.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null){
            // This chain of getters assumes the stored user info always carries a result with an
            // info block.
            uid = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/car_lists",
                    RequestMethod.POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("page", pageIndex);
            request.add("page_size", 15);
            // what 0 sends this response to case 0 in onSucceed. isLoading is passed through as it
            // currently stands.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        }else {
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("违章查询", jsonObject.toString());
            Gson gson = new Gson();
            switch (what){
                case 0:
                    // Only code 200 changes the list. Any other code shows the server's message as
                    // a toast and does nothing else.
                    if (jsonObject.optInt("code") == 200){
                        try {
                            MyCarListBean bean = gson.fromJson(jsonObject.toString(), MyCarListBean.class);
                            // Example: after loading three pages, a pull to refresh sets pageIndex
                            // to 1, so the list is cleared and holds only page 1's items.
                            if (pageIndex ==1){
                                mList.clear();
                                mList.addAll(bean.getData());
                                rcyview.completeRefresh();
                            }else {
                                // An empty later page leaves mList unchanged. For example, if page
                                // 3 returns no items, pageIndex stays 3 and the next load-more
                                // asks for page 4.
                                if (bean.getData().size() >0){
                                    mList.addAll(bean.getData());
                                }
                                if (rcyview != null) {
                                    rcyview.completeLoadMore();
                                }

                            }
                            adapter.notifyDataSetChanged();
                        }catch (Exception e){
                            e.printStackTrace();
                            if (rcyview != null) {
                                if (pageIndex == 1) {
                                    rcyview.completeRefresh();
                                } else {
                                    rcyview.completeLoadMore();
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // The response to a delete. On code 200 the list is reloaded from page 1. The
                // server's message is shown in both cases.
                case 1:
                    if (jsonObject.optInt("code") == 200){
                        pageIndex = 1;
                        callHttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's message, or its toString when the message is null.
            String message = exception.getMessage();
            AppTools.toast(message != null ? message : exception.toString());
            // Only a failed list request ends the refresh or load-more state. A failed delete only
            // shows the toast.
            if (what == 0 && rcyview != null) {
                if (pageIndex == 1) {
                    rcyview.completeRefresh();
                } else {
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    private void initRecycler() {
        adapter = new MyCarListAdapter(this, mList);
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
                // A refresh always restarts at page 1 and turns isLoading off for this and every
                // later request.
                isLoading = false;
                pageIndex = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // pageIndex moves forward before the request is sent, and it stays moved whether
                // or not the request succeeds.
                pageIndex ++;
                callHttp();
            }
        });
        adapter.setItemEditListener(new MyCarListAdapter.OnItemEditListener() {
            @Override
            public void onEditClick(int position) {
                // Edit and delete both go through the confirmation dialog. Action 2 means edit and
                // action 1 means delete, and the position is passed along.
                initDialog(2, "是否要编辑当前车辆？", "确定", position);
            }
        });
        adapter.setOnItemDeleteListener(new MyCarListAdapter.OnItemDeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                initDialog(1, "确认删除当前车辆吗？", "确定", position);
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * ButterKnife sends taps on both ic_back and add_car here, and the switch tells them apart by
     * view id.
     */
    @OnClick({R.id.ic_back, R.id.add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.add_car:
                ActivityUtils.push(this, AddCarAct.class);
                break;
        }
    }


    /**
     * 显示确认窗口，action 1 删除车辆，2 编辑车辆
     *
     * @param ensuere   确定按钮
     */
    private void initDialog(final int action, CharSequence hint, final CharSequence ensuere, final int position) {
        // Each call builds a new dialog. hintDialog refers only to the most recent one, and the
        // listeners below dismiss it.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        //确定
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, whatever the action, and then the chosen action
                // runs.
                hintDialog.dismiss();
                switch (action){
                    case 1:
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/delete_car",
                                RequestMethod.POST);
                        request.add("uid", uid);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        // The car id is read from mList when the user confirms, using the position
                        // captured when the dialog opened. The list must not change in between, or
                        // a different car, or none, is addressed.
                        request.add("id", mList.get(position).getId());
                        // what 1 sends this response to case 1 of onSucceed, which reloads the
                        // list on success.
                        CallServer.getRequestInstance().add(ViolationsInquiryActivity.this, 1, request, objectListener, true, isLoading);
                        break;
                    case 2:
                        MyCarListBean.DataBean dataBean = mList.get(position);
                        Intent intent1 = new Intent();
                        // The whole car bean is passed to AddCarAct under the key "carInfo". This
                        // compiles only because DataBean is Serializable or Parcelable.
                        intent1.putExtra("carInfo", dataBean);
                        ActivityUtils.push(ViolationsInquiryActivity.this, AddCarAct.class, intent1);
                        break;
                }
            }
        }, ensuere);

        // Cancel only closes the dialog. Nothing is sent or opened.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }


}
