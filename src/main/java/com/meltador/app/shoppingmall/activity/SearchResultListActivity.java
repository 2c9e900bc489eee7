/*
 * Shows a two-column grid of goods that match a keyword, category and brand, fetched page by page
 * from a goods-list endpoint. The search text, sort key, sort order, price range and page number
 * are held in fields, and callHttp sends all of them as one POST. objectListener replaces the list
 * for page 1 and appends to it for later pages. The search action on the keyboard,
 * pull-to-refresh, load-more, the filter bar and the sort pop-up each change some of these fields,
 * reset or advance the page, and call callHttp again. An empty result hides the grid and shows the
 * no-data view.
 */
package com.meltador.app.shoppingmall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shoppingmall.adapter.PopBrandAdapter;
import com.meltador.app.shoppingmall.adapter.ProductListAdapter;
import com.meltador.app.shoppingmall.adapter.ProductListAdapter2;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.PopWindowUtils;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.utils.editUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchResultListActivity extends BaseActivity {


    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    PopWindowUtils popWindowUtils;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.synthetical_txt)
    TextView syntheticalTxt;
    @BindView(R.id.synthetical_icon)
    ImageView syntheticalIcon;
    @BindView(R.id.synthetical_view)
    LinearLayout synthetical_view;
    @BindView(R.id.sales_txt)
    TextView salesTxt;
    @BindView(R.id.sales_icon)
    ImageView salesIcon;
    @BindView(R.id.sales_view)
    LinearLayout sales_view;
    @BindView(R.id.act_txt)
    TextView actTxt;
    @BindView(R.id.top_filter_view)
    LinearLayout top_filter_view;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.brand_txt)
    TextView brandTxt;
    @BindView(R.id.brand_icon)
    ImageView brandIcon;
    @BindView(R.id.brand_view)
    LinearLayout brandView;
    @BindView(R.id.price_view)
    LinearLayout priceView;
    @BindView(R.id.price_txt)
    TextView priceTxt;
    @BindView(R.id.price_icon)
    ImageView priceIcon;
    @BindView(R.id.pro_list_botoom_view)
    LinearLayout proListBotoomView;
    @BindView(R.id.sales_txt1)
    TextView salesTxt1;

    /**
     * Current page, starting at 1. Page 1 means replace the list and higher pages mean append.
     * onLoadMore increments it before sending, and a failed load-more rolls it back so the next
     * attempt asks for the same page.
     */
    private int p = 1;
    private SearchResultBean bean;
    /**
     * Flag handed to CallServer with every request. It starts true and sort choices set it true
     * again, while pull-to-refresh and load-more set it false.
     */
    boolean loading = true;
    /**
     * Matches the per_page value of 16 that callHttp sends as a literal.
     */
    public static final int PAGE_SIZE = 16;
    /**
     * Goods collected across all pages loaded so far; after each successful response adapter2 is
     * handed this same list.
     */
    List<SearchResultBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private ProductListAdapter adapter;
    private ProductListAdapter2 adapter2;
    /**
     * The category and brand defaults of "0" are overwritten from the intent in onCreate, so they
     * become null when those extras are absent.
     */
    String cate_id = "0";
    String brand_id = "0";
    /**
     * Sent as sort_order. It stays empty until a pop-up item sets "asc" or "desc", and choosing
     * the composite-sort item leaves it unchanged.
     */
    String sort_asc = "";
    /**
     * No method in this class changes the price bounds, so every request asks for prices from 0 to
     * 100000000.
     */
    double start_price = 0;
    double end_price = 100000000;
    String content = "";
    String sort_key = "";
    boolean priceFlg = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra, which replaces the field's default;
            // the same text is echoed into the search box.
            content = getIntent().getStringExtra("content");
            cate_id = getIntent().getStringExtra("cate_id");
            brand_id = getIntent().getStringExtra("brand_id");
            searchEdit.setText(content);
        }
        initEdit();
        callHttp();
        initRecycler();
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query. Other actions return false so
                // the editor handles them normally. Category, brand and sort settings carry over
                // into the new search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(SearchResultListActivity.this);
                    content = textView.getText().toString();
                    // a new search starts again from the first page
                    p = 1;
                    callHttp();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Routes responses by request code. Code 0 is the goods list that callHttp sends; the rest of
     * the handler fills the grid or the empty view from it.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();//商品列表
            Log.e("商品列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // For the list, only code 10000 counts as success; any other code just shows
                    // the server's message and leaves mList as it was.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), SearchResultBean.class);
                        if (rcyview != null) {
                            // Page 1 replaces the list and ends the pull-to-refresh, while later
                            // pages append and end the load-more. For example, after pages 1 and 2
                            // with 16 goods each, mList holds 32; a refresh drops it back to the
                            // 16 from page 1.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                // An empty later page adds nothing but still ends the load-more
                                // spinner, so the user can try again.
                                if (bean.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_list());
                                }
                                rcyview.completeLoadMore();
                            }
                            // The empty view depends on the whole accumulated list, so it only
                            // appears when page 1 itself comes back empty.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }

                            // The adapter gets the same list reference each time and then redraws
                            // all items.
                            adapter2.setmList(SearchResultListActivity.this, mList);
                            adapter2.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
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
            // A failed page-1 request only stops the refresh spinner. A failed later page undoes
            // the increment from onLoadMore: with p at 3 it drops back to 2, so the next load-more
            // asks for page 3 again.
            if (what == 0 && rcyview != null) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    p--;
                    rcyview.completeLoadMore();
                }
            }
        }

        @Override
        public void onStart(int what) {

        }
    };

    /**
     * Sends every current filter field plus the page number under request code 0, which
     * objectListener matches in its case 0. The current loading flag goes along with it.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Goods/goods_list", RequestMethod.POST);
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
        // The page number is what tells objectListener whether to replace or append once the
        // response arrives.
        request.add("page", p);
        request.add("per_page", 16);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    @SuppressLint("NewApi")
    private void initRecycler() {
        adapter2 = new ProductListAdapter2();
        // Two columns, despite the variable's name.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        rcyview.setLayoutManager(linearLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        // A change duration of zero lets notifyDataSetChanged redraw items without the change
        // animation.
        rcyview.getItemAnimator().setChangeDuration(0);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        // Refresh restarts at page 1 and load-more advances one page. Both clear loading first and
        // keep every filter and sort setting.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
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
        rcyview.setAdapter(adapter2);
    }

    @OnClick({2131297418, 2131296800, 2131298974, 2131298725, 2131298726, 2131296346, 2131298366, 2131296711})
    public void onViewClicked(View view) {
        // Each header item recolours every label so that only the chosen one uses the theme
        // colour. Only the price item reloads right away; the sales, price-sort and composite
        // items open a sort pop-up, and the reload waits for the user to pick from it.
        switch (view.getId()) {
            case R.id.cancel_btn:
                // Clears the box only when it has text; this does not send a new search.
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                }
                break;
            case R.id.ic_back:
                finish();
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
                // Sorts by goods_click straight away from page 1. sort_asc keeps whatever value
                // was last chosen in a pop-up, so the order direction depends on earlier choices.
                sort_key = "goods_click";
                p = 1;
                loading = true;
                callHttp();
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
                // sort_key is set here, but no request is sent until a pop-up item is picked, and
                // every pop-up item sets sort_key itself. If the pop-up is dismissed without a
                // choice, the new key only takes effect on the next refresh or load-more.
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
                // Same pattern as the sales item: the key waits for the type 3 pop-up, which
                // offers only the two price directions.
                sort_key = "goods_price";

                showFiltePop(3);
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
        }
    }

    /**
     * Builds a new pop-up on every call and anchors it below the filter bar. Type 1 lists four
     * composite choices, type 2 lists two sales directions, and type 3 lists two price directions.
     * Picking an item maps its label to sort_key and sort_asc, closes the pop-up, updates a header
     * label and reloads from page 1.
     */
    private void showFiltePop(final int type) {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {


            @Override
            public void getContentView(View contentView, final PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                popWindowUtils.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                search_view.setAlpha(1);
                top_filter_view.setAlpha(1);
                SuperRecyclerView pop_recyview = (SuperRecyclerView) contentView.findViewById(R.id.pop_recyview);
                // Kept final so the item listener can turn a clicked position back into its label.
                final List<String> stringList = new ArrayList<>();
                stringList.clear();
                if (type == 1) {
                    stringList.add("综合排序");
                    stringList.add("人气最高");
                    stringList.add("价格由高到低");
                    stringList.add("价格由低到高");
                } else if (type == 2) {
                    stringList.add("由高到低");
                    stringList.add("由低到高");
                } else if (type == 3) {
                    stringList.add("价格由高到低");
                    stringList.add("价格由低到高");
                }
                PopBrandAdapter popAdapter = new PopBrandAdapter(SearchResultListActivity.this, stringList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(SearchResultListActivity.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.setOnItemClickListener(new PopBrandAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Maps by label text rather than by position or type, so equal labels act
                        // the same in every pop-up. For example, the low-to-high price label gives
                        // goods_price with asc in both type 1 and type 3.
                        switch (stringList.get(position)) {
                            case "综合排序":
                                // Clears only the key, so sort_asc keeps its previous value and is
                                // still sent as sort_order.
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
                        popWindowUtils.dismiss();
                        // Type 3 leaves every header label as it was, while types 1 and 2 show the
                        // chosen option on their own header.
                        if (type == 1) {
                            syntheticalTxt.setText(stringList.get(position));
                        } else if (type == 2) {
                            salesTxt.setText(stringList.get(position));
                        }
                        // A new sort restarts paging, so the page-1 branch of objectListener
                        // replaces the list instead of appending to it.
                        p = 1;
                        loading = true;
                        callHttp();
                    }
                });
                popAdapter.notifyDataSetChanged();
            }
        }).setConView(R.layout.pop_brand_list_view).showDropDown(top_filter_view);
    }


}
