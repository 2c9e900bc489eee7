/*
 * Builds a two-pane category browser: the left list shows top-level categories from the Goodsclass
 * index endpoint, and the right list shows the children of the chosen category. callLeftHttp posts
 * request 0. For that request, objectListener parses a code 10000 reply with Gson into mList,
 * copies the first category's children into mRightDatas, rebuilds the right adapter and marks the
 * first left item selected on the first load. Tapping a left item replaces mRightDatas with that
 * item's children and rebuilds the right list. The same listener also handles brand replies under
 * id 2, paging through brandList with p.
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

public class Classifyragment extends Fragment {
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    SuperRecyclerView recyclerViewRight;
    Unbinder unbinder;
    /**
     * Page counter for brand replies: when it is 1 the next reply replaces brandList, and any
     * other value makes the reply append.
     */
    private int p = 1;//分页加载页数
    boolean loading = true;
    //左边数据源
    List<ShopClassify2Bean.ResultBean.ClassListBean> mList = new ArrayList<>();
    //左边适配器
    SortLeftAdapter mLeftAdapter;
    //右边适配器
    private SortRightAdapter2 mRightAdapter;
    private ShopClassify2Bean bean;
    private int level = 1;
    /**
     * Reset to 1 in onCreateView, so the first successful load after each view creation selects
     * left item 0. It is then set to 0, so later replies do not select that item again.
     */
    int firstIn = 1;//是否第一次进来
    //轮播图
    private View headview;
    private ImageView headImg;
    private int cat_id;
    List<ShopClassifyBean.DataBean.AdBean> adList = new ArrayList<>();
    List<BrandListBean.DataBean.InfoBean> brandList = new ArrayList<>();
    private int brandFlag;
    //右边数据源
    List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> mRightDatas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classifyragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        firstIn = 1;
        // The request is sent before the adapters are built, but onSucceed calls
        // mLeftAdapter.notifyDataSetChanged, so initLeftRecycler must have run by the time the
        // reply is delivered.
        callLeftHttp();
        initLeftRecycler();
        initRightRecycler();
        return view;
    }

    private void callLeftHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goodsclass/index",
                RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    //初始化左边数据
    private void initLeftRecycler() {
        mLeftAdapter = new SortLeftAdapter(getActivity(), mList);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new SortLeftAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position, String key) {
                // Switching category sets level to 2 and records the chosen id in cat_id.
                // mRightDatas is then emptied and refilled with that category's children, which
                // must not be null because addAll(null) throws.
                level = 2;
                cat_id = mList.get(position).getId();
                mRightDatas.clear();
                mRightDatas.addAll(mList.get(position).getChildren());
                // Rebuilding the adapter instead of notifying it makes the right list redraw from
                // the new mRightDatas contents.
                initRightRecycler();
            }
        });
    }

    /**
     * Each call creates a new SortRightAdapter2 over mRightDatas and reattaches the layout manager
     * and adapter. Refresh and load-more are both disabled, so user gestures do not trigger the
     * empty loading callbacks.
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

    /**
     * 网络请求监听
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // what tells which request this reply belongs to: callLeftHttp uses 0, and the switch
            // also serves ids 1 and 2.
            JSONObject jsonObject = response.get();
            Log.e("商品分类", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // The category index signals success with 10000, unlike the 200 tested for ids
                    // 1 and 2. Any other code shows the server's message as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), ShopClassify2Bean.class);

                        mList.clear();
                        mList.addAll(bean.getResult().getClass_list());
                        // With an empty category list, the right pane is left as it was and no
                        // left item is selected.
                        if (mList.size() > 0) {
                            mRightDatas.clear();
                            mRightDatas.addAll(mList.get(0).getChildren());
                            initRightRecycler();
                        }
                        //第一次进来时左边第一项处于选中状态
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
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 2://品牌
                    if (jsonObject.optInt("code") == 200) {
                        BrandListBean brandBean = gson.fromJson(jsonObject.toString(), BrandListBean.class);
                        brandFlag = 1;
                        mRightDatas.clear();
                        //加载品牌数据
                        if (recyclerViewRight != null) {
                            // This branch runs only while recyclerViewRight is still bound, since
                            // unbinding in onDestroyView sets it to null. On page 1 the old brands
                            // are dropped and the refresh indicator is stopped. On later pages a
                            // non-empty result is appended and the load-more indicator is stopped.
                            if (p == 1) {
                                brandList.clear();
                                brandList.addAll(brandBean.getData().getInfo());
                                recyclerViewRight.completeRefresh();
                                initRightRecycler();
                            } else {
                                if (brandBean.getData().getInfo().size() > 0) {
                                    brandList.addAll(brandBean.getData().getInfo());
                                }
                                recyclerViewRight.completeLoadMore();
                            }
                            mRightAdapter.notifyDataSetChanged();
                        }
                        //  header
                        if (brandBean.getData().getAd().size() > 0) {
                            // When at least one ad exists, the first entry's ad_code is loaded
                            // into headImg by Glide through GlideRoundTransform with 3. With no
                            // ads, the header image is hidden.
                            headImg.setVisibility(View.VISIBLE);
                            RequestOptions mRequestOptions = new RequestOptions().optionalTransform(new GlideRoundTransform(getActivity(), 3));
                            Glide.with(getActivity()).load(brandBean.getData().getAd().get(0).getAd_code()).apply(mRequestOptions).into(headImg);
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
            // Every failed request, whatever its id, ends in the same generic network-error toast.
            AppTools.toast("网络异常");
        }
    };

    @OnClick({R.id.search_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_edit:
                // Opens SearchAct through ActivityUtils.push from the host activity.
                ActivityUtils.push(getActivity(), SearchAct.class);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, which sets the bound view fields
        // back to null.
        unbinder.unbind();
    }
}
