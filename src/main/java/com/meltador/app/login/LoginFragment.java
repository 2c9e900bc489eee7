/*
 * Runs the login screen: a phone and password form posted to the login endpoint, plus a
 * third-party sign-in path that asks the Umeng SDK for the SHARE_MEDIA.WEIXIN profile and then
 * looks the user up by openid. Both requests go through CallServer with the same objectListener.
 * The integer tag passed as what picks the branch in onSucceed: 0 for password login, 1 for the
 * openid lookup. On a success code the response JSON is parsed with Gson into RUserInfoBean and
 * stored in the SharedInfo singleton before the screen leaves. The type extra read in onCreateView
 * decides where a password login goes next.
 */
package com.meltador.app.login;

import android.content.Intent;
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
import com.meltador.app.view.activity.ChangePWDActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.Map;

import org.json.JSONObject;

public class LoginFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.open_psd)
    ImageView openPsd;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.wx_login)
    ImageView wxLogin;
    @BindView(R.id.qq_login)
    ImageView qqLogin;
    /**
     * Starts false, so the first tap on open_psd masks the password and sets it true; each later
     * tap flips between plain and masked text.
     */
    boolean pwdIsVisible;
    private String type = "";
    /**
     * These profile fields are filled by authListener.onComplete from the SDK's result map; of
     * them, only openid is sent to the server, by getData.
     */
    private String unionid;
    private String plantform;
    private String openid;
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
            Log.e("登录", jsonObject.toString());
            // what is the tag given to CallServer: 0 comes from login() and 1 from getData(). Any
            // other tag falls through the switch with nothing done.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("登录成功");
                        // Gson maps the whole top-level response object onto RUserInfoBean, not a
                        // nested part of it.
                        RUserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        // When the screen was opened with type "forgetpwd", MainActivity is
                        // pushed; for any other or missing type the host activity just finishes.
                        if (!StringUtil.isEmpty(type) && type.equals("forgetpwd")) {
                            ActivityUtils.push(getActivity(), MainActivity.class);
                        } else {
                            getActivity().finish();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // The openid lookup succeeds with code 10000, like password login.
                    if (jsonObject.optInt("code") == 10000) {
                        // Unlike case 0, the type extra is ignored here: a successful openid
                        // lookup finishes the host activity directly.
                        RUserInfoBean bean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(bean);
                        getActivity().finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        // A transport failure for either tag shows the same generic network toast; the exception
        // and response code are not shown to the user.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };
    private String gender;
    private String head;
    private String username;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Taken from the host activity's intent rather than from fragment arguments;
        // getStringExtra gives null when the extra is missing, and that null replaces the field's
        // empty default.
        type = getActivity().getIntent().getStringExtra("type");
        return view;
    }

    @OnClick({R.id.btn_clear, R.id.open_psd, R.id.login, R.id.login_forget_password, R.id.wx_login, R.id.qq_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                loginEtPhone.setText("");
                break;
            case R.id.login:
                String phone = loginEtPhone.getText().toString().trim();
                String psd = loginEtPassword.getText().toString().trim();
                // Only an empty password stops the request here; the phone field is not checked,
                // and login() re-reads both fields itself.
                if (TextUtils.isEmpty(psd)) {
                    AppTools.toast("请输入密码");
                } else {
                    login();
                }
                break;
            case R.id.login_forget_password:
                // Sends an int extra "type" of 1 to ChangePWDActivity; this is not the same as the
                // string "type" this fragment reads from its own intent.
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                ActivityUtils.push(getActivity(), ChangePWDActivity.class, intent);
                break;
            case R.id.open_psd:
                if (pwdIsVisible) {
                    //选择状态 显示明文--设置为可见的密码
                    loginEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Putting the cursor back at the end of the text after the swap lets typing
                    // continue where it left off.
                    loginEtPassword.setSelection(loginEtPassword.getText().toString().length());
                    pwdIsVisible = false;
                } else {
                    //隐藏密码
                    loginEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginEtPassword.setSelection(loginEtPassword.getText().toString().length());
                    pwdIsVisible = true;
                }
                break;
            case R.id.wx_login:
                // Starts the SDK's profile request for SHARE_MEDIA.WEIXIN; the result comes back
                // later to authListener, which then triggers the openid lookup.
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Fires when the profile request succeeds; keys absent from the map come back as null from
        // Map.get, so openid can be null when getData runs.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            plantform = platform.toString();
            unionid = data.get("unionid");
            openid = data.get("openid");
            String token = data.get("access_token");
            String refreshtoken = data.get("refresh_token");
            String expiration = data.get("expires_in");
            username = data.get("screen_name");
            gender = data.get("gender");
            head = data.get("iconurl");
            Log.e("======", "unionid" + unionid);
            Log.e("======", "openid" + openid);
            // The lookup has to follow the assignments above, because getData reads the openid
            // field instead of taking it as a parameter.
            getData();
        }

        // The throwable's message may be null, in which case string concatenation shows it as
        // "null".
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(getActivity(), "微信登录失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(getActivity(), "取消操作", Toast.LENGTH_LONG).show();
        }
    };


    private void login() {
        String mobile = loginEtPhone.getText().toString().trim();
        String password = loginEtPassword.getText().toString().trim();
        // The JPush registration ID is only logged here; unlike in getData, it is not added to
        // this request.
        String device_token = JPushInterface.getRegistrationID(getActivity());
        Log.e("JPush", "Registration_id: " + device_token);

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Login/index", RequestMethod.POST);
        request.add("username", mobile);
        request.add("client_type", "android");
        request.add("password", password);

        // Tag 0 routes the reply to the password-login branch of objectListener.onSucceed.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private void getData() {
        String device_token = JPushInterface.getRegistrationID(getActivity());
        // Posts the openid stored by the last authListener.onComplete together with this device's
        // JPush registration ID.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Login/get_user_by_openid", RequestMethod.POST);
        request.add("open_id", openid);
        request.add("phone_type", 1);
        request.add("device_token", device_token);
        // Tag 1 routes the reply to the openid branch of objectListener.onSucceed; phone_type is
        // sent as the number 1.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound view fields and click listeners of the destroyed view; the
        // next onCreateView binds again.
        unbinder.unbind();
    }
}
