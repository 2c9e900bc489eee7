/*
 * Resets a password by SMS code. The "type" extra chooses the title: 2 gives one title, any other
 * value or a missing extra gives the other. The code button checks that the phone is 11 characters
 * and calls getCode, which sends request code 0. On a 10000 reply the button becomes a 60-second
 * countdown. The confirm button checks phone, code, both passwords and their equality in order,
 * then sends request code 1. Both replies go to objectListener, separated by that code. A
 * successful reset opens Login2Act with a "type" extra and closes this screen.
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

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePWDActivity extends BaseActivity {



    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.message_code)
    TextView messageCode;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);

        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // getIntExtra falls back to -1, so only an explicit 2 picks the first title.
        if (getIntent().getIntExtra("type", -1) == 2) {
            title.setText("更改登陆密码");
        } else {
            title.setText("忘记密码");
        }

    }

    @OnClick({R.id.ic_back, R.id.message_code,R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(ChangePWDActivity.this);
                break;
            case R.id.message_code:
                String number = loginEtPhone.getText().toString().trim();
                // Only the trimmed length is checked, so any 11 characters pass, while 10 or 12
                // are rejected before any request.
                if (number.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.confirm_btn:
                String mobile = loginEtPhone.getText().toString().trim();
                String code = loginEtCode.getText().toString().trim();
                String pwd1 = loginEtPassword.getText().toString().trim();
                String pwd2 = loginEtPasswordAgain.getText().toString().trim();
                // Checks run in a fixed order and only the first failure is reported. For example,
                // an empty code with mismatched passwords shows only the code message.
                if (mobile.length() != 11){
                    AppTools.toast("请输入正确的手机号");
                }else if (TextUtils.isEmpty(code)){
                    AppTools.toast("请输入验证码");
                } else if (StringUtil.isEmpty(pwd1)){
                    AppTools.toast("请输入您的新密码");
                } else if (StringUtil.isEmpty(pwd2)){
                    AppTools.toast("请再次输入您的新密码");
                } else if (!pwd1.equals(pwd2)){
                    AppTools.toast("两次输入的密码不一致");
                }else {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/find_password", RequestMethod.POST);
                    request.add("phone", mobile);
                    request.add("captcha", code);
                    request.add("password", pwd1);

                    request.add("client", "android");

                    // Request code 1 routes the reply to case 1 of objectListener.
                    CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                }


                break;
            default:
                break;
        }
    }

    //获取验证码
    public void getCode() {
        // The phone is read again here rather than passed in, so it matches what was checked only
        // if the field has not changed in between.
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("phone", mobile);
        request.add("type", 3);
        // Request code 0 routes the reply to case 0, which starts the countdown.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("忘记密码", jsonObject.toString());
            switch (what) {
                case 0:
                    // Success here is code 10000, not the 200 that CarInquiryDetailAct checks.
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getString throws if "message" is absent. The catch then skips the
                            // countdown and the toast, so the button is not locked.
                            String message = jsonObject.getString("message");
                            // 60000 ms in 1000 ms steps gives 60 ticks on the code button; a new
                            // timer is created for each successful request.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(messageCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("操作成功");
                        Intent intent = new Intent();
                        // The "forgetpwd" extra tells Login2Act how it was reached.
                        intent.putExtra("type", "forgetpwd");
                        ActivityUtils.push(ChangePWDActivity.this, Login2Act.class,intent);
                        // Finishing after the push removes this screen, so going back from login
                        // does not return to the reset form.
                        finish();
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }

        @Override
        public void onStart(int what) {
        }
    };
}
