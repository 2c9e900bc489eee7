/*
 * Gives MineListActivity its title, the refund_list request and a reader. The reader turns each
 * reply entry into one text line in the inherited rows.
 */
package com.meltador.app.mine.tuikuan.activity;

import com.meltador.app.view.activity.MineListActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 退款/退货: the member's after-sale requests, newest first.
 */
public class TuiKuanTuiHuoActivity extends MineListActivity {

    @Override
    protected String title() {
        return "退款/售后";
    }

    @Override
    protected Request<JSONObject> request() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberrefund/refund_list", RequestMethod.POST);
        // Asks only for page 1, with up to 50 requests; this class builds no request for later
        // pages.
        request.add("page", 1);
        request.add("per_page", 50);
        return request;
    }

    @Override
    protected boolean read(JSONObject reply) {
        // Any code but 10000 gives false, and no rows are added.
        if (reply.optInt("code") != 10000) {
            return false;
        }
        JSONArray list = reply.optJSONObject("result").optJSONArray("refund_list");
        // A missing refund_list adds nothing but still gives true.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject refund = list.optJSONObject(i);
            // For example, goods "茶杯", order 123 and refund_type 2 give "茶杯\n订单号：123  退货退款"; any
            // type other than 2 shows 仅退款.
            rows.add(refund.optString("goods_name") + "\n订单号：" + refund.optString("order_sn")
                    + "  " + (refund.optInt("refund_type") == 2 ? "退货退款" : "仅退款"));
        }
        return true;
    }
}
