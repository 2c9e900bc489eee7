/*
 * Loads one home-page JSON payload and spreads it across a pull-to-refresh two-column product grid
 * and a header view holding two image carousels, a horizontal category grid and a strip of
 * two-hour time slots above a group-buy list. onCreate binds views, then initRecycle builds every
 * adapter and the header (through initHeadEvent1), and only then does getData post the request.
 * objectListener routes the reply by its request code and fills each adapter, so those adapters
 * must exist before any response arrives. Pulling to refresh reruns getData. Clicking a time slot
 * mirrors the selection into a second slot adapter, scrolls the strip and rebuilds a timestamp
 * string.
 */
package com.meltador.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meltador.app.bean.BannerAdListBean;
import com.meltador.app.bean.GoodGoodsListBean;
import com.meltador.app.bean.ShengxianShouyeBean;
import com.meltador.app.framework.log.Log;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shoppingmall.adapter.XianShiAdapter3;
import com.meltador.app.shoppingmall.adapter.XianShiAdapter4Copy;
import com.meltador.app.utils.AppJumpRuleUtil;
import com.meltador.app.utils.CommonAdapterForSuper;
import com.meltador.app.utils.ToastUtils;
import com.meltador.app.view.customview.FlyBanner;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class ShengxianActivity extends BaseActivity {

    /**
     * Request code passed with the home-data request; onSucceed's switch uses it to recognise that
     * response.
     */
    private static final int 生鲜首页 = 206;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    private int p=1;
    FlyBanner home_flybanner;
    private FlyBanner flybanner_coupon;

    @BindView(R.id.rl_titlebg)
    RelativeLayout rl_titlebg;

    List<ShengxianShouyeBean.ResultBean.GroupbuyListBean> groupbuy_list =new ArrayList<>();
    CommonAdapterForSuper<GoodGoodsListBean> adapter;
    /**
     * Shared callback for network replies; any request code other than 生鲜首页 falls to the default
     * branch and is ignored.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("支付",jsonObject.toString());
            final Gson gson = new Gson();
            switch (what) {
                case 生鲜首页:
                    // Stops the pull-to-refresh indicator before the result code is checked, so it
                    // ends on both success and error replies.
                    rcyview.completeRefresh();
                    // Only code 10000 counts as success; any other code shows the server's message
                    // text and leaves every list as it was.
                    if (jsonObject.optInt("code") == 10000) {
                        ShengxianShouyeBean shengxianShouyeBean = gson.fromJson(jsonObject.toString(), ShengxianShouyeBean.class);
                         ShengxianShouyeBean.ResultBean resultBean = shengxianShouyeBean.getResult();
                        adapter.setNewData(shengxianShouyeBean.getResult().getGood_goods_list());
                        // The group-buy list is cleared and refilled in place, keeping the same
                        // list object that was handed to mXianShiAdapter4 in initRecycler1, and
                        // that adapter is then notified.
                        xianshiList.clear();
                        xianshiList.addAll(shengxianShouyeBean.getResult().getGroupbuy_list());
                        mXianShiAdapter4.notifyDataSetChanged();
                        // Each banner helper returns without change when its list is empty, so a
                        // reply with no ads keeps the previous images.
                        initTopBanner(resultBean.getTop_banner_ad_list());
                        initMiddleBanner(resultBean.getMiddle_banner_ad_list());
                        classAdapter.setNewData(shengxianShouyeBean.getResult().getClass_list());

                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));

                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On a failed request the refresh indicator is stopped and a generic toast is shown;
            // existing data stays on screen.
            rcyview.completeRefresh();
            ToastUtils.showShort("网络请求失败，请稍后重试");
        }

        @Override
        public void onStart(int what) {

        }
    };
    CommonAdapterForSuper<ShengxianShouyeBean.ResultBean.ClassListBean> classAdapter;
    List<ShengxianShouyeBean.ResultBean.ClassListBean> classList =new ArrayList<>();
    RecyclerView rvClassify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shengxian);
        setStatusBar();
        // Binding must come before initRecycle, which uses the bound rcyview, and getData runs
        // last because its callback writes into adapters that initRecycle creates.
        ButterKnife.bind(this);
        initRecycle();
        getData();
    }

    private void getData() {

        // POSTs with no parameters; the reply arrives in objectListener under the code 生鲜首页.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/fresh/index",
                RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 生鲜首页, request, objectListener, true, true);
    }

    private void initRecycle() {

        // Starts with no data; rows appear only when onSucceed calls setNewData.
        adapter = new CommonAdapterForSuper<GoodGoodsListBean>(this, null, R.layout.sx_home_hwtj) {
            @Override
            protected void convert(BaseViewHolder holder, GoodGoodsListBean item, int position) {
                Glide.with(ShengxianActivity.this).load(item.getGoods_image()).into((ImageView) holder.getView(R.id.product_img));
                ((TextView) holder.getView(R.id.product_name)).setText(item.getGoods_name());
                ((TextView) holder.getView(R.id.product_price)).setText("￥"+item.getGoods_price());
                ((TextView) holder.getView(R.id.product_price_old)).setText("￥"+item.getGoods_marketprice());
                ((TextView) holder.getView(R.id.product_count)).setText("已售"+item.getGoods_salenum()+"件");
            }
        };
        // Two columns, so ordinary product cells sit two per row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcyview.setLayoutManager(gridLayoutManager);
        //        设置下拉刷新是否可用
        rcyview.setRefreshEnabled(true);
//        设置上拉加载是否可用
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        // Pull-to-refresh refetches the whole page; load-more is disabled, so onLoadMore is left
        // empty.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Inflated without a parent and later attached to the product adapter as its header, so
        // the carousels, categories and time slots scroll with the grid.
        View head_view = LayoutInflater.from(this).inflate
                (R.layout.shengxian_headview, null);
        // Looked up in the activity layout rather than in the header view, unlike the second
        // carousel.
        home_flybanner = (FlyBanner) findViewById(R.id.home_flybanner);
        flybanner_coupon =  (FlyBanner) head_view.findViewById(R.id.flybanner_coupon);
        rvClassify = head_view.findViewById(R.id.rv_classify);
        // A horizontal grid with two rows: categories fill top and bottom, then continue to the
        // right.
        rvClassify.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        classAdapter = new CommonAdapterForSuper<ShengxianShouyeBean.ResultBean.ClassListBean>(this, classList, R.layout.item_classify) {
            @Override
            protected void convert(BaseViewHolder holder, ShengxianShouyeBean.ResultBean.ClassListBean item, int position) {
                ((TextView) holder.getView(R.id.tv_class_name)).setText(item.getGc_name());
                Glide.with(ShengxianActivity.this).load(item.getImage()).into((CircleImageView) holder.getView(R.id.civ_img));
            }
        };
        rvClassify.setAdapter(classAdapter);
        pintuan_recycler1 = (RecyclerView) head_view.findViewById(R.id.pintuan_recycler1);
        initHeadEvent1(head_view);
        adapter.addHeaderView(head_view);
        rcyview.setAdapter(adapter);

        // Positions 0, 1 and adapter.getItemCount()+1 take both columns; every other position
        // takes one, so a product at position 2 shares its row with position 3.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 1 ||position==0||position==adapter.getItemCount()+1) {//这些位置占满整行
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // Back closes the screen; a title tap is caught but does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }

    /**
     * Builds the URL list in the same order as carousel, so a click at index n opens
     * carousel.get(n) through AppJumpRuleUtil.
     */
    private void initTopBanner(final List<BannerAdListBean> carousel) {
        final List<String> info = new ArrayList<>();
        if (carousel.size() > 0) {
            for (BannerAdListBean bean : carousel) {
                info.add(bean.getAdv_code());
            }
            home_flybanner.setImagesUrl(info, 5);
            home_flybanner.startAutoPlay();
            home_flybanner.setPointsIsVisible(true);
            home_flybanner.setOnItemClickListener(position -> {
                BannerAdListBean bannersBean = carousel.get(position);
                AppJumpRuleUtil.jump(this, bannersBean);
            });
        }
    }

    /**
     * Same steps as initTopBanner, applied to the carousel inside the header view.
     */
    private void initMiddleBanner(final List<BannerAdListBean> carousel) {
        final List<String> info = new ArrayList<>();
        if (carousel.size() > 0) {
            for (BannerAdListBean bean : carousel) {
                info.add(bean.getAdv_code());
            }
            flybanner_coupon.setImagesUrl(info, 5);
            flybanner_coupon.startAutoPlay();
            flybanner_coupon.setPointsIsVisible(true);
            flybanner_coupon.setOnItemClickListener(position -> {
                BannerAdListBean bannersBean = carousel.get(position);
                AppJumpRuleUtil.jump(this, bannersBean);
            });
        }
    }


    List<ShengxianShouyeBean.ResultBean.GroupbuyListBean> xianshiList =new ArrayList<>();//限时抢好货
    ArrayList<Integer> data1;
    RecyclerView pintuan_recycler1;
    LinearLayout ll_xianshi;
    SuperRecyclerView rv_miaosha;
    private XianShiAdapter3 mXianShiAdapter3;
    private XianShiAdapter3 mXianShiAdapter31;
    private XianShiAdapter4Copy mXianShiAdapter4;
    XTabLayout xtablayout;
    ViewPager vpXianshi;
    private int year;
    private int month;
    private int date;
    private int hour;
    /**
     * Date prefix "yyyy-MM-d " built in initPinTuanRecycle1; datatime adds the hour picked in the
     * slot strip.
     */
    private String datatime1;
    private String datatime;
    /**
     * Index in data1 of the slot that starts the current two-hour window; it stays 0 when the loop
     * finds no match.
     */
    private int select = 0;

    /**
     * 设置头部信息
     */
    private void initHeadEvent1(View head_view1) {
        pintuan_recycler1 = (RecyclerView) head_view1.findViewById(R.id.pintuan_recycler1);
        rv_miaosha =(SuperRecyclerView) head_view1.findViewById(R.id.rcyview1);
        ll_xianshi = (LinearLayout) head_view1.findViewById(R.id.ll_xianshi);
        initPinTuanRecycle1();
        initRecycler1();
    }

    private void initPinTuanRecycle1() {

        // Time is read once at screen creation, so the highlighted slot does not move while the
        // screen stays open.
        Calendar calendar = Calendar.getInstance();
        int HOUR_OF_DAY = calendar.get(Calendar.HOUR_OF_DAY);

       year = calendar.get(Calendar.YEAR);
        month = (calendar.get(Calendar.MONTH)+1);
       date = calendar.get(Calendar.DATE);
        hour =  calendar.get(Calendar.HOUR_OF_DAY);

        // Zero-pads only the month, e.g. March 5 gives "2-03-5 " with the year first; the day is
        // not padded.
        if (month>=1&&month<10){

            datatime1
                    =year+"-0"+month+"-"+date+" ";

        }else{

            datatime1 =year+"-"+month+"-"+date+" ";
        }

        int j=0;

        // 时间点 2,4,...,24，选中当前小时所在的区间
        data1=new ArrayList<Integer>();
        // Fills data1 with 2, 4, … 24 and picks the window holding the hour. At hour 9 the check
        // at i=4 (8<=9<=10) sets select=3, which is slot 8. At hour 10 both i=4 and i=5 match, and
        // the later one wins, giving select=4. At hour 0 or 1 nothing matches.
        for (int i = 0; i < 12; i++) {

                j=j+2;
                data1.add(j);

            if (i != 0) {
                if (data1.get(i - 1) <= hour&&hour<= data1.get(i)) {
                    select=i-1;
                }
            }
        }

        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager ms1 = new LinearLayoutManager(this);
        ms1.setOrientation(LinearLayoutManager.HORIZONTAL);

        pintuan_recycler1.setLayoutManager(ms);
        // Both slot adapters share data1 and the same starting selection; only mXianShiAdapter3 is
        // attached to the strip here.
        mXianShiAdapter3 = new XianShiAdapter3(data1, this,select);
        mXianShiAdapter31 = new XianShiAdapter3(data1,this,select);
        pintuan_recycler1.setAdapter(mXianShiAdapter3);
        // Brings the selected slot into view with two slots before it, e.g. hour 15 gives select=6
        // and a scroll to position 4.
        if (select>2){
            pintuan_recycler1.scrollToPosition(select-2);
        }
    }
    private void initRecycler1() {
        // Shares xianshiList, which onSucceed refills, so notifyDataSetChanged is enough to show
        // new group-buy items.
        mXianShiAdapter4 =new XianShiAdapter4Copy(this, xianshiList);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rv_miaosha.setLayoutManager(gridLayoutManager);
        //        设置下拉刷新是否可用
        rv_miaosha.setRefreshEnabled(false);
//        设置上拉加载是否可用
        rv_miaosha.setLoadMoreEnabled(false);
        rv_miaosha.setAdapter(mXianShiAdapter4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 1 ||position==0||position==adapter.getItemCount()+1) {//这些位置占满整行
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        // A tap on the visible strip marks the same position on mXianShiAdapter31, scrolls the
        // strip, and stores a timestamp for the chosen slot.
        mXianShiAdapter3.setOnItemClickListener(new XianShiAdapter3.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                mXianShiAdapter31.setOnclick(position);
                mXianShiAdapter31.notifyDataSetChanged();
                int size = data1.size();
                onScollToCenter(view,position,size);
                // Pads single-digit hours, so slot 8 gives datatime1 + "08:00:00" and slot 14
                // gives "14:00:00".
                if (data1.get(position)>= 1&&data1.get(position)<10){

                    datatime=datatime1+"0"+String.valueOf(data1.get(position))+":"+"00"+
                            ":"+"00";
                }else {
                    datatime =datatime1+String.valueOf(data1.get(position))+":"+"00"+
                            ":"+"00";
                }

            }
        });
        // Mirror of the listener above: a tap here marks the position on mXianShiAdapter3 and
        // builds the same timestamp.
        mXianShiAdapter31.setOnItemClickListener(new XianShiAdapter3.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int size = data1.size();
                mXianShiAdapter3.setOnclick(position);
                mXianShiAdapter3.notifyDataSetChanged();
                onScollToCenter(view,position,size);
                if (data1.get(position)>= 1&&data1.get(position)<10){

                    datatime=datatime1+"0"+String.valueOf(data1.get(position))+":"+"00"+
                            ":"+"00";
                }else {
                    datatime =datatime1+String.valueOf(data1.get(position))+":"+"00"+
                            ":"+"00";
                }

            }
        });
    }

    /**
     * Scrolls by the item center's offset from the screen center. For example, with a 1080px
     * screen, an item at x=700 and 200px wide gives n=700-540+100=260, moving its center from 800
     * to 540.
     */
    private void moveToCenter(View itemView) {
        //		获取可视范围宽度
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        int x = location[0];
        int width1 = itemView.getWidth();

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int centerW = width / 2;

        //		获取居中
        int n = (x - centerW + width1 / 2);
        //		滑动居中
        pintuan_recycler1.smoothScrollBy(n, 0);
    }

    /**
     * With the 12 slots, positions 2–9 are centred, 0–1 scroll the strip to its start, and 10–11
     * scroll to position 10; lists of two or fewer items never scroll.
     */
    private void onScollToCenter(View view, int position, int size) {
        //        移动到中间
        if (size > 2) {
            if (position > 1 && position < size - 2) {
                moveToCenter(view);
            } else if (position >= 0 && position <= 1) {
                pintuan_recycler1.smoothScrollToPosition(0);
            } else {
                pintuan_recycler1.smoothScrollToPosition(size - 2);
            }
        }
    }
}
