/*
 * Shows the user's browsing footprints as a two-column product grid beneath a sticky calendar,
 * loaded page by page from a list endpoint filtered by the chosen day. onCreate binds the title
 * bar, places the list and empty-state views inside the calendar's content container, and sends
 * the first request. Calendar taps, pull-to-refresh and load-more all reset or advance the shared
 * page counter and then call the same request method. One listener handles both the list response
 * (request id 1) and the clear-all response (id 2), and a successful clear reloads page one. The
 * calendar's event marks come from a fixed static list of days, pushed one second after creation
 * and again after each calendar page change.
 */
package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.LookHistoryInfo;
import com.meltador.app.bean.ShopBean;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shoppingmall.adapter.ShopAdapter;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.stickycalendar.StickyCalendar;
import com.meltador.app.view.stickycalendar.utils.SpecialCalendar;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class LookHistoryActivity extends BaseActivity implements StickyCalendar.IStickyCalendarListener {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.ic_back)
    LinearLayout icBack;

    /**
     * Looked up in onCreate before addExtraViews runs, because addExtraViews asks it for the id of
     * the container that holds the list.
     */
    private StickyCalendar mCalendar;

    /**
     * Shared pattern used by the static initializer to turn the fixed day strings into epoch
     * milliseconds.
     */
    static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Raw list of Long timestamps handed to the calendar as event dates; it is filled once, when
     * the class loads.
     */
    static List list = new ArrayList<>();
    SuperRecyclerView rcyview;
    ShopAdapter adapter;
    /**
     * Items in the adapter's product type, rebuilt from mList by initRecycler after every list
     * response.
     */
    List<ShopBean.ResultBean.HotProductsBean> shopList = new ArrayList<>();
    /**
     * Browse rows gathered across pages: replaced when page 1 arrives and appended to for later
     * pages.
     */
    List<LookHistoryInfo.ResultBean.GoodsbrowseListBean> mList = new ArrayList<>();
    /**
     * Page sent with the next list request; 1 means replace the shown rows, higher values append.
     * onFailed steps it back after a failed load-more, so the next scroll asks for the same page
     * again.
     */
    int page = 1;
    int firstIn = 1;

    TextView nodataTxt;
    ImageView kongbaiyeImg;
    LinearLayout llNoData;
    /**
     * Day filter sent with each list request in yyyy-MM-dd form; it stays null until the user taps
     * a day in the calendar.
     */
    private String date;
    private LookHistoryInfo bean;
    /**
     * Passed to CallServer with each list request; it is true only until the first refresh or
     * load-more sets it to false.
     */
    boolean loading = true;

    static {
        // A ParseException skips the remaining strings, so the list keeps only the days parsed
        // before the failing one.
        try {
            list.add(Long.valueOf(format.parse("2020-8-11").getTime()));
            list.add(Long.valueOf(format.parse("2020-8-12").getTime()));
            list.add(Long.valueOf(format.parse("2020-8-14").getTime()));
            list.add(Long.valueOf(format.parse("2020-8-16").getTime()));
            list.add(Long.valueOf(format.parse("2020-8-19").getTime()));
            list.add(Long.valueOf(format.parse("2020-8-20").getTime()));
            list.add(Long.valueOf(format.parse("2020-8-21").getTime()));
            list.add(Long.valueOf(format.parse("2020-8-25").getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_history);
        // Must follow setContentView so that the title-bar views exist when ButterKnife looks them
        // up.
        ButterKnife.bind(this);
        titleName.setText("足迹");
        finishBtn.setText("清空");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));
        mCalendar = (StickyCalendar) findViewById(R.id.calendar);
        firstIn = 1;
        addExtraViews();
        // The first request asks for page 1 with no day chosen yet.
        callListHttp();
        mCalendar.setCalendarListener(this);
        //Demo模拟更新数据
        upodateEventDates();
    }

    private void callListHttp() {
        // POST with a page size of 16; request id 1 routes the response to the list branch of
        // objectListener.
        Request<JSONObject> requestHttp = NoHttp.createJsonObjectRequest("https://shop.example/api/Membergoodsbrowse/browse_list", RequestMethod.POST);
        requestHttp.add("page", page);
        requestHttp.add("per_page", 16);
        requestHttp.add("date", date);
        CallServer.getRequestInstance().add(this, 1, requestHttp, objectListener, true, loading);
    }

    /**
     * 适配数据
     */
    private void initRecycler() {
        // Each browse row is copied into the shop adapter's product type, and its promotion price
        // fills both the promotion and the regular price fields.
        shopList.clear();
        for (int i = 0; i < mList.size(); i++) {
            ShopBean.ResultBean.HotProductsBean info = new ShopBean.ResultBean.HotProductsBean();
            info.setGoods_id(mList.get(i).getGoods_id());
            info.setGoods_img_480(mList.get(i).getGoods_image_url());
            info.setGoods_name(mList.get(i).getGoods_name());
            info.setGoods_marketprice(mList.get(i).getGoods_marketprice());
            info.setGoods_promotion_price(mList.get(i).getGoods_promotion_price());
            info.setGoods_price(mList.get(i).getGoods_promotion_price());
            shopList.add(info);
        }
        // This runs after every successful list response. The adapter, layout manager and
        // loading listener are built once; later responses only refill the adapter's list.
        if (adapter != null) {
            return;
        }
        adapter = new ShopAdapter(this, shopList);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for page 1, which replaces mList instead of appending to it.
                loading = false;
                page = 1;
                callListHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // The page is advanced before the request is sent; onFailed undoes this step if
                // the request fails.
                page++;
                callListHttp();

            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * One listener for both requests: id 1 is the browse list and id 2 is clear-all.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("浏览足迹", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 1:
                    // 10000 is treated as success; any other code shows the server's message
                    // instead.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), LookHistoryInfo.class);

                        if (rcyview != null) {
                            // Example: a page 1 response of 16 rows replaces mList and ends the
                            // refresh spinner; a page 3 response of 5 rows appends them and ends
                            // load-more, and an empty later page leaves mList unchanged.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoodsbrowse_list());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getGoodsbrowse_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoodsbrowse_list());
                                }
                                rcyview.completeLoadMore();
                            }

                            // Rebuilds shopList from the whole of mList, not just the new page.
                            initRecycler();
                        }
                        // Swaps between the grid and the empty-state layout according to the
                        // accumulated row count.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("清空成功");
                        // After clearing, page 1 is fetched again with the current day filter.
                        page = 1;
                        callListHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
            // Only the list request has a refresh or load-more spinner to end.
            if (what == 1 && rcyview != null) {
                if (page == 1) {
                    rcyview.completeRefresh();
                } else {
                    // Undoes the increment made in onLoadMore, so the next load-more asks for the
                    // same page again.
                    page--;
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.finish_btn:
                // Clear-all is sent with no parameters under request id 2; success triggers a
                // reload of page 1.
                Request<JSONObject> requestHttp = NoHttp.createJsonObjectRequest("https://shop.example/api/Membergoodsbrowse/browse_clearall", RequestMethod.POST);
                CallServer.getRequestInstance().add(this, 2, requestHttp, objectListener, true, true);
                break;
        }
    }


    private void addExtraViews() {
        // The list, empty text, image and empty-state container come from this layout and not from
        // ButterKnife, and the layout is attached full-size inside the calendar's fragment
        // container.
        View head_view = LayoutInflater.from(this).inflate(R.layout.activity_look_history1, null);
        rcyview = (SuperRecyclerView) head_view.findViewById(R.id.recycler_view);
        nodataTxt = (TextView) head_view.findViewById(R.id.nodata_txt);
        kongbaiyeImg = (ImageView) head_view.findViewById(R.id.kongbaiye_img);
        llNoData = (LinearLayout) head_view.findViewById(R.id.ll_no_data);
        LinearLayout ll = (LinearLayout) findViewById(mCalendar.getFragId());
        ll.addView(head_view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onChooseDate(Date date) {
        System.out.println("日期:" + new SimpleDateFormat("yyyy-MM-dd").format(date) + " 被点击");
        // The new day replaces the filter, and the page reset below makes the response replace the
        // current rows.
        this.date = new SimpleDateFormat("yyyy-MM-dd").format(date);
        // 新日期从第一页开始加载
        page = 1;
        callListHttp();
    }

    @Override
    public void onPageSelected(SpecialCalendar.CalendarType calendarType, int currentPage, Date date) {
        System.out.println(calendarType.name() + "选择:" + currentPage + " " + new SimpleDateFormat("yyyy-MM-dd").format(date));
        // Reapplies the same event marks after the calendar switches page.
        upodateEventDates();
    }

    /**
     * 模拟更新日历，1秒之后加载日历上的事件
     */
    private void upodateEventDates() {
        // Posted to the calendar view with a 1000 ms delay, so the update runs on the UI thread
        // and always passes the same static list.
        mCalendar.postDelayed(new Runnable() {
            @Override
            public void run() {
                //这里来增加或更新日历上面的事件
                mCalendar.updateEventDates(list);
            }
        }, 1000);
    }
}
