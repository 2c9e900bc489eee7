/*
 * Shows a paged list of timed-sale items for a chosen two-hour slot of today. A horizontal strip
 * lists the hours 2 to 24. Picking a slot builds a date-time string and reloads page 1, while
 * pull-to-refresh and load-more on the main list change pageIndex and call callHttp. Every request
 * is tagged with an increasing serial, and objectListener ignores replies whose tag is not the
 * latest. As a result, replies from superseded slot or page requests never overwrite xianshiList.
 */
package com.meltador.app.shoppingmall.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.XianShiResultBean;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shoppingmall.adapter.XianShiAdapter1;
import com.meltador.app.shoppingmall.adapter.XianShiAdapter2;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.timer_util.TimerUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class ActivityXianShiMiaoSha extends BaseActivity {
    /**
     * Backing list shared with XianShiAdapter1; it is replaced on page 1 and appended to on later
     * pages.
     */
    List<XianShiResultBean.ResultBean.ListBean> xianshiList = new ArrayList<>();
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.pintuan_recycler)
    RecyclerView pintuan_recycler;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv5)
    TextView tv5;
    private int pageIndex = 1;
    /**
     * Passed as the last argument to CallServer. It starts true for the first request; refresh and
     * load-more set it to false, and nothing sets it back.
     */
    private boolean loading = true;
    /**
     * Number of the latest request, set as its tag so that replies to older requests are skipped.
     */
    private int requestSerial = 0;
    XianShiAdapter1 adapter;
    private int month;
    private int hour;
    private int year;
    private int date;
    private XianShiAdapter2 mXianShiAdapter2;
    /**
     * The twelve slot hours 2, 4, ..., 24, built in initPinTuanRecycle.
     */
    ArrayList<Integer> data1;
    /**
     * Today's date prefix with a trailing space, to which a slot's time is appended.
     */
    private String datatime1;
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品列表",jsonObject.toString());
            Gson gson = new Gson();
            switch (what){
                case 0:
                    // A stale reply only ends the load-more spinner; the list and pageIndex are
                    // left untouched.
                    if (!Integer.valueOf(requestSerial).equals(response.getTag())) {
                        if (rcyview != null) {
                            rcyview.completeLoadMore();
                        }
                        break;
                    }

                    // Code 10000 carries the list; any other code shows the server message.
                    if(jsonObject.optInt("code") == 10000) {
                        XianShiResultBean bean = gson.fromJson(jsonObject.toString(), XianShiResultBean.class);
                        String time = TimerUtils.getDatePoor(bean.getResult().getEnd_time());
                        tv5.setText("本场还剩  "+time);
                        if (rcyview != null) {
                            // Page 1 replaces the list. A later page appends, and an empty later
                            // page leaves the list as it was but still ends the load-more spinner.
                            if (pageIndex == 1) {
                                xianshiList.clear();
                                xianshiList.addAll(bean.getResult().getList());
                                rcyview.completeRefresh();
                            } else {
                                if ((bean.getResult().getList().size() > 0)) {
                                    xianshiList.addAll(bean.getResult().getList());
                                }
                                rcyview.completeLoadMore();
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        if (rcyview != null) {
                            rcyview.completeRefresh();
                            rcyview.completeLoadMore();
                        }
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The toast appears for every failure, but only the latest request rolls back
            // pageIndex and stops the spinners.
            AppTools.toast("网络异常");
            if (!Integer.valueOf(requestSerial).equals(tag)) {
                return;
            }
            // Undoes the increment made in onLoadMore, so the next load-more asks for the same
            // page again. For example, a failed step from page 2 to 3 returns to 2; page 1 never
            // drops below 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (rcyview != null) {
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
            }
        }
    };
    private String datatime;
    /**
     * Index of the slot that contains the current hour, passed to XianShiAdapter2.
     */
    private int select = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xianshi_miaosha);
        ButterKnife.bind(this);
        titleName.setText("限时秒杀");
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);//年份
        // Calendar.MONTH counts from 0, hence the +1.
        month = calendar.get(Calendar.MONTH) + 1;
        date = calendar.get(Calendar.DATE);

        hour = calendar.get(Calendar.HOUR_OF_DAY);//时段
        // Only the month is zero-padded; for month 3 and day 5 the prefix ends in "-03-5 ".
        if (month >=1&&month<10){
            datatime1 = year+"-0"+month+"-"+date+" ";
        }else {
            datatime1 = year+"-"+month+"-"+date+" ";
        }

        // initRecycler creates the adapter that replies notify, and initPinTuanRecycle creates
        // mXianShiAdapter2, which onClick needs; the order matters for both.
        initRecycler();
        callHttp();
        initPinTuanRecycle();
        onClick();

    }





    private void onClick() {
        mXianShiAdapter2.setOnItemClickListener(new XianShiAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view,int position) {
                int listSize = data1.size();
                onScollToCenter(view,position,listSize);
                // A new slot restarts at page 1. Slot 8 gives a time of "08:00:00" and slot 14
                // gives "14:00:00".
                pageIndex  =1;
                if (data1.get(position) >= 1&&data1.get(position) <10){
                    datatime =datatime1+"0" + String.valueOf(data1.get(position))+":00:00";
                }else {
                    datatime =datatime1+ String.valueOf(data1.get(position))+":00:00";
                }
                callHttp();
            }
        });

    }

    /**
     * With n items, positions 2 to n-3 are centred with moveToCenter, positions 0 and 1 scroll to
     * the start (listSize - listSize + 2 is 2), and the last two scroll to n-2. Lists of two or
     * fewer items do not scroll. For n = 12: 0–1 go to 0, 2–9 are centred, and 10–11 go to 10.
     */
    private void onScollToCenter( View view,int position, int listSize) {
        if(listSize>2){
            if (position > 1 && position < listSize - 2) {
                moveToCenter(view);
            } else {
                if (position >= 0 && position < listSize - listSize + 2) {
                    pintuan_recycler.smoothScrollToPosition(0);
                } else {
                    pintuan_recycler.smoothScrollToPosition(listSize - 2);
                }
            }
        }
    }

    private void moveToCenter( View itemView) {
        int[] locationView = new int[2];//分别存放控件在X和Y坐标
        itemView.getLocationOnScreen(locationView);//获取控件在屏幕上的X,Y
        int viewWidth = itemView.getWidth();//控件的宽度
        //通过WindowManager获取
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int scrollX = screenWidth / 2;
        // The distance from the item's centre to the screen centre. For a 1080px screen and an
        // item at x = 800 with width 200: 800 - 540 + 100 = 360, which scrolls the strip 360px so
        // the item is centred.
        int dx = locationView[0] - scrollX + viewWidth / 2;
        pintuan_recycler.smoothScrollBy(dx, 0);
    }

    private void initPinTuanRecycle() {
        int hour1 = 0;
        data1 = new ArrayList<>();

        // Builds 2, 4, ..., 24 and sets select to i-1 whenever hour lies between the previous and
        // current slot, inclusive, so the last match wins. Hour 9 gives 3 (slot 8); hour 10
        // matches twice and ends at 4 (slot 10); hours 0 and 1 never match, so select stays 0.
        for (int i = 0; i < 12; i++) {
            hour1= hour1+2;
            data1.add(hour1);
            if (i!=0){
                if(data1.get(i-1)<=hour&&hour<=data1.get(i)){
                    select= i-1;
                }
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pintuan_recycler.setLayoutManager(linearLayoutManager);

        mXianShiAdapter2 = new XianShiAdapter2(data1, this,select);
        pintuan_recycler.setAdapter(mXianShiAdapter2);
        // Jumps the strip to position select-2, bringing the current slot into view with earlier
        // slots before it.
        if(select>2){
            pintuan_recycler.scrollToPosition(select-2);
        }
    }

    @TargetApi(19)
    private void initRecycler() {
        adapter = new XianShiAdapter1(ActivityXianShiMiaoSha.this, xianshiList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityXianShiMiaoSha.this,1);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                pageIndex = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                loading = false;
                callHttp();
            }

        });

        rcyview.setAdapter(adapter);



        gridLayoutManager.setSpanSizeLookup(new  GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // With a span count of 1, both branches return 1, so every row fills the width.
                if (position == 1 || position == 0 || position == adapter.getItemCount() + 1)
                    return gridLayoutManager.getSpanCount(); // 如果是头部或者底部,则占满
                return 1;
            }
        });
    }


    /**
     * Sends page, 15 items per page and the slot date. The tag comes from ++requestSerial, so the
     * first request is 1 and each new one supersedes all earlier ones.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/GroupBuy/get_group_list",
                RequestMethod.POST);
        request.add("page",pageIndex);
        request.add("per_page", 15);
        request.add("date",datatime);
        request.setTag(++requestSerial);


        // The what value 0 routes the reply to case 0 in objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
