/*
 * Shows a title, the back arrow and two service-type rows, which all share one click handler. A
 * row click posts the order id, the goods line id and the chosen type to refund_post through
 * CallServer. CallServer adds the member's token as "key" and shows a loading dialog that the
 * member can cancel. The server's message is toasted on every reply, and the screen closes only
 * when the code is 10000.
 */
package com.meltador.app.mine.tuikuan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * After-sale for one goods line of an order (extras order_id and order_goods_id): the member picks
 * "仅退款" or "退货退款", which is sent as the request.
 */
public class RefundSelectTypeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read once in onCreate from the extras and sent unchanged with every request.
     */
    private String order_id;
    private String order_goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_select_type);
        ((TextView) findViewById(R.id.title_name)).setText("选择服务类型");
        order_id = getIntent().getStringExtra("order_id");
        order_goods_id = getIntent().getStringExtra("order_goods_id");
        findViewById(R.id.ic_back).setOnClickListener(this);
        findViewById(R.id.refund_money_view).setOnClickListener(this);
        findViewById(R.id.refund_goods_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow skips the request; any other clicked view is taken as a service
        // type, either refund_money_view or something else.
        if (v.getId() == R.id.ic_back) {
            finish();
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberrefund/refund_post", RequestMethod.POST);
        // A missing extra is added as the null it was read as.
        request.add("order_id", order_id);
        request.add("order_goods_id", order_goods_id);
        // 1: refund only, 2: return the goods and refund.
        request.add("refund_type", v.getId() == R.id.refund_money_view ? 1 : 2);
        // The last two arguments are canCancel and isLoading, so a loading dialog shows until the
        // reply and the member may close it.
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject json = response.get();
                AppTools.toast(json.optString("message"));
                // On any other code the screen stays open, so the member can pick again, and each
                // tap sends a new request.
                if (json.optInt("code") == 10000) {
                    finish();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
