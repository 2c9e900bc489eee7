/*
 * Fills in the hooks of MineListActivity: a title, the request for shipped orders and a reader
 * that turns the reply into row texts. orderIds is kept beside the rows so the click listener,
 * added once the base onCreate has run, can turn a tapped position into an order id.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.MyProductOrderDetailAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单跟踪: the member's orders on their way (shipped, not yet received); a row opens the order's
 * detail with its delivery steps.
 */
public class OrderTrackingActivity extends MineListActivity {
    /**
     * Cleared and refilled by read, with one id appended for each row appended, in the same order.
     */
    private final List<Integer> orderIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("id", orderIds.get(position));
                ActivityUtils.push(OrderTrackingActivity.this, MyProductOrderDetailAct.class, intent);
            }
        });
    }

    @Override
    protected String title() {
        return "订单跟踪";
    }

    @Override
    protected Request<JSONObject> request() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_list", RequestMethod.POST);
        request.add("order_key", "");
        // Only orders in the state_send state are requested, page 1 with up to 50 per page; no
        // later page is fetched.
        request.add("state_type", "state_send");
        request.add("page", 1);
        request.add("per_page", 50);
        return request;
    }

    @Override
    protected boolean read(JSONObject reply) {
        // Any code other than 10000 returns false at once, before orderIds is touched.
        if (reply.optInt("code") != 10000) {
            return false;
        }
        orderIds.clear();
        JSONArray groups = reply.optJSONObject("result").optJSONArray("order_group_list");
        // The null checks in both loop conditions let a reply without groups, or a group without
        // an order list, add no rows; two groups holding two and one orders give three rows and
        // three ids.
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONArray orders = groups.optJSONObject(i).optJSONArray("order_list");
            for (int j = 0; orders != null && j < orders.length(); j++) {
                JSONObject order = orders.optJSONObject(j);
                orderIds.add(order.optInt("order_id"));
                rows.add(order.optString("store_name") + "  订单号：" + order.optString("order_sn")
                        + "\n" + order.optString("state_desc"));
            }
        }
        return true;
    }
}
