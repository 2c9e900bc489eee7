/*
 * All input is read from the edit fields at the moment of the click, and both requests share
 * objectListener, which tells them apart by the what id. isAgreen is the only state kept between
 * clicks; the tick icon toggles it and the registration form checks it last. A successful code
 * request starts a 60-second countdown on the code button; a successful registration stores the
 * returned user, opens the main screen and closes this one.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONObject;

/**
 * Registers a new member: an SMS code for the phone, a password typed twice and an optional
 * referrer. Request id 0 is the SMS code and 1 the registration, which signs the member in.
 */
public class RegistAct extends BaseActivity {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.referrer_phone)
    EditText referrerPhone;
    @BindView(R.id.referrer_veiw)
    AutoLinearLayout referrerVeiw;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    /**
     * 0 while the agreement is not accepted and 1 once it is; each tap on the tick icon flips it
     * and swaps the icon to match.
     */
    private int isAgreen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(RegistAct.this);
            }
        });
    }

    @OnClick({R.id.login_btn, R.id.regist_code, R.id.login_tv_register, R.id.select_icon, R.id.service_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Back to the sign-in screen that opened this one.
                finish();
                break;
            case R.id.regist_code:
                // The number must pass AppTools.checkIphoneNumber before a code is asked for,
                // while registration itself checks only for a length of eleven.
                if (AppTools.checkIphoneNumber(loginEtPhone.getText().toString().trim())) {
                    getCode();
                } else {
                    AppTools.toast("请输入正确的手机号");
                }
                break;
            case R.id.login_tv_register:
                regist();
                break;
            case R.id.select_icon:
                if (isAgreen == 0) {
                    selectIcon.setImageResource(R.mipmap.moren2);
                    isAgreen = 1;
                } else {
                    selectIcon.setImageResource(R.mipmap.moren1);
                    isAgreen = 0;
                }
                break;
            case R.id.service_intro:
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=8");
                intent.putExtra("title", "用户注册协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
        }
    }

    /**
     * Posts the trimmed phone with type 1 under request id 0, so the listener treats its reply as
     * the code step.
     */
    public void getCode() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("phone", loginEtPhone.getText().toString().trim());
        request.add("type", 1);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void regist() {
        String mobile = loginEtPhone.getText().toString().trim();
        String code = registEtCode.getText().toString().trim();
        String psw = loginEtPassword.getText().toString().trim();
        String psw2 = loginEtPasswordAgain.getText().toString().trim();
        // Checks run in a fixed order and only the first failure is shown: phone length, code,
        // both passwords, their match, then the agreement; an empty code with the agreement
        // unticked shows only 请输入验证码.
        if (mobile.length() != 11) {
            AppTools.toast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            AppTools.toast("请输入验证码");
        } else if (StringUtil.isEmpty(psw)) {
            AppTools.toast("请输入密码");
        } else if (StringUtil.isEmpty(psw2)) {
            AppTools.toast("请再次输入密码");
        } else if (!psw.equals(psw2)) {
            AppTools.toast("两次密码输入不一致");
        } else if (isAgreen == 0) {
            AppTools.toast("请先同意用户注册协议");
        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/sms_register", RequestMethod.POST);
            request.add("phone", mobile);
            request.add("captcha", code);
            request.add("password", psw);
            // The referrer field is sent as typed, whether empty or not.
            request.add("inviter_id", referrerPhone.getText().toString().trim());
            request.add("client", "android");
            // Request id 1 marks the registration reply for the listener.
            CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("注册", jsonObject.toString());
            // Success is code 10000 here; any other code only shows the server's message, for
            // either request, and stops.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            if (what == 0) {
                // Counts down 60000 ms in 1000 ms steps on the code button, sixty ticks in all.
                new CountDownTimerUtils(registCode, 60000, 1000).start();
                AppTools.toast(jsonObject.optString("message"));
            } else if (what == 1) {
                Toast.makeText(RegistAct.this, "注册成功", Toast.LENGTH_LONG).show();
                // The whole reply is parsed into RUserInfoBean and stored in SharedInfo, the same
                // bean the order lists check to decide whether a member is signed in.
                RUserInfoBean userInfoBean = new Gson().fromJson(jsonObject.toString(), RUserInfoBean.class);
                SharedInfo.getInstance().setUserInfoBean(userInfoBean);
                ActivityUtils.push(RegistAct.this, MainActivity.class);
                // Finishing after the push keeps back from returning to the registration form.
                finish();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The same toast follows a failure of either request, with no detail from the
            // exception.
            AppTools.toast("网络异常");
        }
    };
}
