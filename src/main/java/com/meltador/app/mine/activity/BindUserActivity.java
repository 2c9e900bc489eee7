/*
 * Shows the authorised WeChat account next to the member it will be bound to, then posts the
 * account's ids, nickname and avatar URL to the bind endpoint when the confirm button is tapped.
 * All values are read from the launching Intent each time they are used, with nothing cached in
 * fields. The screen closes only on a successful reply, and the server's message is shown as a
 * toast in every case.
 */
package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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
 * Binds the WeChat account that authorised (String extras unionid, openid, nickname, headimgurl)
 * to the signed-in member (member_name): shows both, and binds on confirm.
 */
public class BindUserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_user);
        ((TextView) findViewById(R.id.title_name)).setText("绑定微信");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Glide loads the avatar straight from the "headimgurl" extra, the same URL that bind()
        // later sends.
        Glide.with(this).load(getIntent().getStringExtra("headimgurl")).into((ImageView) findViewById(R.id.bind_user_icon));
        ((TextView) findViewById(R.id.bind_user_wx)).setText("微信：" + getIntent().getStringExtra("nickname"));
        ((TextView) findViewById(R.id.bind_user_member)).setText("绑定到账号：" + getIntent().getStringExtra("member_name"));
        findViewById(R.id.bind_user_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void bind() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/weixin_bind", RequestMethod.POST);
        // The "openid" extra is sent under the parameter name "open_id".
        request.add("open_id", getIntent().getStringExtra("openid"));
        request.add("unionid", getIntent().getStringExtra("unionid"));
        request.add("nickname", getIntent().getStringExtra("nickname"));
        request.add("headimgurl", getIntent().getStringExtra("headimgurl"));
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject json = response.get();
                // The message is shown before the code check, so both success and refusal are
                // reported to the user.
                AppTools.toast(json.optString("message"));
                // This endpoint's success code is 200, unlike the 10000 that the other screens
                // check.
                if (json.optInt("code") == 200) {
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
