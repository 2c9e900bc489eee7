/*
 * Binds a phone number to the current account in two requests. A tap on the code button checks the
 * number with AppTools.checkIphoneNumber and sends it as request id 0. A tap on the bind button
 * then checks the form and sends only the entered code as request id 1. One listener handles both
 * replies by id: id 0 starts a 60-second countdown on the code button, and id 1 reports success
 * and closes the screen. When launched with the tag extra equal to "from", a successful bind also
 * hands the phone number back to the caller.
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
import com.meltador.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class BindMobileAct extends BaseActivity {
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    //是否从设置里面进入
    boolean isFromSettings;
    /**
     * Agreement state: 0 means unchecked and 1 means checked. It is toggled by selectAgreen and
     * must be 1 before registOnClick sends.
     */
    private int isAgreen = 0;
    private String phoneNumbers;
    private String psw;
    private String yzmNum;
    private int sex;

    private String wxId = "";
    private String head = "";
    private String username = "";

    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_phone2)
    ImageView ivPhone2;
    @BindView(R.id.iv_phone3)
    ImageView ivPhone3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        ButterKnife.bind(this);
        // The back icon is wired here by hand instead of through onViewClicked and leaves through
        // ActivityUtils.pop.
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(BindMobileAct.this);
            }
        });

        String tag = getIntent().getStringExtra("tag");
        // The comparison is done on the literal, so a missing tag (null) simply gives false.
        isFromSettings = "from".equals(tag);
    }

    // 请求短信验证码
    public void getCode() {
        String mobile = loginEtPhone.getText().toString().trim();
        // Sends only the trimmed number; onViewClicked has already passed it through
        // checkIphoneNumber.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberaccount/bind_mobile_step1", RequestMethod.POST);
        request.add("mobile", mobile);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    /**
     * Branches on the request id: 0 for the code, 1 for the bind. For id 2, a 10000 reply stays
     * silent and any other code shows the server message.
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
            Log.e("绑定手机号", jsonObject.toString());
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            String str = jsonObject.getString("message");
                            // Runs for 60000 ms with 1000 ms ticks, and only after a 10000 reply
                            // whose message field is present, since getString throws otherwise.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // Bind success also uses code 10000, matching the code-request branch.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("绑定成功");
                        if (isFromSettings) {
                            Intent data = new Intent();
                            data.putExtra("phone", loginEtPhone.getText().toString());
                            // -1 is Activity.RESULT_OK. The phone is returned untrimmed, as it
                            // stands in the field, so the caller gets any surrounding spaces too.
                            setResult(-1, data);
                        }
                        // Runs whatever the launch mode. Without the settings tag no result is
                        // set, so a caller waiting for a result receives RESULT_CANCELED.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 2:
                    if (jsonObject.optInt("code") != 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure shows the same fixed network-error toast; the exception and response
            // code are not shown.
            AppTools.toast("网络异常");
        }
    };


    @OnClick({R.id.login_tv_register, R.id.regist_code, R.id.select_icon, R.id.service_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv_register:
                registOnClick();
                break;
            case R.id.regist_code:
                // The code request is gated by checkIphoneNumber, while the bind path below checks
                // only the length, so the two paths can accept different input.
                String number = loginEtPhone.getText().toString().trim();
                if (!AppTools.checkIphoneNumber(number)) {
                    AppTools.toast("请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.select_icon:
                this.selectAgreen();
                break;
            case R.id.service_intro:
                Intent intent1 = new Intent();
                intent1.putExtra("url", "https://shop.example/api/index/html?title=xieyi");
                intent1.putExtra("title", "注册协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent1);
                break;
        }
    }


    /**
     * 点击绑定
     */
    private void registOnClick() {
        phoneNumbers = loginEtPhone.getText().toString().trim();
        yzmNum = registEtCode.getText().toString().trim();
        psw = loginEtPassword.getText().toString().trim();//密码
        // Checks stop at the first failure. The phone must be exactly 11 characters after
        // trimming; the code must not be empty; the agreement must be checked.
        if (phoneNumbers.length() != 11) {
            AppTools.toast("请输入正确的手机号");//手机号检验
            return;
        }
        if (TextUtils.isEmpty(yzmNum)) {
            AppTools.toast("请输入验证码");//验证码检验
            return;
        }
        if (isAgreen != 1) {
            AppTools.toast("请先同意服务条款");//服务条款检验
            return;
        }
        // Only auth_code goes into this request, and id 1 sends the reply to the bind branch of
        // objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberaccount/bind_mobile_step2", RequestMethod.POST);
        request.add("auth_code", yzmNum);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }


    // 是否同意服务条款
    private void selectAgreen() {
        this.getResources().getDrawable(R.mipmap.moren1).getConstantState();
        this.getResources().getDrawable(R.mipmap.moren2).getConstantState();
        // Toggles between 0 and 1 and swaps the image to match: moren2 while agreed, moren1 while
        // not.
        if (isAgreen == 0) {
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;
        } else if (isAgreen == 1) {
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;
        }
    }
}
