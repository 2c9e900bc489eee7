/*
 * Fills the shared record list with the signed-in days from the reply and shows a header with the
 * current points taken from the intent extra.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.R;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分记录: the points the String extra c_jifen gives, over this month's sign-ins (the days that
 * earned points).
 */
public class IntegeralRecordAct extends MineListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super sets the layout and sends the request, so the head view can be found only after
        // this call.
        super.onCreate(savedInstanceState);
        TextView head = findViewById(R.id.mine_list_head);
        head.setVisibility(View.VISIBLE);
        head.setText("当前积分：" + getIntent().getStringExtra("c_jifen"));
    }

    @Override
    protected String title() {
        return "积分记录";
    }

    @Override
    protected Request<JSONObject> request() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberpoints/points_signin", RequestMethod.POST);
        request.add("search_day", "");
        return request;
    }

    @Override
    protected boolean read(JSONObject reply) {
        // Success here is code 10000. Any other code makes the base class toast the reply's
        // message.
        if (reply.optInt("code") != 10000) {
            return false;
        }
        JSONArray days = reply.optJSONObject("result").optJSONArray("day_list");
        // Walks day_list from last to first, so days 1, 2, 3 show with 3 on top. Only entries with
        // state 1 become rows, and a missing list starts at -1 and adds nothing.
        for (int i = days == null ? -1 : days.length() - 1; i >= 0; i--) {
            if (days.optJSONObject(i).optInt("state") == 1) {
                rows.add(days.optJSONObject(i).optString("day") + "  签到");
            }
        }
        return true;
    }
}
