/*
 * Fills the shared HomeListActivity list screen with goods sorted by sales count, highest first.
 * The parent calls these hooks for the title, the request, the parsing of each reply into goods
 * beans, the adapter and the two-column grid layout.
 */
package com.meltador.app.mine.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.meltador.app.bean.SearchResultBean;
import com.meltador.app.shoppingmall.activity.HomeListActivity;
import com.meltador.app.shoppingmall.adapter.ProductListAdapter2;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

import java.util.List;

/**
 * The ranking: goods by sales, best first, in a two-column grid, a page at a time.
 */
public class PaiHangBangActivity extends HomeListActivity<SearchResultBean.ResultBean.GoodsListBean> {

    @Override
    protected String title() {
        return "排行榜";
    }

    @Override
    protected Request<JSONObject> request() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goods/goods_list", RequestMethod.POST);
        // The server does the sorting, by the sales-count key in descending order.
        request.add("sort_key", "goods_salenum");
        request.add("sort_order", "desc");
        return request;
    }

    @Override
    protected List<SearchResultBean.ResultBean.GoodsListBean> rows(String json) {
        // Parses the whole reply string with Gson and returns only the goods list inside its
        // result object.
        return new Gson().fromJson(json, SearchResultBean.class).getResult().getGoods_list();
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SearchResultBean.ResultBean.GoodsListBean> list) {
        ProductListAdapter2 adapter = new ProductListAdapter2();
        adapter.setmList(this, list);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        // Two spans, so goods sit two to a row.
        return new GridLayoutManager(this, 2);
    }
}
