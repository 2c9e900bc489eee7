/*
 * Fills the HomeListActivity hooks for the best-seller list: the screen title, the POST request to
 * the popular-goods endpoint, parsing of the reply, and a ShopAdapterBaokuan over the rows.
 */
package com.meltador.app.mine.activity;

import android.support.v7.widget.RecyclerView;

import com.meltador.app.bean.BaoKuanBean;
import com.meltador.app.shoppingmall.activity.HomeListActivity;
import com.meltador.app.shoppingmall.adapter.ShopAdapterBaokuan;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

import java.util.List;

/**
 * The best sellers (the home tab's 爆款 block), a page at a time (ShopAdapterBaokuan).
 */
public class BaoKuanActivity extends HomeListActivity<BaoKuanBean.ResultBean.ListBean> {

    @Override
    protected String title() {
        return "爆款推荐";
    }

    @Override
    protected Request<JSONObject> request() {
        return NoHttp.createJsonObjectRequest("https://shop.example/api/Goodslist/popular", RequestMethod.POST);
    }

    @Override
    protected List<BaoKuanBean.ResultBean.ListBean> rows(String json) {
        // Parses the whole JSON text into BaoKuanBean and returns result.list. A reply without
        // "result" would make getResult() return null, and the chained call would then throw.
        return new Gson().fromJson(json, BaoKuanBean.class).getResult().getList();
    }

    @Override
    protected RecyclerView.Adapter adapter(List<BaoKuanBean.ResultBean.ListBean> list) {
        return new ShopAdapterBaokuan(this, list);
    }
}
