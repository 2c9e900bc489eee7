/*
 * Searches one store's goods and shows them in a two-column grid with pull-to-refresh and
 * load-more paging. The store id comes from the hosting activity's intent. onCreateView sends the
 * first request, then builds the recycler and the search box. Searching, refreshing and loading
 * more all set the shared page p and call callHttp. The reply in objectListener either replaces
 * mList (page 1) or appends to it, then updates the grid and the empty-state view. The adapter
 * holds the same mList, so every change reaches it through notifyDataSetChanged.
 */
package com.meltador.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.StoreGoodsListInfo;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.store.adapter.MyStoreAllListAdapter;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.editUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreSearchFragment extends Fragment {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    Unbinder unbinder;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private MyStoreAllListAdapter adapter;
    private String store_id;
    private String storegc_id;

    /**
     * Current page. A value of 1 means the reply replaces mList, and higher values append to it.
     * onFailed steps it back after a failed load-more.
     */
    private int p = 1;
    /**
     * Passed as the last argument to CallServer. It is true until the first refresh or load-more,
     * which sets it to false for all later requests, searches included.
     */
    boolean loading = true;
    /**
     * Shared with the adapter, which renders it directly. It is cleared and refilled rather than
     * replaced, so the adapter's reference stays current.
     */
    List<StoreGoodsListInfo.ResultBean.GoodsListBean> mList = new ArrayList<>();
    /**
     * Empty until the user searches. It stays set for later refresh and load-more requests, so
     * paging continues within the same search.
     */
    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        // store_id is read from the activity's intent extras and stays null if the extra is
        // absent.
        if(getActivity().getIntent()!=null){
            store_id=getActivity().getIntent().getStringExtra("store_id");
        }
        // Starts loading page 1 of the store's goods with an empty keyword.
        callHttp();
        initRecycler();
        initEdit();
        return view;
    }
    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(getActivity());
                    // A new search always restarts at page 1, so its reply replaces the current
                    // list.
                    keyword=v.getText().toString();
                    p = 1;
                    callHttp();
                    result=true;
                }
                return result;
            }
        });
    }
    int firstIn = 1;
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // This endpoint reports success with code 10000. Any other code shows the
                    // message as a toast and leaves mList unchanged.
                    if (jsonObject.optInt("code") == 10000) {
                        StoreGoodsListInfo goodsListInfo = gson.fromJson(jsonObject.toString(), StoreGoodsListInfo.class);
                        // rcyview is null after onDestroyView unbinds the views. A late reply then
                        // skips updating mList and the views but still notifies the adapter.
                        if (rcyview != null) {
                            // Page 1 replaces the list, so a search returning 15 items leaves
                            // mList with exactly those 15. Later pages append, so a page 2 with 7
                            // items brings it to 22.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(goodsListInfo.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                // An empty later page adds nothing but still ends the load-more
                                // animation.
                                if (goodsListInfo.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(goodsListInfo.getResult().getGoods_list());
                                }
                                rcyview.completeLoadMore();
                            }
                            // The empty-state layout shows whenever mList ends up empty, for
                            // example a search with no matches on page 1.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.notifyDataSetChanged();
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
            // Every failure ends whichever animation is running: refresh for page 1, load-more for
            // later pages.
            AppTools.toast("网络异常");
            if (p == 1) {
                if (rcyview != null) {
                    rcyview.completeRefresh();
                }
            } else {
                // The failed page was not added, so the next load-more asks for it again.
                p--;
                if (rcyview != null) {
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    private void callHttp() {
        // Every filter is sent with each request. prom_type, the price bounds and sort_order are
        // sent empty, and per_page is fixed at 15.
        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/store/store_goods", RequestMethod.GET);
        jsonRequest.add("store_id", store_id);
        jsonRequest.add("storegc_id", storegc_id);
        jsonRequest.add("keyword", keyword);
        jsonRequest.add("prom_type", "");
        jsonRequest.add("price_from", "");
        jsonRequest.add("price_to", "");
        jsonRequest.add("sort_order", "");
        jsonRequest.add("page", p);
        jsonRequest.add("per_page", 15);
        // Request id 0 selects the list branch in objectListener.
        CallServer.getRequestInstance().add(getActivity(), 0, jsonRequest, objectListener, true, loading);
    }

    private void initRecycler() {
        adapter = new MyStoreAllListAdapter(getActivity(), mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the reply replaces mList.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // p is increased before the request. If the request fails, onFailed decreases it
                // again so the same page is asked for next time.
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
