/*
 * Links a phone number to an account identified by the openid, avatar and username passed in the
 * launching Intent. A tap on the code button sends an SMS captcha request with request id 0. A tap
 * on the register button validates the form and sends a registration request with id 1, carrying
 * the phone, captcha, password, referrer phone, channel, JPush registration id, openid and avatar.
 * Both requests report to one shared listener that branches on that id: id 0 starts a 60-second
 * countdown, and id 1 stores the returned user in SharedInfo, opens MainActivity and closes this
 * screen. The agreement flag, toggled by the checkbox icon, must be 1 before registration is sent.
 */
package com.meltador.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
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
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.utils.ContextUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class BindMobile2Act extends Activity {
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
    /**
     * Agreement state: 0 means unchecked and 1 means checked. Only selectAgreen changes it, and
     * registOnClick refuses to send while it is not 1.
     */
    private int isAgreen = 0;
    /**
     * These form values are captured by registOnClick at the moment of the tap, so they hold the
     * text as it was at the last submit, not live edits.
     */
    private String phoneNumbers;
    private String psw;
    private String pwdAgain;
    private String yzmNum;
    private String parentPhone;
    /**
     * Copied from the launching Intent in onCreate and left null if the caller omitted the extras;
     * openid and head are later sent as open_id and headimg.
     */
    private String openid;
    private String head;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindmobile2_view);
        // Binding must follow setContentView because the annotated views are looked up in the
        // inflated layout; titleName would be null before this.
        ButterKnife.bind(this);
        titleName.setText("绑定手机");
        if(getIntent() != null) {
            openid = getIntent().getStringExtra("openid");
            head = getIntent().getStringExtra("head");
            username = getIntent().getStringExtra("username");
        }
    }


    // 请求短信验证码
    public void getCode() {
        // The trimmed phone text is sent as is; no length check happens on this path, unlike
        // registOnClick.
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("phone", mobile);
        request.add("type", 1);
        // Request id 0 selects the captcha branch in objectListener's onSucceed.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * One listener serves both requests. The what argument is the id given to CallServer.add, 0
     * for the captcha and 1 for registration, and any other id falls to the empty default.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            // The parsed JSON body; each branch below reads its code and message fields.
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("绑定手机", jsonObject.toString());
            switch (what) {
                case 0:
                    // Only code 10000 counts as success here. Any other code just shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getString throws when message is absent, so in that case the
                            // countdown and toast are both skipped and only the stack trace is
                            // printed.
                            String str = jsonObject.getString("message");
                            // The countdown runs on the code button for 60000 ms with 1000 ms
                            // ticks, about 60 updates, and starts only after the server accepts
                            // the send.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // optString does not throw, so a reply without a message still reaches the
                        // toast.
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // Registration success is code 200, not the 10000 used by the captcha reply.
                    // Only 200 stores the user and navigates.
                    if (jsonObject.optInt("code") == 200) {
                        Toast.makeText(BindMobile2Act.this, "绑定成功", Toast.LENGTH_LONG).show();
                        // The whole reply object, not a nested field, is mapped onto
                        // RUserInfoBean, so the bean's field names must match the reply's
                        // top-level keys.
                        RUserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        ActivityUtils.push(BindMobile2Act.this, MainActivity.class);
                        // Finishing after opening MainActivity removes this form from the back
                        // stack, so Back does not return to it.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A transport failure for either request shows the exception's message and nothing is
            // retried.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * One handler receives taps from six views and dispatches by id; the listeners themselves are
     * attached in BindMobile2Act_ViewBinding.
     */
    @OnClick({R.id.login_btn, R.id.regist_code, R.id.login_tv_register, R.id.select_icon, R.id.service_intro, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_btn:
                // Opens Login2Act without finishing, so Back returns here.
                ActivityUtils.push(this, Login2Act.class);
                break;
            case R.id.login_tv_register:
                registOnClick();
                break;
            case R.id.regist_code:
                getCode();
                break;
            case R.id.select_icon:
                this.selectAgreen();
                break;
            case R.id.service_intro:
                Intent intent1 = new Intent();
                // The agreement page opens in WebViewMarkAct, which receives its address and title
                // as the url and title extras.
                intent1.putExtra("url", "https://shop.example/api/index/html5?id=8");
                intent1.putExtra("title", "用户注册协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent1);
                break;
        }
    }


    /**
     * 点击注册
     */
    private void registOnClick() {
        phoneNumbers = loginEtPhone.getText().toString().trim();
        yzmNum = registEtCode.getText().toString().trim();
        psw = loginEtPassword.getText().toString().trim();
        pwdAgain = loginEtPasswordAgain.getText().toString().trim();
        parentPhone = referrerPhone.getText().toString().trim();
        // Checks run in order and return at the first failure, so at most one toast appears per
        // tap. The phone rule is length only: exactly 11 characters after trimming, so a 10-digit
        // entry is rejected.
        if (phoneNumbers.length() != 11) {
            AppTools.toast("请输入正确的手机号");//手机号检验
            return;
        }
        if (StringUtil.isEmpty(psw)) {
            AppTools.toast("请输入密码");//密码检验
            return;
        }
        if (StringUtil.isEmpty(pwdAgain)) {
            AppTools.toast("请再次输入密码");//再次密码检验
            return;
        }
        // Both passwords are trimmed before comparing, so "abc " and "abc" count as equal.
        if (!psw.equals(pwdAgain)) {
            AppTools.toast("两次密码输入不一致");//对比密码
            return;
        }
        if (isAgreen != 1) {
            AppTools.toast("请先同意用户注册协议");//协议检验
            return;
        }

        // The channel comes from the Umeng analytics config and is sent as market. The JPush
        // registration id is sent as device_token.
        String channel = AnalyticsConfig.getChannel(ContextUtil.getContext());
        AppTools.getVersion();
        String device_token = JPushInterface.getRegistrationID(this);
        Log.e("JPush", "Registration_id: " + device_token);

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/login/weixin_register", RequestMethod.POST);
        request.add("phone", phoneNumbers);
        request.add("captcha", yzmNum);
        request.add("password", psw);
        request.add("market", channel);
        request.add("parent", parentPhone);
        request.add("phone_type", 1);
        request.add("device_token", device_token);
        request.add("open_id", openid);
        request.add("headimg", head);
        // Request id 1 routes the reply to the registration branch of objectListener.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    // 是否同意服务条款
    private void selectAgreen() {
        this.getResources().getDrawable(R.mipmap.moren1).getConstantState();
        this.getResources().getDrawable(R.mipmap.moren2).getConstantState();
        // Toggles between 0 and 1 and swaps the image to match: moren2 is shown while agreed and
        // moren1 while not.
        if (isAgreen == 0) {
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;
        } else if (isAgreen == 1) {
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;
        }
    }
}
