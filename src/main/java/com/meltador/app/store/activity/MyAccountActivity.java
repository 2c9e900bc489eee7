package com.meltador.app.store.activity;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.EarningDetailInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.WithdrawActivity;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.store.adapter.EarningDetailAdapter;
import com.meltador.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Account bill screen: a paged income list under a header that shows the balance, today's income,
 * totals and a date filter. The refresh and load-more callbacks and the date picker all set the
 * page counter p and call callHttp. objectListener handles the replies: request 0 replaces or
 * appends list rows depending on p, and request 1 resets to page 1 and reloads. Header buttons
 * open the withdraw and account detail screens.
 */
public class MyAccountActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Current page number, starting at 1. Refresh and a new date set it back to 1, and load-more
     * increments it.
     */
    int p = 1;
    boolean loading = true;
    private EarningDetailAdapter adapter;
    private TextView banlance;
    private TextView today_income_txt;
    private TextView total_sell_txt;
    private TextView account_detail_txt;
    private TextView date_txt;
    private TextView zhichu_txt;
    private TextView shouru_txt;
    /**
     * The selected date as yyyy-MM-dd text. It stays empty until a date is picked.
     */
    private String day = "";

    /**
     * Backing list shared with the adapter. It is changed in place and then notifyDataSetChanged
     * is called, so the adapter sees the same instance.
     */
    List<EarningDetailInfo.DataBean.IncomeInfoBean> mList = new ArrayList<>();

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("今日收入", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        // The whole JSON body is parsed by Gson into EarningDetailInfo, and the
                        // rows come from data.income_info.
                        EarningDetailInfo bean = gson.fromJson(jsonObject.toString(), EarningDetailInfo.class);
                        // Skips list updates when the bound list view is null, so a late reply
                        // does not touch a missing view.
                        if (rcyview != null) {
                            // Page 1 replaces the rows and ends the refresh animation. Later pages
                            // append and end the load-more animation. For example, after two
                            // load-mores p is 3 and that page's rows are added after the first two
                            // pages.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getData().getIncome_info());
                                rcyview.completeRefresh();
                            } else {
                                // An empty later page adds nothing, but completeLoadMore still
                                // runs so the footer spinner stops.
                                if (bean.getData().getIncome_info().size() > 0) {
                                    mList.addAll(bean.getData().getIncome_info());
                                }
                                rcyview.completeLoadMore();
                            }
                            // The list carries the header view, so it stays visible even when empty
                            if (mList.size() == 0) {
                                rcyview.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                            } else {
                                rcyview.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                            }
                            // Runs after either branch, so the new or appended rows are drawn.
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // When request 1 succeeds, the list is reloaded from the first page.
                        p = 1;
                        loading = false;
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account2);
        ButterKnife.bind(this);
        titleName.setText("我的账单");
        initRecycler();
    }

    private void callHttp() {
    }

    private void initRecycler() {

        // Seeds eight empty entries, so eight rows show before the first reply. A page-1 reply
        // clears them.
        for (int i = 0; i < 8; i++) {
            EarningDetailInfo.DataBean.IncomeInfoBean incomeInfoBean = new EarningDetailInfo.DataBean.IncomeInfoBean();
            mList.add(incomeInfoBean);
        }

        // The adapter wraps mList itself, which is why the reply handler edits mList rather than
        // handing over a new list.
        adapter = new EarningDetailAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // p is raised before the request, so callHttp sees the next page number.
                p++;
                loading = false;
                callHttp();
            }
        });
        // The header is inflated without a parent. Its text views are kept in fields so replies
        // can fill them later.
        View headview = LayoutInflater.from(this).inflate(R.layout.my_account_headview, null);
        banlance = headview.findViewById(R.id.banlance);
        TextView withdraw = headview.findViewById(R.id.withdraw);
        today_income_txt = headview.findViewById(R.id.today_income_txt);
        total_sell_txt = headview.findViewById(R.id.total_sell_txt);
        account_detail_txt = headview.findViewById(R.id.account_detail_txt);
        date_txt = headview.findViewById(R.id.date_txt);
        ImageView calendar_btn = headview.findViewById(R.id.calendar_btn);
        zhichu_txt = headview.findViewById(R.id.zhichu_txt);
        shouru_txt = headview.findViewById(R.id.shouru_txt);
        LinearLayout account_detail_view = headview.findViewById(R.id.account_detail_view);
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(MyAccountActivity.this, WithdrawActivity.class);
            }
        });
        calendar_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelector();
            }
        });
        account_detail_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(MyAccountActivity.this, MyAccountDetailActivity.class);
            }
        });
        // The header is added before setAdapter, so it is in place for the first layout.
        adapter.addHeaderView(headview);
        rcyview.setAdapter(adapter);
    }

    int mYear;
    int mMonth;
    int mDay;

    /**
     * Created once when the activity is built and never updated, so the date picker always opens
     * on that day rather than on the last pick.
     */
    Calendar mycalendar = Calendar.getInstance();//获取日历

    @TargetApi(Build.VERSION_CODES.N)
    private void showTimeSelector() {
        mYear = mycalendar.get(Calendar.YEAR);
        // The month is zero-based, the same as DatePickerDialog expects, so it is passed through
        // unchanged.
        mMonth = mycalendar.get(Calendar.MONTH);
        mDay = mycalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(MyAccountActivity.this, Datelistener, mYear, mMonth, mDay);
        dpd.show();
    }

    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {


        // The date is read back from the picker view. Its zero-based month matches Calendar.set,
        // and the pattern pads the month and day to two digits.
        public void onDateSet(DatePicker view, int myyear, int monthOfYear, int dayOfMonth) {
            //完成时间选择监听器，显示选择完成的时间在我们显示时间的text上
            Calendar cal = Calendar.getInstance();
            cal.set(view.getYear(), view.getMonth(), view.getDayOfMonth());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            day = sdf.format(cal.getTime());
            date_txt.setText(day);
            // A new date restarts at page 1, so the reply replaces the rows instead of appending.
            p = 1;
            callHttp();
        }
    };


    /**
     * Only the back row is bound here; the header buttons get listeners in initRecycler.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

}
