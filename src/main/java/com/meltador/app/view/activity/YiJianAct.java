/*
 * Collects a feedback text and posts it to the server. The submit button reads the text box, trims
 * it and passes it to submit. submit refuses an empty string with a toast and otherwise sends the
 * text as the content parameter. The server's message is toasted whatever the reply, and the
 * screen closes only when the reply code is 10000.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
 * 意见反馈: the member writes a suggestion and sends it.
 */
public class YiJianAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yijian);
        ((TextView) findViewById(R.id.title_name)).setText("意见反馈");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.yijian_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns input made only of spaces into an empty string, which submit then
                // refuses.
                submit(((EditText) findViewById(R.id.yijian_content)).getText().toString().trim());
            }
        });
    }

    private void submit(String content) {
        // Empty content stops here with a prompt, and no request is made.
        if (content.isEmpty()) {
            AppTools.toast("请输入反馈内容");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/feedback_add", RequestMethod.POST);
        request.add("content", content);
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject json = response.get();
                // Shown before the code check, so the user sees the server's message both when it
                // accepts and when it rejects.
                AppTools.toast(json.optString("message"));
                // Only reply code 10000 closes the screen; any other code leaves the typed text in
                // place for another try.
                if (json.optInt("code") == 10000) {
                    finish();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A failed request shows the exception's message and keeps the screen open with
                // its text.
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
