/*
 * Lets the user set a new password after a phone check, by typing it twice and sending it to the
 * server. onCreate reads phone and captcha from the launching intent and keeps them in fields. A
 * confirm click runs confirm(), which validates both inputs and posts phone, captcha and password
 * under request code 0. objectListener handles that code: on code 10000 it opens Login2Act marked
 * "forgetpwd" and closes this screen, and otherwise it shows the server's message.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class ConfirmPwdActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    private String phone;
    private String captcha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pwd);
        ButterKnife.bind(this);
        titleName.setText("确认密码");
        // getStringExtra returns null when an extra is missing, and confirm() sends these fields
        // unchanged.
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
            captcha = getIntent().getStringExtra("captcha");
        }
    }


    @OnClick({R.id.ic_back, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.confirm_btn:
                confirm();
                break;
        }
    }

    private void confirm() {
        // Both inputs are trimmed, so a password of only spaces counts as empty, and leading or
        // trailing spaces are never sent; "  abc " is posted as "abc".
        String pwd1 = loginEtPassword.getText().toString().trim();
        String pwd2 = loginEtPasswordAgain.getText().toString().trim();

        if (StringUtil.isEmpty(pwd1)) {
            AppTools.toast("请输入您的新密码");
            return;
        }
        if (StringUtil.isEmpty(pwd2)) {
            AppTools.toast("请再次输入您的新密码");
            return;
        }
        // The check runs on the trimmed values, so "abc " and "abc" match.
        if (!pwd1.equals(pwd2)) {
            AppTools.toast("两次输入的密码不一致");
            return;
        }

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/find_password",
                RequestMethod.POST);
        request.add("phone", phone);
        request.add("captcha", captcha);
        request.add("password", pwd1);
        request.add("client", "android");
        // Request code 0 selects case 0 in objectListener.onSucceed.
        CallServer.getRequestInstance().add(this, 0,
                request, objectListener, true, true);
    }

    /**
     * 响应数据
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("确认密码", jsonObject.toString());
            switch (what) {
                case 0:
                    // optInt gives 0 when "code" is absent, so a reply without it takes the else
                    // branch. optString then shows "" if "message" is absent too.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("操作成功");
                        Intent intent = new Intent();
                        // The "type" extra tells Login2Act how it was reached. finish() comes
                        // after the push, so Back does not return to this screen.
                        intent.putExtra("type", "forgetpwd");
                        ActivityUtils.push(ConfirmPwdActivity.this, Login2Act.class,
                                intent);
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
