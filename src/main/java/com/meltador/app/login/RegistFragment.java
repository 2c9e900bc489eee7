/*
 * Runs the phone registration screen in two requests that share objectListener. The regist_code
 * button asks the server to send an SMS captcha (tag 0), and the login button posts phone,
 * captcha, password and invite code to the register endpoint (tag 1). A successful captcha reply
 * starts a 60-second countdown on the regist_code view. A successful registration stores the
 * parsed RUserInfoBean in SharedInfo, opens MainActivity and finishes the host activity. Form
 * checks run on the client before each request, and the server's message is toasted whenever its
 * code is not 10000.
 */
package com.meltador.app.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password2)
    EditText loginEtPassword2;
    @BindView(R.id.open_psd)
    ImageView openPsd;
    @BindView(R.id.regist_et_invite)
    EditText registEtInvite;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    @BindView(R.id.login)
    Button login;
    /**
     * Starts false, so the first tap on open_psd masks the password and sets it true; later taps
     * alternate.
     */
    boolean pwdIsVisible;
    /**
     * Holds the inflated root so onCreateView can return it; the click handler's parameter of the
     * same name shadows it.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_regist, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btn_clear, R.id.regist_code, R.id.open_psd, R.id.login, R.id.xieyi_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                loginEtPhone.setText("");
                break;
            case R.id.regist_code:
                String phone = loginEtPhone.getText().toString().trim();
                // AppTools.checkIphoneNumber decides validity here, while registration below only
                // checks for 11 characters; on failure the handler returns at once and no captcha
                // is requested.
                if (!AppTools.checkIphoneNumber(phone)) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                } else {
                    getCode();
                }
                break;
            case R.id.login:
                String mobile = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String psw = loginEtPassword.getText().toString().trim();
                String psw2 = loginEtPassword2.getText().toString().trim();
                String parent = registEtInvite.getText().toString().trim();
                // Checks run in this order and stop at the first failure, so one toast appears per
                // tap. For example, a 10-character phone shows the phone toast even when the
                // passwords also differ. The invite code is not checked and is sent as typed,
                // empty included.
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else if (StringUtil.isEmpty(psw)) {
                    AppTools.toast("请输入密码");
                } else if (StringUtil.isEmpty(psw2)) {
                    AppTools.toast("请再次输入密码");
                } else if (!psw.equals(psw2)) {
                    AppTools.toast("两次密码输入不一致");
                } else if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                } else {
                    AnalyticsConfig.getChannel(getContext());
                    AppTools.getVersion();
                    // The JPush registration ID is only logged; the register request does not
                    // carry it.
                    String device_token = JPushInterface.getRegistrationID(getActivity());
                    Log.e("JPush", "Registration_id: " + device_token);
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/sms_register", RequestMethod.POST);
                    request.add("phone", mobile);
                    request.add("captcha", code);
                    request.add("password", psw);
                    request.add("inviter_id", parent);
                    request.add("client", "android");
                    // Tag 1 sends the reply to the registration branch of
                    // objectListener.onSucceed.
                    CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
                }
                break;
            case R.id.open_psd:
                // Only loginEtPassword is toggled; loginEtPassword2 is left as it is.
                if (pwdIsVisible) {
                    //选择状态 显示明文--设置为可见的密码
                    loginEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginEtPassword.setSelection(loginEtPassword.getText().toString().length());
                    pwdIsVisible = false;
                } else {
                    //隐藏密码
                    loginEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginEtPassword.setSelection(loginEtPassword.getText().toString().length());
                    pwdIsVisible = true;
                }
                break;
        }
    }

    //接口回调
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("注册", jsonObject.toString());
            // what matches the tag given to CallServer: 0 from getCode and 1 from the register
            // request in onViewClicked.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getString throws when "message" is missing. The catch then skips
                            // both the countdown and the toast, so the button gets no countdown
                            // even though the code was 10000.
                            String msg = jsonObject.getString("message");
                            // Counts down 60000 ms in 1000 ms steps on the registCode view; a new
                            // timer is made for each successful captcha reply.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        Toast.makeText(getActivity(), "注册成功", Toast.LENGTH_LONG).show();
                        RUserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        // MainActivity is started first, then the host activity finishes so the
                        // registration screen is not left behind it.
                        ActivityUtils.push(getActivity(), MainActivity.class);
                        getActivity().finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's message, falling back to String.valueOf(exception) when the
            // message is null, so an exception without a message still yields text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : String.valueOf(exception));
        }
    };


    /**
     * Re-reads the phone field rather than taking the value already checked, then posts it with
     * type 1 under tag 0 so the reply reaches the captcha branch.
     */
    public void getCode() {
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("phone", mobile);
        request.add("type", 1);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and listeners; after this registCode and the other bound
        // fields are null.
        unbinder.unbind();
    }
}
