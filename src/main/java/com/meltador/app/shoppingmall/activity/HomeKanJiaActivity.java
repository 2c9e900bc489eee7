package com.meltador.app.shoppingmall.activity;

import android.support.v7.widget.RecyclerView;

import com.meltador.app.bean.HomeBargainBean;
import com.meltador.app.shoppingmall.adapter.HomeKanjiaAdapter;
import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

import java.util.List;

/**
 * The bargain list of the home tab's bargain strip: every bargain, a page at a time; a row opens the product with its bargain.
 */
public class HomeKanJiaActivity extends HomeListActivity<HomeBargainBean.ResultBean.BargainListBean> {

    @Override
    protected String title() {
        return "砍价免费拿";
    }

    @Override
    protected Request<JSONObject> request() {
        return NoHttp.createJsonObjectRequest("https://shop.example/api/Bargain/get_list", RequestMethod.POST);
    }

    @Override
    protected List<HomeBargainBean.ResultBean.BargainListBean> rows(String json) {
        return new Gson().fromJson(json, HomeBargainBean.class).getResult().getBargain_list();
    }

    @Override
    protected RecyclerView.Adapter adapter(List<HomeBargainBean.ResultBean.BargainListBean> list) {
        return new HomeKanjiaAdapter(list, this);
    }
}
