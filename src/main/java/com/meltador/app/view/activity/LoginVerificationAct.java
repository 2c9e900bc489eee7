/*
 * Login screen that uses a phone number and an SMS code. The regist_code button checks the number
 * with AppTools.checkIphoneNumber and then calls getCode, which posts request 1. The login button
 * needs an 11-character number and a non-empty code before login posts request 0, with the JPush
 * registration id as device token. Both requests report to objectListener, which tells them apart
 * by the what value. A login reply with code 10000 stores the parsed user info in SharedInfo and
 * opens MainActivity. A code reply with 10000 starts a 60-second countdown on regist_code, and
 * onDestroy cancels any countdown still running.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.bean.RUserInfoBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginVerificationAct extends BaseActivity {


    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    @BindView(R.id.login_code_btn)
    TextView login_code_btn;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.regist_agreement_btn)
    TextView regist_agreement_btn;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;

    /**
     * Stays null until the first code request succeeds, which is why onDestroy checks it before
     * cancelling.
     */
    private CountDownTimerUtils mCountDownTimerUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_verification);
        ButterKnife.bind(this);

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(LoginVerificationAct.this);
            }
        });
    }

    /**
     * Reads both fields again at call time instead of taking them from the click handler, so
     * callers must run the length and empty checks first.
     */
    private void login() {
        String mobile = loginEtPhone.getText().toString().trim();
        String code = loginEtCode.getText().toString().trim();
        // The JPush registration id goes into the login request as device_token, next to the phone
        // and the code.
        String device_token = JPushInterface.getRegistrationID(this);
        Log.e("JPush","Registration_id: "+device_token);
        Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://shop.example/api/Login/index", RequestMethod.POST);
        request.add("phone", mobile);// 手机号
	    request.add("type", 2);
        request.add("code", code);// 短信验证码
        request.add("phone_type", 1);
        request.add("device_token", device_token);
        // what = 0 marks this as the login request; objectListener branches on that value, and
        // getCode uses 1.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * One handler serves five views and dispatches on the view id.
     */
    @OnClick({R.id.login_code_btn, R.id.login_tv_register, R.id.login_tv_login, R.id.regist_agreement_btn,R.id.regist_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_code_btn:
                // This button closes the screen; the code request is bound to regist_code further
                // down.
                finish();
                break;
            case R.id.login_tv_register:
                ActivityUtils.push(this, RegistAct.class);
                break;
            case R.id.login_tv_login:
                String mobile = loginEtPhone.getText().toString().trim();
                String code = loginEtCode.getText().toString().trim();
                // Login checks only the length, so any 11-character entry goes on to login(); the
                // regist_code branch uses AppTools.checkIphoneNumber instead.
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入短信验证码");
                } else {
                    login();
                }
                break;
            case R.id.regist_agreement_btn:
                // The agreement page opens in WebViewMarkAct, which receives its address and title
                // as the url and title extras.
                Intent webIntent = new Intent();
                webIntent.putExtra("url", "https://shop.example/api/index/html5?id=8");
                webIntent.putExtra("title", "用户协议");
                ActivityUtils.push(this, WebViewMarkAct.class, webIntent);
                break;
            // 获取验证码
            case R.id.regist_code:
                String number = loginEtPhone.getText().toString().trim();
                if (AppTools.checkIphoneNumber(number)) {
                    getCode();
                } else {
                    AppTools.toast("请输入正确的手机号");
                }
                break;
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Both request types arrive here, and what (0 from login, 1 from getCode) picks the
            // branch; any other value matches no case and does nothing.
            SharedInfo sharedInfo=SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("短信登录", jsonObject.toString());
            switch (what) {
                case 0:
                    // Any code other than 10000 shows the server message and keeps the user on this
                    // screen.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("登录成功");
                        // The whole response object is mapped onto RUserInfoBean and stored on the
                        // instance returned by SharedInfo.getInstance().
                        RUserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        ActivityUtils.push(LoginVerificationAct.this, MainActivity.class);
                        // Finishing after the push takes this screen off the back stack, so Back
                        // from MainActivity does not return to it.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getString throws JSONException if message is missing, and the catch
                            // then skips both the countdown and the toast.
                            String message = jsonObject.getString("message");
                            // Runs 60000 ms in 1000 ms steps on registCode, which gives 60
                            // one-second ticks.
                            mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000L, 1000L);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure on either request only shows the exception's message; no field is
            // reset.
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onDestroy() {
        // Stops a countdown that is still running so it does not keep updating registCode after
        // the activity is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the trimmed phone with type 2, the same type that login sends, under what = 1 so that
     * a success starts the countdown.
     */
    public void getCode() {
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("phone", mobile);// 手机号
        request.add("type", 2);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }
}
