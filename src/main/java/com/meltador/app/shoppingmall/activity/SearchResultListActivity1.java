/*
 * Shows a paged product search result in either a two-column grid or a one-column list, and both
 * are backed by the same mList. onCreate reads the keyword, category and brand from the intent,
 * and callHttp then posts the filter fields with page p. onSucceed either replaces mList (page 1)
 * or appends to it, and gives it to both adapters. Pull-to-refresh, load-more, the sort tabs and
 * the filter popup each change the shared fields p, sort_key, sort_asc and loading before calling
 * callHttp again. viewType decides which view is visible and whose spinner gets stopped.
 */
package com.meltador.app.shoppingmall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.SearchResultBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shoppingmall.adapter.PopBrandAdapter;
import com.meltador.app.shoppingmall.adapter.ProductListAdapter;
import com.meltador.app.shoppingmall.adapter.ProductListAdapter3;
import com.meltador.app.shoppingmall.adapter.ProductListAdapter4;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.PopWindowUtils;
import com.meltador.app.view.activity.SearchAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchResultListActivity1 extends BaseActivity {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_ss_btn_splb)
    ImageView iv_ss_btn_splb;
    @BindView(R.id.synthetical_txt)
    TextView syntheticalTxt;
    @BindView(R.id.synthetical_icon)
    ImageView syntheticalIcon;
    @BindView(R.id.synthetical_view)
    LinearLayout synthetical_view;
    @BindView(R.id.sales_txt)
    TextView salesTxt;
    @BindView(R.id.sales_txt1)
    TextView salesTxt1;
    @BindView(R.id.sales_icon)
    ImageView salesIcon;
    @BindView(R.id.sales_view)
    LinearLayout sales_view;
    @BindView(R.id.act_txt)
    TextView actTxt;


    @BindView(R.id.price_txt)
    TextView priceTxt;
    @BindView(R.id.price_icon)
    ImageView priceIcon;
    @BindView(R.id.price_view)
    LinearLayout priceView;
    @BindView(R.id.brand_txt)
    TextView brandTxt;
    @BindView(R.id.brand_icon)
    ImageView brandIcon;
    @BindView(R.id.brand_view)
    LinearLayout brandView;
    @BindView(R.id.top_filter_view)
    LinearLayout top_filter_view;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.pro_list_botoom_view)
    LinearLayout proListBotoomView;


    /**
     * A new instance is stored here on every showFiltePop call, and the popup's item listener
     * dismisses through this field.
     */
    PopWindowUtils popWindowUtils;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.recycler_view1)
    SuperRecyclerView recycler_view1;
    private ProductListAdapter adapter;
    /**
     * Feeds the two-column grid rcyview.
     */
    private ProductListAdapter3 adapter2;
    /**
     * Feeds the one-column list recycler_view1.
     */
    private ProductListAdapter4 adapter4;
    /**
     * Page number sent as "page". Refresh and every sort change reset it to 1, load-more
     * increments it, and endFailedLoad steps it back when a later page fails.
     */
    private int p = 1;
    /**
     * Passed as the last argument of CallServer's add. It starts true and is set true again on
     * sort changes, while the pull and load-more gestures set it false.
     */
    boolean loading = true;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * The one list shared by both adapters, given to them at construction and again through
     * setmList after every successful response.
     */
    List<SearchResultBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private SearchResultBean bean;
    String cate_id = "0";
    /**
     * Sent as "b_id". onCreate overwrites this and cate_id with the intent extras, which
     * getStringExtra returns as null when the extra is absent.
     */
    String brand_id = "0";
    String sort_asc = "";
    /**
     * Nothing in this class changes the price range, so every request sends price_from 0 and
     * price_to 100000000.
     */
    double start_price = 0;
    double end_price = 100000000;
    String content = "";
    /**
     * Empty until a sales tab, the price tab or a popup item sets it.
     */
    String sort_key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list1);
        ButterKnife.bind(this);
        // Reads the keyword into content, which is both the "keyword" request field and the page
        // title.
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
            cate_id = getIntent().getStringExtra("cate_id");
            brand_id = getIntent().getStringExtra("brand_id");
            tv_title.setText(content);

        }
        initEdit();
        // The first request uses the defaults above together with the intent values, page 1 and
        // loading true.
        callHttp();
        initRecycler();
        initRecycler1();

    }

    private void initEdit() {


    }

    /**
     * Builds the list request from the current filter fields and page, with a fixed page size of
     * 15. Callers set p and loading first, because both are read here.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goods/goods_list", RequestMethod.POST);
        request.add("cate_id", cate_id);
        request.add("keyword", content);
        request.add("b_id", brand_id);
        request.add("price_from", start_price);
        request.add("price_to", end_price);
        request.add("sort_key", sort_key);
        request.add("sort_order", sort_asc);
        request.add("gift", "");
        request.add("own_shop", "");
        request.add("area_id", "");
        request.add("xianshi", "");
        request.add("xianshi", "");
        request.add("page", p);
        request.add("per_page", 15);


        // The what code 0 sends the response to the list branch of onSucceed and makes onFailed
        // call endFailedLoad.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    /**
     * 1 means the grid rcyview is visible and 2 means the list recycler_view1 is. Both adapters
     * are built with the value current at creation, which is 1.
     */
    private int viewType = 1;

    @SuppressLint("NewApi")
    private void initRecycler() {
        adapter2 = new ProductListAdapter3(viewType, mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        // A zero change duration redraws changed items without the item animator's change fade.
        rcyview.getItemAnimator().setChangeDuration(0);
        rcyview.setRefreshProgressStyle(2);

        rcyview.setLoadingMoreProgressStyle(2);
        //刷新的回调
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSucceed clear mList instead of appending.
                loading = false;
                p = 1;
                callHttp();

            }

            @Override
            public void onLoadMore() {
                loading = false;
                // p is raised before the request. If that page fails, endFailedLoad lowers it
                // again, so p goes from 2 to 3 and back to 2.
                p++;
                callHttp();

            }
        });
        rcyview.setAdapter(adapter2);

    }

    @SuppressLint("NewApi")
    private void initRecycler1() {
        adapter4 = new ProductListAdapter4(viewType, mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recycler_view1.setLayoutManager(gridLayoutManager);
        recycler_view1.setRefreshEnabled(true);
        recycler_view1.setLoadMoreEnabled(true);
        recycler_view1.getItemAnimator().setChangeDuration(0);
        recycler_view1.setRefreshProgressStyle(2);
        recycler_view1.setLoadingMoreProgressStyle(2);
        //刷新的回调
        recycler_view1.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();

            }

            @Override
            public void onLoadMore() {
                loading = false;
                p++;
                callHttp();

            }
        });
        recycler_view1.setAdapter(adapter4);

    }


    /**
     * 响应
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The list request counts as successful only when "code" is 10000. Other codes toast
            // "message" and unwind the spinner through endFailedLoad.
            JSONObject jsonObject = response.get();
            Log.e("商品列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://商品列表
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), SearchResultBean.class);
                        // When rcyview is null, the parsed bean is kept but no list or view is
                        // touched.
                        if (rcyview != null) {
                            // The view of the current mode: the grid (1) or the list (2).
                            SuperRecyclerView shown = viewType == 1 ? rcyview : recycler_view1;
                            // Page 1 replaces the list and later pages append to it. For example,
                            // a first page of 15 items gives 15, a second page of 7 gives 22, and
                            // an empty third page leaves 22 while still stopping the load-more
                            // spinner.
                            if (p == 1) {//初始第一次加载数据
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                shown.completeRefresh();
                            } else {
                                if (bean.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_list());
                                }
                                shown.completeLoadMore();
                            }
                            // Only the currently shown view is hidden or revealed here. The other
                            // view keeps the visibility that the layout toggle gave it.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                shown.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                shown.setVisibility(View.VISIBLE);
                            }

                            // Both adapters are updated, so switching layouts later shows current
                            // data without another request.
                            adapter2.setmList(SearchResultListActivity1.this, mList);

                            adapter2.notifyDataSetChanged();
                            adapter4.setmList(SearchResultListActivity1.this, mList);

                            adapter4.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        endFailedLoad();
                    }
                    break;
                // Responses with what 1 are judged by code 200 rather than 10000 and only toast on
                // a mismatch.
                case 1:
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            if (what == 0) {
                endFailedLoad();
            }
        }
    };

    /**
     * Ends the spinner of a list request that brought no page, and steps back a load-more page.
     */
    private void endFailedLoad() {
        // Returns early when rcyview is null, the same condition that skips view updates in
        // onSucceed.
        if (rcyview == null) {
            return;
        }
        SuperRecyclerView shown = viewType == 1 ? rcyview : recycler_view1;
        // For example, a failed page 3 sets p to 2 and ends load-more, while a failed page 1 keeps
        // p at 1 and ends the refresh.
        if (p > 1) {
            p--;
            shown.completeLoadMore();
        } else {
            shown.completeRefresh();
        }
    }

    @OnClick({R.id.ic_back, R.id.dgpl_btn_splb, R.id.synthetical_view, R.id.sales_view, R.id.price_view, R.id.sales_view1,
            R.id.brand_view, R.id.confirm_btn, R.id.iv_ss_btn_splb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.dgpl_btn_splb:
                ActivityUtils.push(this, SearchAct.class);
                break;
            case R.id.synthetical_view:
                syntheticalTxt.setTextColor(getResources().getColor(R.color.zhuti_org));
                salesTxt.setTextColor(getResources().getColor(R.color.color_333333));
                actTxt.setTextColor(getResources().getColor(R.color.color_333333));
                priceTxt.setTextColor(getResources().getColor(R.color.color_333333));
                brandTxt.setTextColor(getResources().getColor(R.color.color_333333));
                salesTxt1.setTextColor(getResources().getColor(R.color.color_333333));
                syntheticalIcon.setImageResource(R.mipmap.xiala_zhuti_icon);
                salesIcon.setImageResource(R.mipmap.jiantou_xia);
                showFiltePop(1);
                break;
            case R.id.sales_view:
                syntheticalTxt.setTextColor(getResources().getColor(R.color.color_333333));
                salesTxt.setTextColor(getResources().getColor(R.color.zhuti_org));
                salesTxt1.setTextColor(getResources().getColor(R.color.color_333333));
                actTxt.setTextColor(getResources().getColor(R.color.color_333333));
                priceTxt.setTextColor(getResources().getColor(R.color.color_333333));
                brandTxt.setTextColor(getResources().getColor(R.color.color_333333));
                syntheticalIcon.setImageResource(R.mipmap.jiantou_xia);
                salesIcon.setImageResource(R.mipmap.xiala_zhuti_icon);
                // The popup's item handler sets sort_key again, so this value only matters if the
                // popup closes without a pick.
                sort_key = "goods_salenum";
                showFiltePop(2);
                break;
            case R.id.sales_view1:
                syntheticalTxt.setTextColor(getResources().getColor(R.color.color_333333));
                salesTxt.setTextColor(getResources().getColor(R.color.color_333333));
                salesTxt1.setTextColor(getResources().getColor(R.color.zhuti_org));
                actTxt.setTextColor(getResources().getColor(R.color.color_333333));
                priceTxt.setTextColor(getResources().getColor(R.color.color_333333));
                brandTxt.setTextColor(getResources().getColor(R.color.color_333333));
                syntheticalIcon.setImageResource(R.mipmap.jiantou_xia);
                // Opens popup type 3. Its pick sets the sort but, unlike types 1 and 2, changes no
                // tab label.
                sort_key = "goods_price";
                showFiltePop(3);
                break;
            case R.id.price_view:
                syntheticalTxt.setTextColor(getResources().getColor(R.color.color_333333));
                salesTxt.setTextColor(getResources().getColor(R.color.color_333333));
                actTxt.setTextColor(getResources().getColor(R.color.color_333333));
                priceTxt.setTextColor(getResources().getColor(R.color.zhuti_org));
                brandTxt.setTextColor(getResources().getColor(R.color.color_333333));
                syntheticalIcon.setImageResource(R.mipmap.jiantou_xia);
                salesIcon.setImageResource(R.mipmap.jiantou_xia);
                salesTxt1.setTextColor(getResources().getColor(R.color.color_333333));


                // Requests at once with this key and whatever sort_asc the last popup pick left.
                sort_key = "goods_click";


                // Resets to page 1 so the new order replaces the list instead of being appended.
                p = 1;
                loading = true;
                callHttp();
                break;

            case R.id.brand_view:
                break;
            case R.id.confirm_btn:
                break;
            case R.id.iv_ss_btn_splb:
                // Only swaps the icon, viewType and which view is visible. Both adapters already
                // hold mList, so no request is made.
                if (viewType == 1) {
                    iv_ss_btn_splb.setImageResource(R.mipmap.hpl_btn_splb);
                    viewType = 2;
                    recycler_view1.setVisibility(View.VISIBLE);
                    rcyview.setVisibility(View.GONE);
                } else {
                    iv_ss_btn_splb.setImageResource(R.mipmap.dgpl_btn_splb);
                    viewType = 1;
                    recycler_view1.setVisibility(View.GONE);
                    rcyview.setVisibility(View.VISIBLE);
                }
                // Both adapters are refreshed so the newly visible view draws the current list.
                adapter2.notifyDataSetChanged();
                adapter4.notifyDataSetChanged();

                break;
        }
    }

    /**
     * 显示筛选的popup
     */
    private void showFiltePop(int type) {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                popWindowUtils.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                // Keeps the search bar and filter bar fully opaque while the popup is open.
                search_view.setAlpha((float) 1);
                top_filter_view.setAlpha((float) 1);
                SuperRecyclerView pop_recyview = contentView.findViewById(R.id.pop_recyview);
                List<String> stringList = new ArrayList<>();
                stringList.clear();
                if (type == 1) {//综合
                    stringList.add("综合排序");
                    stringList.add("人气最高");
                    stringList.add("价格由高到低");
                    stringList.add("价格由低到高");
                } else if (type == 2) {//销量
                    stringList.add("由高到低");
                    stringList.add("由低到高");


                } else if (type == 3) {//价格
                    stringList.add("价格由高到低");
                    stringList.add("价格由低到高");

                }


                PopBrandAdapter popAdapter = new PopBrandAdapter(SearchResultListActivity1.this, stringList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(SearchResultListActivity1.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.setOnItemClickListener(new PopBrandAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // Matches on the row's label text. The two price labels appear in both
                        // type 1 and type 3 and set the same goods_price order there.
                        switch (stringList.get(i)) {
                            case "综合排序":

                                // Clears only sort_key and leaves sort_asc at its last value.
                                sort_key = "";
                                break;
                            case "人气最高":

                                sort_key = "goods_salenum";
                                sort_asc = "desc";
                                break;
                            case "价格由高到低":
                                sort_key = "goods_price";
                                sort_asc = "desc";
                                break;
                            case "价格由低到高":


                                sort_key = "goods_price";
                                sort_asc = "asc";
                                break;
                            case "由高到低":

                                sort_key = "goods_salenum";
                                sort_asc = "desc";
                                break;
                            case "由低到高":

                                sort_key = "goods_salenum";
                                sort_asc = "asc";
                                break;
                        }

                        // The popup is dismissed through the field, which holds the instance this
                        // call created.
                        popWindowUtils.dismiss();
                        // Only types 1 and 2 copy the picked label into their tab text.
                        if (type == 1) {
                            syntheticalTxt.setText(stringList.get(i));

                        } else if (type == 2) {
                            salesTxt.setText(stringList.get(i));
                        }
                        // Every pick restarts from page 1 with loading true, so the reordered
                        // results replace mList.
                        p = 1;
                        loading = true;
                        callHttp();
                    }
                });


                // Refreshes the popup adapter after its list and click listener are in place.
                popAdapter.notifyDataSetChanged();
            }
        }).setConView(R.layout.pop_brand_list_view).
                showDropDown(top_filter_view);


    }


}
