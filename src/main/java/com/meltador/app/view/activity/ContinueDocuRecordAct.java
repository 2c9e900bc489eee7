/*
 * Loads the follow records once from onCreate and appends one plain TextView per record to a
 * LinearLayout in the reused life-info layout. The rows keep the order in which the server sends
 * them. A refusal or a network failure is shown as a toast, and the list stays empty.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's follow records ("跟单记录"), newest first, from api/plan/with_list: one line each
 * with the expert, the play type, the points per round and the rounds.
 */
public class ContinueDocuRecordAct extends AppCompatActivity {
    /**
     * Rows are only ever appended here, and one request per onCreate means each record appears
     * once.
     */
    private LinearLayout infoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses another screen's layout, which must contain title_name, ic_back and
        // info_list.
        setContentView(R.layout.activity_life_info);
        ((TextView) findViewById(R.id.title_name)).setText("跟单记录");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        infoList = findViewById(R.id.info_list);
        // The request is sent from onCreate, so the list fills in only after the reply arrives.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/plan/with_list", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // This endpoint signals success with code 1 and puts its refusal text under "str", not
            // "message".
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            JSONArray data = jsonObject.optJSONArray("data");
            // A missing data array adds no rows and shows no toast.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject row = data.optJSONObject(i);
                TextView view = new TextView(ContinueDocuRecordAct.this);
                // For example, username A, title B, value 10 and count 3 give "A  B  10积分 × 3轮". A
                // missing field gives an empty string from optString.
                view.setText(row.optString("username") + "  " + row.optString("title") + "  "
                        + row.optString("value") + "积分 × " + row.optString("count") + "轮");
                // The padding is given in raw pixels, not dp.
                view.setPadding(0, 12, 0, 12);
                infoList.addView(view);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
