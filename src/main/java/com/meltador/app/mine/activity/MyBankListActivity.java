/*
 * Lists the user's bank cards with pull-to-refresh and paged loading, offers an edit mode for
 * deleting a tapped card, and, when opened with select_bank, returns a tapped card's details to
 * the caller. onCreate sets up the recycler and its add-card footer, then sends the first list
 * request. Refresh, load-more and a successful delete all reuse callHttp with the shared page
 * counter. One listener serves both the list request (id 0) and the delete request (id 1). The
 * delete request sends the id of the last tapped card, which every item tap records.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.meltador.app.bean.BankInfoBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.adapter.BankListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyBankListActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    private BankListAdapter adapter;
    /**
     * Page sent with the next list request; 1 replaces the rows, and onFailed rolls back a failed
     * load-more.
     */
    int page = 1;
    /**
     * Passed to CallServer with each list request; refresh, load-more and the reload after a
     * delete set it to false.
     */
    boolean loading = true;
    List<BankInfoBean.DataBean.ListBean> mList = new ArrayList<>();
    private BankInfoBean bean;
    @BindView(R.id.delete_btn)
    TextView delete_btn;

    private AppDialog hintDialog;
    /**
     * Read from the intent extra, defaulting to false; when true, tapping a card returns it to the
     * caller and closes this screen.
     */
    private boolean select_bank;
    /**
     * Id of the last tapped card, recorded whether or not selection mode is on; it stays 0 until a
     * row is tapped.
     */
    private int select_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_list);
        ButterKnife.bind(this);
        titleName.setText("选择银行卡");
        finishBtn.setText("编辑");
        finishBtn.setVisibility(View.VISIBLE);
        //selectBank
        select_bank = getIntent().getBooleanExtra("select_bank", false);

        // Requests start once on open, from the refresh and load-more callbacks set up here, and
        // again after a delete.
        initRecycler();
        callHttp();
    }

    private void callHttp() {
        // GET with the page under "p" and the stored token; request id 0 routes the response to
        // the list branch.
        Request<JSONObject> requestHttp = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/userBank", RequestMethod.GET);
        requestHttp.add("p", page);
        requestHttp.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, requestHttp, objectListener, true, loading);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(final int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("银行卡列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // This API signals success with 200; any other code shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), BankInfoBean.class);
                        if (rcyview != null) {
                            // Page 1 replaces mList and ends the refresh spinner; later pages
                            // append any rows returned and end load-more.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(bean.getData().getList());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getData().getList().size() > 0) {
                                    mList.addAll(bean.getData().getList());
                                }
                                rcyview.completeLoadMore();
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // After a successful delete, page 1 is reloaded so the removed card
                    // disappears.
                    if (jsonObject.optInt("code") == 200) {
                        page = 1;
                        loading = false;
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only the list request has a refresh or load-more spinner to end.
            if (what == 0 && rcyview != null) {
                if (page == 1) {
                    rcyview.completeRefresh();
                } else {
                    // Undoes the increment made in onLoadMore, so the same page is requested next
                    // time.
                    page--;
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    /**
     * 适配数据
     */
    private void initRecycler() {
        // The adapter is built over mList itself, so the list response only has to change mList
        // and notify the adapter.
        adapter = new BankListAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                ++page;
                loading = false;
                callHttp();
            }
        });
        // Footer placed after the card rows; its add-card entry opens AddBankActivity.
        View footview = LayoutInflater.from(this).inflate(R.layout.bank_list_footview, null);
        LinearLayout add_bank_view = (LinearLayout) footview.findViewById(R.id.add_bank_view);
        adapter.addFooterView(footview);
        //单机
        adapter.setOnItemClickListener(new BankListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, ImageView imageView) {
                // The id is recorded before the mode check, so a tap in edit mode chooses the card
                // that delete_btn removes.
                select_id = mList.get(i).getId();
                if (select_bank) {
                    BankInfoBean.DataBean.ListBean getBankInfo = mList.get(i);
                    Intent intent = new Intent();
                    // The caller receives logo, name, number and id under these keys with
                    // RESULT_OK; the id is sent as a string.
                    intent.putExtra("bankLogo", getBankInfo.getCard_logo());
                    intent.putExtra("bankName", getBankInfo.getCard_name());
                    intent.putExtra("bankNum", getBankInfo.getCard_number());
                    intent.putExtra("bankId", getBankInfo.getId() + "");
                    setResult(RESULT_OK, intent);
                    MyBankListActivity.this.finish();
                }
            }
        });
        rcyview.setAdapter(adapter);
        add_bank_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(MyBankListActivity.this, AddBankActivity.class);
            }
        });
    }

    /**
     * 提示框的展示方法
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        // A new dialog is built on each call; confirm dismisses it and then runs the action for
        // type, where only type 1 (delete) does anything more.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        deleteBank();
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();

            }
        }, getString(R.string.dialog_btn_cancel));
    }

    @OnClick({R.id.ic_back, R.id.finish_btn, R.id.delete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.finish_btn:
                // Edit mode is only toggled when at least one card is listed.
                if (mList.size() == 0) {
                    AppTools.toast("暂无可编辑的银行卡");
                } else {
                    delealWithBottom();
                }
                break;
            case R.id.delete_btn:
                // Deletion waits for the user to confirm in the dialog.
                initDialog(1, "确定要删除该银行卡吗", "确定");
                break;
        }
    }

    // 删除银行
    private void deleteBank() {
        // POST with the selected card id and token under request id 1.
        Request<JSONObject> requestHttp = NoHttp.createJsonObjectRequest("https://shop.example/api/bankcard/del", RequestMethod.POST);
        requestHttp.add("id", select_id);
        requestHttp.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 1, requestHttp, objectListener, true, true);
    }

    /**
     * True while edit mode is off, so the next tap on the title button enters it.
     */
    private boolean isClearing = true;

    private void delealWithBottom() {
        // Entering edit mode sets the adapter flag to 1 and shows the delete button; leaving sets
        // the flag back to 0 and hides the button.
        if (isClearing) {
            finishBtn.setText("完成");
            isClearing = false;
            adapter.setSlect_flag(1);
            delete_btn.setVisibility(View.VISIBLE);
        } else {
            finishBtn.setText("编辑");
            isClearing = true;
            adapter.setSlect_flag(0);
            delete_btn.setVisibility(View.GONE);


        }
    }


}
