/*
 * Loads run through callHttp, which is fired from onResume while the tab is not hidden, from
 * onHiddenChanged when the tab shows, and from pull-to-refresh. A reply replaces the contents of
 * mList in place, and the adapter was given that list when it was built. Each checkbox flips its
 * line's select flag and reruns showTotal. 结算 joins the ticked lines into the cart_id string, and
 * with nothing ticked it only shows a toast.
 */
package com.meltador.app.shopcart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.ShopCartBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.shoppingmall.activity.ConfirmOrderAct;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.CommonAdapterForSuper;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The cart tab of the main screen: the signed-in member's cart lines, loaded again each time the
 * tab shows. Ticked lines make the total, and 结算 hands them to ConfirmOrderAct as cart lines
 * (ifcart 1, cart_id "cartId|num,…").
 */
public class ShopCartFragment extends Fragment {

    /**
     * Released in onDestroyView, which sets the bound views back to null; the listener's null
     * check on rcyview depends on that.
     */
    Unbinder unbinder;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.money_all)
    TextView moneyAll;
    private CommonAdapterForSuper<ShopCartBean.CartListBean> adapter;
    /**
     * Changed only in place, with clear and addAll, because the adapter gets this list object when
     * it is created.
     */
    List<ShopCartBean.CartListBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecycler();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while this tab is hidden behind another one; the check keeps a hidden
        // tab from loading.
        if (!isHidden()) {
            callHttp();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching tabs by hide and show does not call onResume, so this is what reloads the cart
        // when the tab comes back.
        if (!hidden) {
            callHttp();
        }
    }

    private void callHttp() {
        // Signed out there is no cart to ask for.
        if (SharedInfo.getInstance().gettToken() == null) {
            // Clears the lines so a signed-out screen shows no earlier member's cart, and the
            // total drops to 0.00.
            mList.clear();
            showList("请先登录");
            return;
        }
        // The request has no parameters of its own; CallServer adds the token as "key", which is
        // why a null token returns above.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/membercart/cart_list", RequestMethod.POST);
        // isLoading is false, so no dialog is shown and only the pull-refresh indicator signals
        // loading.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("购物车", jsonObject.toString());
            // The reply can arrive after onDestroyView has unbound the views; a null rcyview means
            // there is nothing left to draw.
            if (rcyview == null) {
                return;
            }
            // Ends the pull indicator for both success and error codes.
            rcyview.completeRefresh();
            if (jsonObject.optInt("code") == 10000) {
                ShopCartBean bean = new Gson().fromJson(jsonObject.toString(), ShopCartBean.class);
                mList.clear();
                // The whole cart comes in one reply, so the list is replaced rather than appended
                // to.
                mList.addAll(bean.getResult().getCart_list());
                showList("购物车还是空的，快去逛逛吧~");
            } else {
                // On an error code the lines and the total stay as they were.
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            if (rcyview != null) {
                rcyview.completeRefresh();
            }
        }
    };

    /** Shows the lines, or the note when there are none, and the total of the ticked lines. */
    private void showList(String emptyNote) {
        // An empty list hides the recycler and shows the note; the note text is set even while it
        // is hidden.
        rcyview.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        nodataTxt.setText(emptyNote);
        adapter.notifyDataSetChanged();
        showTotal();
    }

    private void showTotal() {
        // The sum of price × number over the ticked lines. For example, ticked lines at 12.50×2
        // and 3.00×1 show "合计：￥28.00", and with none ticked it shows ￥0.00.
        double total = 0;
        for (ShopCartBean.CartListBean line : mList) {
            if (line.isSelect()) {
                total += Double.parseDouble(line.getGoods_price()) * line.getGoods_num();
            }
        }
        moneyAll.setText(String.format(Locale.CHINA, "合计：￥%.2f", total));
    }

    private void initRecycler() {
        adapter = new CommonAdapterForSuper<ShopCartBean.CartListBean>(getActivity(), mList, R.layout.item_shop_cart) {
            @Override
            protected void convert(BaseViewHolder holder, final ShopCartBean.CartListBean item, int position) {
                ((TextView) holder.getView(R.id.product_name)).setText(item.getGoods_name());
                ((TextView) holder.getView(R.id.product_price)).setText("￥" + item.getGoods_price());
                ((TextView) holder.getView(R.id.product_num)).setText("x" + item.getGoods_num());
                Glide.with(ShopCartFragment.this).load(item.getGoods_image_url()).into((ImageView) holder.getView(R.id.product_icon));
                CheckBox check = holder.getView(R.id.check_box);
                // Set from the item on every bind, and the listener is replaced too, so a recycled
                // row acts on the line it shows now.
                check.setChecked(item.isSelect());
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is kept on the line object, so later binds and the total read
                        // the same value without a full redraw.
                        item.setSelect(!item.isSelect());
                        showTotal();
                    }
                });
            }
        };
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                callHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick(R.id.tv_clearing)
    public void onViewClicked(View view) {
        // Ticked lines are joined in list order as "cartId|num" with commas; for example, cart 7
        // with 2 and cart 9 with 1 give "7|2,9|1".
        StringBuilder cartId = new StringBuilder();
        for (ShopCartBean.CartListBean line : mList) {
            if (line.isSelect()) {
                cartId.append(cartId.length() == 0 ? "" : ",").append(line.getCart_id()).append("|").append(line.getGoods_num());
            }
        }
        // An empty string means nothing is ticked, so the member gets a toast and no order page
        // opens.
        if (cartId.length() == 0) {
            AppTools.toast("请选择要结算的商品");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("cart_id", cartId.toString());
        intent.putExtra("ifcart", 1);
        ActivityUtils.push(getActivity(), ConfirmOrderAct.class, intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which the reply listener checks before it
        // touches them.
        unbinder.unbind();
    }
}
