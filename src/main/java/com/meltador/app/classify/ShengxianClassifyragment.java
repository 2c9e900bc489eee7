/*
 * Shows a two-pane category screen: a left list of top-level categories fetched from a server and
 * a right list showing the children of the selected category. onCreateView binds the views, posts
 * the category request with what = 0, then builds both lists over the shared mList and
 * mRightDatas. Every response goes through objectListener and is routed by its what code: 0 fills
 * the categories, 1 only reports a non-200 message, and 2 fills brandList and a header image.
 * Clicking a left item swaps the right list's contents and rebuilds its adapter, and tapping the
 * search field opens SearchAct.
 */
package com.meltador.app.classify;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.BrandListBean;
import com.meltador.app.bean.ShopClassify2Bean;
import com.meltador.app.bean.ShopClassifyBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shoppingmall.adapter.SortLeftAdapter;
import com.meltador.app.shoppingmall.adapter.SortRightAdapter2;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.activity.SearchAct;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShengxianClassifyragment extends Fragment {
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    SuperRecyclerView recyclerViewRight;
    Unbinder unbinder;

    /**
     * Read only by case 2 of the response handler: 1 replaces brandList and ends a refresh, while
     * any other value appends to it and ends a load-more.
     */
    private int p = 1;
    boolean loading = true;
    /**
     * Top-level categories shared with mLeftAdapter, which holds this same list, so changes show
     * only after notifyDataSetChanged.
     */
    List<ShopClassify2Bean.ResultBean.ClassListBean> mList = new ArrayList<>();
    SortLeftAdapter mLeftAdapter;
    /**
     * Set to 2, along with cat_id, when a left item is clicked.
     */
    private int level = 1;

    private ShopClassify2Bean bean;
    private SortRightAdapter2 mRightAdapter;
    private int cat_id;
    /**
     * Set back to 1 on each onCreateView and cleared after the first successful category load, so
     * the first item is preselected once per created view.
     */
    int firstIn = 1;
    /**
     * Set to 1 once a brand response with code 200 arrives.
     */
    private int brandFlag;
    List<ShopClassifyBean.DataBean.AdBean> adList = new ArrayList<>();
    private View headview;
    private ImageView headImg;
    List<BrandListBean.DataBean.InfoBean> brandList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shegnxianclassifyragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The response handler calls mLeftAdapter.notifyDataSetChanged, and that adapter is only
        // created by initLeftRecycler on the next lines.
        firstIn = 1;
        callLeftHttp();
        initLeftRecycler();
        initRightRecycler();
        return view;
    }

    private void callLeftHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goodsclass/index", RequestMethod.POST);
        // The request is queued with what = 0, which sends its response to case 0 of
        // objectListener.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private void initLeftRecycler() {
        mLeftAdapter = new SortLeftAdapter(getActivity(), mList);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new SortLeftAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position, String key) {
                // The clicked category's children replace the right list's data. The right adapter
                // is then rebuilt instead of just notified.
                level = 2;
                cat_id = mList.get(position).getId();
                mRightDatas.clear();
                mRightDatas.addAll(mList.get(position).getChildren());
                initRightRecycler();
            }
        });
    }

    /**
     * Field initializers run when the fragment is constructed, before onCreateView, so this list
     * already exists when the click listener above uses it, even though it is declared lower down.
     */
    List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> mRightDatas = new ArrayList<>();

    /**
     * Each call makes a new adapter over the same mRightDatas list. Pull-to-refresh and load-more
     * are turned off, so the empty listener callbacks are not triggered by scrolling.
     */
    private void initRightRecycler() {
        mRightAdapter = new SortRightAdapter2(getActivity(), mRightDatas);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewRight.setRefreshEnabled(false);
        recyclerViewRight.setLoadMoreEnabled(false);
        recyclerViewRight.setRefreshProgressStyle(3);
        recyclerViewRight.setLoadingMoreProgressStyle(2);
        recyclerViewRight.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerViewRight.setAdapter(mRightAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound view fields to null, which is why the response
        // handler checks recyclerViewRight for null before touching it.
        unbinder.unbind();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品分类", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // For the category request, 10000 is the success code. Any other code shows
                    // the server's message field as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), ShopClassify2Bean.class);
                        mList.clear();
                        mList.addAll(bean.getResult().getClass_list());
                        // By default the right pane shows the first category's children. An empty
                        // category list leaves the right pane's previous contents in place.
                        if (mList.size() > 0) {
                            mRightDatas.clear();
                            mRightDatas.addAll(mList.get(0).getChildren());
                            if (recyclerViewRight != null) {
                                initRightRecycler();
                            }
                        }
                        // The first category is marked selected only on the first load. Later
                        // reloads keep whatever selection the items already carry.
                        if (firstIn == 1) {
                            if (mList.size() > 0) {
                                mList.get(0).setSelect(true);
                            }
                            firstIn = 0;

                        }
                        mLeftAdapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // This branch only reports failures. A 200 response does nothing here.
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;


               case 2:
                    // Brand responses use 200 as their success code, unlike the 10000 of the
                    // category request.
                    if (jsonObject.optInt("code") == 200) {
                        BrandListBean brandBean = gson.fromJson(jsonObject.toString(), BrandListBean.class);
                        brandFlag = 1;
                        // Clearing the category children means the right list no longer shows them
                        // once brand data arrives.
                        mRightDatas.clear();

                        if (recyclerViewRight != null) {
                            if (p == 1) {
                                brandList.clear();
                                brandList.addAll(brandBean.getData().getInfo());
                                recyclerViewRight.completeRefresh();
                                initRightRecycler();
                            } else {
                                // When a later page comes back empty, the list is left as it is,
                                // but the load-more spinner is still completed.
                                if (brandBean.getData().getInfo().size() > 0) {
                                    brandList.addAll(brandBean.getData().getInfo());
                                }
                                recyclerViewRight.completeLoadMore();
                            }
                            mRightAdapter.notifyDataSetChanged();
                        }
                        // The image source is the ad_code of the first ad, drawn with
                        // GlideRoundTransform at radius 3. With no ads, the header image is hidden
                        // entirely.
                        if (brandBean.getData().getAd().size() > 0) {
                            headImg.setVisibility(View.VISIBLE);
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions.optionalTransform(new GlideRoundTransform(getActivity(), 3));
                            Glide.with(getActivity()).load(brandBean.getData().getAd().get(0).getAd_code()).apply(requestOptions)
                                    .into(headImg);
                        } else {
                            headImg.setVisibility(View.GONE);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request shows the same fixed toast, whatever its what code.
            AppTools.toast("网络异常");
        }
    };

    @OnClick({R.id.search_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_edit:
                ActivityUtils.push(getActivity(), SearchAct.class);
                break;
        }
    }
}
