/*
 * Lists special offers on top of HomeListActivity's paging. Each page posts to Goods/goods_list
 * with xianshi "1" and sort_key "goods_price". The goods_list of the SearchResultBean reply is
 * shown by a TeMaiListAdapter.
 */
package com.meltador.app.shoppingmall.activity;

import android.support.v7.widget.RecyclerView;

import com.meltador.app.bean.SearchResultBean;
import com.meltador.app.shoppingmall.adapter.TeMaiListAdapter;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

import java.util.List;

/**
 * The special offers of the home tab's offer strip (goods_list with xianshi 1), a page at a time (TeMaiListAdapter).
 */
public class HomeTeMaiActivity extends HomeListActivity<SearchResultBean.ResultBean.GoodsListBean> {

    @Override
    protected String title() {
        return "今日特卖";
    }

    @Override
    protected Request<JSONObject> request() {
        // Both fixed parameters are added on every call, because the base class asks for a fresh
        // request per page and only then adds page and per_page.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goods/goods_list", RequestMethod.POST);
        request.add("xianshi", "1");
        request.add("sort_key", "goods_price");
        return request;
    }

    @Override
    protected List<SearchResultBean.ResultBean.GoodsListBean> rows(String json) {
        return new Gson().fromJson(json, SearchResultBean.class).getResult().getGoods_list();
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SearchResultBean.ResultBean.GoodsListBean> list) {
        return new TeMaiListAdapter(this, list);
    }
}
