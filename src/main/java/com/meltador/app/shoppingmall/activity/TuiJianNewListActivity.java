/*
 * Shows the newest products on top of HomeListActivity's paging. Each page is a POST to
 * Index/getProductList, its recently_products are parsed with Gson and shown by a
 * TuijianNewAdapter in a two-column grid. The heading comes from the caller.
 */
package com.meltador.app.shoppingmall.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.meltador.app.bean.ShopBean;
import com.meltador.app.shoppingmall.adapter.TuijianNewAdapter;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

import java.util.List;

/**
 * The new products (the home tab's 推荐新品): the newest goods in a two-column grid, a page at a time (TuijianNewAdapter). Extras: "title"; "type" is not read.
 */
public class TuiJianNewListActivity extends HomeListActivity<ShopBean.ResultBean.RecentlyProductsBean> {

    @Override
    protected String title() {
        // The heading is whatever the opener put in the "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected Request<JSONObject> request() {
        return NoHttp.createJsonObjectRequest("https://shop.example/api/Index/getProductList", RequestMethod.POST);
    }

    @Override
    protected List<ShopBean.ResultBean.RecentlyProductsBean> rows(String json) {
        return new Gson().fromJson(json, ShopBean.class).getResult().getRecently_products();
    }

    @Override
    protected RecyclerView.Adapter adapter(List<ShopBean.ResultBean.RecentlyProductsBean> list) {
        return new TuijianNewAdapter(this, list);
    }

    /**
     * Replaces the base class's linear layout. A page of 10 rows fills 5 lines of two cells.
     */
    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        return new GridLayoutManager(this, 2);
    }
}
