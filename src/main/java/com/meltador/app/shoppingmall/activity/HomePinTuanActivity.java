/*
 * Shows the group-buy list on top of HomeListActivity's paging. Each page is a POST to
 * Pintuan/index, its pintuan_list is parsed with Gson, and the rows are shown by a PinTuanAdapter.
 * The adapter is kept so its timers can be cancelled when the screen is destroyed.
 */
package com.meltador.app.shoppingmall.activity;

import android.support.v7.widget.RecyclerView;

import com.meltador.app.bean.HomePintuanInfo;
import com.meltador.app.shoppingmall.adapter.PinTuanAdapter;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

import java.util.List;

/**
 * The group-buy list of the home tab's group-buy strip, a page at a time (PinTuanAdapter).
 */
public class HomePinTuanActivity extends HomeListActivity<HomePintuanInfo.ResultBean.PintuanListBean> {
    /**
     * Set in adapter(), which HomeListActivity.onCreate calls once; onDestroy relies on this to
     * reach the timers.
     */
    PinTuanAdapter adapter;

    @Override
    protected String title() {
        return "全民拼团";
    }

    @Override
    protected Request<JSONObject> request() {
        return NoHttp.createJsonObjectRequest("https://shop.example/api/Pintuan/index", RequestMethod.POST);
    }

    @Override
    protected List<HomePintuanInfo.ResultBean.PintuanListBean> rows(String json) {
        return new Gson().fromJson(json, HomePintuanInfo.class).getResult().getPintuan_list();
    }

    @Override
    protected RecyclerView.Adapter adapter(List<HomePintuanInfo.ResultBean.PintuanListBean> list) {
        adapter = new PinTuanAdapter(this, list);
        return adapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers after the base teardown.
        adapter.cancelAllTimers();
    }
}
