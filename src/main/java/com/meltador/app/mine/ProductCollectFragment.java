/*
 * Shows the user's saved products in a paged list and lets them remove selected items.
 * onCreateView binds the views, sends the first list request, builds the adapter and recycler, and
 * then wires the click handlers, which need the adapter to exist. A single listener handles both
 * kinds of response by request code. Code 0 fills mList, which is the same list the adapter was
 * built with; code 1 follows a removal and reloads page 1. pageIndex and loading are shared by
 * pull-to-refresh, load-more and the failure rollback.
 */
package com.meltador.app.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.ProductCollectBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.adapter.ProductCollectAdapter;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.activity.SearchAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductCollectFragment extends Fragment {

    /**
     * Kept so onDestroyView can null the bound fields; the response handlers test rcyview for null
     * to skip UI work after that.
     */
    Unbinder unbinder;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.select_all_view)
    LinearLayout select_all_view;
    @BindView(R.id.check_all)
    CheckBox check_all;
    @BindView(R.id.select_num)
    TextView select_num;
    @BindView(R.id.tv_clearing)
    TextView tv_clearing;
    @BindView(R.id.search_edit)
    TextView search_edit;
    private ProductCollectAdapter adapter;
    /**
     * Tracks the select-all state apart from the CheckBox so the checkbox click can flip it after
     * updating every item.
     */
    private boolean ischeck_all = false;
    /**
     * Page requested by the next callHttp; 1 replaces the list, larger values append to it.
     */
    private int pageIndex = 1;
    private int tv_clearing1 = 0;

    /**
     * Passed as the last argument of each request: it starts true, and after any refresh or
     * load-more it stays false for all later requests, including removals.
     */
    boolean loading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_collect, container, false);
        unbinder = ButterKnife.bind(this, view);
        callHttp();
        initRecycler();
        // Must follow initRecycler, because onclick registers an item listener on the adapter that
        // initRecycler creates.
        onclick();
        return view;
    }

    private void onclick() {
        tv_clearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While in edit mode the button shows the label that the else branch sets; a click
                // then sends one removal request for each selected item.
                if(tv_clearing.getText().equals("取消收藏")){
                    for (int i = 0; i < adapter.mData.size(); i++) {
                       if(adapter.mData.get(i).isSelect()){
                           // Each removal response reloads page 1, so removing three items sends
                           // three removal requests and three list reloads.
                           callHttp1(adapter.mData.get(i).getGoods_id());
                       }
                    }

                } else {
                    tv_clearing.setText("取消收藏");
                    // The first click only switches into edit mode and resets the selection
                    // counter text; the adapter gets an edit flag of 1.
                    adapter.setBianji(1);
                    select_all_view.setVisibility(View.VISIBLE);
                    select_num.setText("已选（0）");
                }

                adapter.notifyDataSetChanged();
            }
        });

        search_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), SearchAct.class);
            }
        });

        check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All items are set to the same state, the opposite of ischeck_all; when the list
                // is empty the loop does nothing, but the flag still flips.
                for (int i = 0; i < mList.size(); i++) {
                    if (ischeck_all) {

                        mList.get(i).setSelect(false);
                        check_all.setChecked(false);

                    } else {
                        mList.get(i).setSelect(true);
                        check_all.setChecked(true);
                    }
                }
                ischeck_all = !ischeck_all;
                // Hands the updated items back to the adapter before the redraw.
                adapter.addAll(mList);
                adapter.notifyDataSetChanged();

            }
        });

        adapter.setOnItemClickListener(new ProductCollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // This branch runs when the clicked item is currently selected, so clicking it
                // leaves not every item selected and select-all must clear.
                if(adapter.mData.get(i).isSelect()){
                    ischeck_all = false;
                    check_all.setChecked(false);
                }else{
                    // The item is about to be selected: select-all follows only if all others are.
                    ischeck_all = true;
                    // Example: with three items where 0 and 1 are selected, clicking item 2 leaves
                    // ischeck_all true and checks the box; if item 1 were unselected it would stay
                    // false.
                    for (int j = 0; j < adapter.mData.size(); j++) {
                        if (j != i && !adapter.mData.get(j).isSelect()) {
                            ischeck_all = false;
                        }
                    }
                    check_all.setChecked(ischeck_all);
                }
            }
        });

    }

    List<ProductCollectBean.ResultBean.FavoritesListBean> mList=new ArrayList<ProductCollectBean.ResultBean.FavoritesListBean>();
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store.example/api/memberfavorites/favorites_list", RequestMethod.POST);
        // The server is asked for 15 items per page; the reply's list size decides what load-more
        // appends.
        request.add("per_page", 15);
        request.add("page", pageIndex);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);

    }

    private void callHttp1(int goods_id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store.example/api/memberfavorites/favorites_del", RequestMethod.POST);
        request.add("goods_id", goods_id);
        // Request code 1 selects the removal branch, which shows the server's message and then
        // reloads the list from page 1.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, loading);

    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品收藏", jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {
                case 0:
                    try {
                        // A code of 10000 is treated as success; any other code shows the server's
                        // message and rolls back like a network failure.
                        if (jsonObject.optInt("code") == 10000) {
                            ProductCollectBean bean = gson.fromJson(jsonObject.toString(), ProductCollectBean.class);
                            if (rcyview != null) {

                                // Page 1 replaces mList, so a refresh or a reload after removal
                                // drops stale items; later pages only append, and an empty page
                                // leaves the list unchanged.
                                if (pageIndex == 1) {
                                    mList.clear();
                                    mList.addAll(bean.getResult().getFavorites_list());
                                    rcyview.completeRefresh();
                                } else {
                                    if (bean.getResult().getFavorites_list().size() > 0) {
                                        mList.addAll(bean.getResult().getFavorites_list());
                                    }
                                    rcyview.completeLoadMore();
                                }

                                // The empty state is judged on the whole accumulated list, not on
                                // the page just received.
                                if (mList.size() == 0) {
                                    rcyview.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    nodataTxt.setText("暂时没有收藏的商品,快去收藏吧~");
                                } else {
                                    rcyview.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);
                                }

                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                            endFailedLoad();
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 1:
                    try {
                        AppTools.toast(jsonObject.optString("message"));
                        if (rcyview != null) {
                            // Resetting to page 1 before callHttp makes the reload replace the
                            // list rather than append to it.
                            pageIndex = 1;
                            callHttp();
                        }
                    } catch (Exception e) {
                    }
                    break;

            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only list requests roll back paging; a failed removal shows the toast and nothing
            // more.
            if (what == 0) {
                endFailedLoad();
            }
        }
    };

    /**
     * Undoes the increment made by onLoadMore so the next load-more asks for the same page again:
     * if page 3 fails, pageIndex returns to 2 and the next scroll requests 3.
     */
    private void endFailedLoad() {
        if (pageIndex > 1) {
            pageIndex--;
            if (rcyview != null) {
                rcyview.completeLoadMore();
            }
        } else if (rcyview != null) {
            // A failed first page only stops the refresh indicator; pageIndex is already 1.
            rcyview.completeRefresh();
        }
    }

    private void initRecycler() {
        // The adapter gets mList itself, which is why the response handler changes mList and then
        // only calls notifyDataSetChanged.
        adapter = new ProductCollectAdapter(getActivity(), mList);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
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
                // The page is advanced before the request; endFailedLoad undoes this if the
                // request fails.
                pageIndex++;
                loading = false;
                callHttp();
            }
        });

        rcyview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so responses that arrive later find rcyview null and skip the UI
        // updates.
        unbinder.unbind();
    }
}
