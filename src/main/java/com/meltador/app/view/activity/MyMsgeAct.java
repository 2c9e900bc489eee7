/*
 * Shows the "消息" message hub screen. In onCreate it binds the layout's views, sets the title and
 * posts once to the message-list endpoint. The response is only logged, and the server's message
 * is toasted when the code is not 200. Taps on the back button and the four rows all go through
 * onViewClicked, which either closes the screen or opens another activity, with a login check for
 * one row.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 类 描 述： 我的消息
 */
public class MyMsgeAct extends BaseActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tz_content)
    TextView tzContent;
    @BindView(R.id.tz_view)
    RelativeLayout tzView;
    @BindView(R.id.gg_content)
    TextView ggContent;
    @BindView(R.id.gg_view)
    RelativeLayout ggView;
    @BindView(R.id.bz_content)
    TextView bzContent;
    @BindView(R.id.bd_view)
    RelativeLayout bdView;
    @BindView(R.id.zx_content)
    TextView zxContent;
    @BindView(R.id.zx_view)
    RelativeLayout zxView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msge);
        // Binding has to follow setContentView so the lookups find the inflated views; titleName
        // is used on the next line and would be null otherwise.
        ButterKnife.bind(this);
        titleName.setText("消息");
        // Runs only when the activity is created, not on resume, so returning from a pushed screen
        // does not re-request the list.
        callHttp();
    }


    private void callHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/find/message_list", RequestMethod.POST);
        // Request id 0 comes back as "what" in every callback; no parameters are added, so the
        // POST carries no token or uid.
        CallServer.getRequestInstance().add(this, 0, objectRequest, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("消息：", jsonObject.toString());
                // optInt yields 0 when "code" is absent, so a reply without a code also produces a
                // toast, with optString giving an empty text if "message" is absent too.
                if (jsonObject.optInt("code") != 200) {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, false);
    }

    @OnClick({R.id.ic_back, R.id.tz_view, R.id.gg_view, R.id.bd_view, R.id.zx_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tz_view:
                break;
            case R.id.gg_view:
                Intent intent = new Intent();
                // The row opens XitongGonggaoAct with news_flag set to 1.
                intent.putExtra("news_flag", 1);
                ActivityUtils.push(this, XitongGonggaoAct.class, intent);
                break;
            case R.id.bd_view:

                // With no stored user info the tap leads to Login2Act; only a logged-in user
                // reaches OrderTrackingActivity.
                if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    ActivityUtils.push(this, Login2Act.class);
                } else {
                    ActivityUtils.push(this, OrderTrackingActivity.class, new Intent());
                }
                break;
            case R.id.zx_view:
                Intent news = new Intent();
                // The row opens MessageActivity with class_id set to 2.
                news.putExtra("class_id", 2);
                ActivityUtils.push(this, MessageActivity.class, news);
                break;
        }
    }
}
