/*
 * Shows the user's fuel cards in a pull-to-refresh list. It either hands a tapped card back to the
 * caller or opens its detail screen, depending on the "oid" extra. Every onResume fetches member
 * info and rebuilds the adapter. One shared listener handles the fetch (what 0, success code
 * 10000) and the delete (what 1, success code 200, followed by a re-fetch). The card list and uid
 * are shared state: the fetch fills both, the adapter reads the list, and the delete uses both.
 */
package com.meltador.app.view.activity;

import android.app.Activity;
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
import com.meltador.app.bean.MyPersonalInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.adapter.MyOidCardListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类 描 述： 油卡列表界面
 */
public class MyOilCardListAct extends AppCompatActivity {

    /**
     * Handed to each new adapter, so it is cleared and refilled in place; replacing the list
     * object would leave the adapter showing the old one.
     */
    List<MyPersonalInfo.DataBean.FuelcardBean> oidLst = new ArrayList<>();
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;

    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private MyOidCardListAdapter adapter;
    private AppDialog hintDialog;
    /**
     * Stays empty until a fetch finds stored user info; the delete request sends whatever value
     * the last fetch left here.
     */
    private String uid = "";
    /**
     * Passed as the last argument to CallServer add; it starts true, and a pull-to-refresh sets it
     * false for good, so later resumes also send false.
     */
    boolean isLoading = true;
    /**
     * 1 puts the screen in picker mode; anything else, including the default 0, means browsing.
     */
    int oidType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_list);
        ButterKnife.bind(this);
        titleName.setText("我的油卡");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.tjiaotubiao);
        if (getIntent() != null) {
            // getIntExtra falls back to 0 when the caller sent no "oid" extra.
            oidType=getIntent().getIntExtra("oid",0);//: 油卡选择   有就是1  其他为 我的油卡
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from AddOilCardAct or the detail screen reloads the
        // list.
        callhttp();
        // Creates a fresh adapter and listeners each resume, all still bound to the same oidLst.
        initRecycler();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        // Holds the most recently parsed member response.
        private MyPersonalInfo info;

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的油卡", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only 10000 counts as success for the fetch; the delete branch below checks
                    // 200 instead.
                    if (jsonObject.optInt("code") == 10000) {
                        info = gson.fromJson(jsonObject.toString(), MyPersonalInfo.class);

                        // When data is null the old cards remain in the list, but the adapter is
                        // still notified and the refresh spinner is stopped.
                        if (info.getData() != null) {
                            oidLst.clear();
                            oidLst.addAll(info.getData().getFuelcard());
                        }
                        adapter.notifyDataSetChanged();
                        rcyview.completeRefresh();
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // A successful delete triggers a new fetch; the server message is toasted
                    // whether or not the delete succeeded.
                    if (jsonObject.optInt("code") == 200) {
                        callhttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Stops the refresh spinner for either request before showing the exception text.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }
    };

    private void callhttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            // uid is refreshed from stored user info only when it exists; otherwise the previous
            // value, initially empty, is sent.
            uid = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id();
        }
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/index", RequestMethod.POST);
        objectRequest.add("token", SharedInfo.getInstance().gettToken());
        objectRequest.add("uid", uid);
        // Id 0 selects the fetch branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, objectRequest, objectListener, true, isLoading);
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                ActivityUtils.push(this, AddOilCardAct.class);
                break;
        }
    }

    private void initRecycler() {
        adapter = new MyOidCardListAdapter(this, oidLst);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        // Paging is off, so onLoadMore below is never needed; only pull-to-refresh triggers
        // onRefresh.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a pull-to-refresh every later fetch passes false as the last CallServer
                // argument.
                isLoading = false;
                callhttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemClickListener(new MyOidCardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // In picker mode the card's fields go back as extras with RESULT_OK and the screen
                // closes; oilId becomes a String by concatenation, so id 7 is sent as "7".
                if (oidType==1) {
                    Intent intent8 = new Intent();
                    intent8.putExtra("name",oidLst.get(i).getName());
                    intent8.putExtra("num",oidLst.get(i).getCardno());
                    intent8.putExtra("imgUrl",oidLst.get(i).getPic());
                    intent8.putExtra("oilId",oidLst.get(i).getId()+"");
                    intent8.putExtra("oilType",oidLst.get(i).getType());
                    setResult(Activity.RESULT_OK, intent8);
                    finish();
                } else {
                    Intent intent2 = new Intent();
                    // The whole card bean is passed as one extra, which compiles only because the
                    // bean type is Serializable or Parcelable.
                    intent2.putExtra("oidlist", oidLst.get(i));
                    ActivityUtils.push(MyOilCardListAct.this, OilCardDetailAct.class, intent2);
                }
            }
        });
        adapter.setDelectListener(new MyOidCardListAdapter.OnItemDelectListener() {
            @Override
            public void onItemDelectClick(final int i) {
                // Deletion waits for the user to confirm in the dialog.
                initDialog(i, "确认删除当前油卡吗？", "确定");
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * i is a list position captured now and read only when the user confirms, so it refers to
     * whatever oidLst holds at that moment.
     */
    private void initDialog(final int i, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is closed before the request is queued, so the request's own progress
                // handling appears without the dialog on top.
                hintDialog.dismiss();
                Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/user/del_fuelcard", RequestMethod.POST);
                objectRequest.add("token", SharedInfo.getInstance().gettToken());
                objectRequest.add("uid", uid);
                objectRequest.add("id", oidLst.get(i).getId());
                // Id 1 routes the reply to the delete branch, which re-fetches the list on
                // success.
                CallServer.getRequestInstance().add(MyOilCardListAct.this, 1, objectRequest, objectListener, true, true);
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
