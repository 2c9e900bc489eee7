/*
 * Signs a user in with phone and password or through the WEIXIN platform, then logs the same
 * account into the TIMManager messaging session. Every server call goes through CallServer with
 * objectListener, and the request id picks the step: 0 is password login, 1 is the openid lookup
 * after authorization, 2 fetches the user signature. Steps 0 and 1 save the parsed RUserInfoBean
 * into SharedInfo and request the signature. Step 2 stores it and calls imlogin, which needs both
 * beans set. After IM login the profile is sent, and the screen either opens the main screen for
 * type "forgetpwd" or finishes, first opening the url extra in a web view when one is given.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.github.lguipeng.library.animcheckbox.AnimCheckBox;
import com.google.gson.Gson;
import com.meltador.app.AcitivityMainWebView;
import com.meltador.app.BaseActivity;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.bean.ImUserSigBean;
import com.meltador.app.bean.RUserInfoBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.recriver.ExampleUtil;
import com.meltador.app.recriver.TagAliasOperatorHelper;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class Login2Act extends BaseActivity   {

    /**
     * Views below are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.login_code_btn)
    TextView login_code_btn;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.weixin_login)
    ImageView weixin_login;
    @BindView(R.id.cb)
    AnimCheckBox cb;


    /**
     * Nickname from the WEIXIN authorization result, sent as nickname by getData; password login
     * does not set it.
     */
    private String username;

    /**
     * Launch mode from the "type" extra; the intent read replaces this default and gives null when
     * the extra is missing, so checks test StringUtil.isEmpty before calling equals.
     */
    private String type = "";
    /**
     * Page to open after IM login; stays empty unless the "url" extra is given, and imlogin opens
     * the web view only when it is non-empty.
     */
    private String url = "";
    /**
     * Set by the reply to request 0 or 1 and read by imlogin and setProfile, so those must run
     * only after one of those replies.
     */
    private RUserInfoBean userInfoBean;
    /**
     * Set by the reply to request 2 just before imlogin reads the signature from it.
     */
    private ImUserSigBean mImUserSigBean;

    /**
     * Increased before each handleAction call in setPushTag, so the alias and tag requests from
     * one login carry different numbers, e.g. 1 and 2 on the first login.
     */
    private int sequence;
    private int action;
    private boolean isAliasAction;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        if ((getIntent().getStringExtra("url")) != null) {
            url = getIntent().getStringExtra("url");
        }


    }

    //登录
    private void login() {
        // Both fields are trimmed, so surrounding spaces never reach the server.
        String mobile = loginEtPhone.getText().toString().trim();
        String password = loginEtPassword.getText().toString().trim();
        // The push registration id goes along with the credentials as device_token.
        String device_token = JPushInterface.getRegistrationID(this);
        Log.e("JPush", "Registration_id: " + device_token);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall-host.example/api/Login/index", RequestMethod.POST);
        request.add("username", mobile);
        request.add("client_type", "android");
        request.add("password", password);
        request.add("phone_type", 1);
        request.add("device_token", device_token);
        // Request id 0 routes the reply to the password-login branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    @OnClick({R.id.ic_back, R.id.login_forget_password, R.id.login_tv_login, R.id.login_tv_register, R.id.service_intro, R.id.weixin_login,R.id.login_code_btn})
    public void onViewClicked(View view) {
        // Each case handles one of the ids listed in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_forget_password:
                Intent tent = new Intent();
                // Marks the password screen's mode with the int extra type set to 1.
                tent.putExtra("type", 1);
                ActivityUtils.push(this, ChangePWDActivity.class, tent);
                break;
            case R.id.login_code_btn:
                ActivityUtils.push(this,LoginVerificationAct.class);
                break;
            case R.id.login_tv_login:
                loginEtPhone.getText().toString().trim();
                String pwd = loginEtPassword.getText().toString().trim();
                // Only the password and the agreement box are checked; the first failing check
                // shows a toast and returns before any request is sent.
                if (TextUtils.isEmpty(pwd)) {
                    AppTools.toast("请输入密码");
                    return;
                } else if (!cb.isChecked()) {
                    AppTools.toast("请阅读并同意《用户协议》");
                    return;
                }
                login();
                break;
            case R.id.login_tv_register:
                ActivityUtils.push(this, RegistAct.class);
                break;

            case R.id.service_intro:
                Intent intent = new Intent();
                intent.putExtra("url", "https://mall-host.example/home/index/html?article_id=42");
                intent.putExtra("title", "隐私协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;

            case R.id.weixin_login:
                // The config is set on UMShareAPI before getPlatformInfo so that request uses it;
                // the result arrives in authListener.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(this).setShareConfig(config);
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }


    /**
     * 通过微信openid获取用户信息
     */
    private void getData() {
        JPushInterface.getRegistrationID(this);
        // Sends the identity fields saved by authListener.onComplete, so it must run after that
        // callback; inviter_id is always sent empty.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall-host.example/api/Login/get_user_by_openid", RequestMethod.POST);
        request.add("from", "wx");
        request.add("openid", openid);
        request.add("unionid", unionid);
        request.add("avatar", head);
        request.add("nickname", username);
        request.add("inviter_id", "");
        request.add("client_type", "android");
        // Request id 1 routes the reply to the openid branch of objectListener.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);

    }


    /**
     * WEIXIN identity fields written by authListener.onComplete and read by getData.
     */
    private String unionid;
    private String openid;
    private String plantform;
    private String head;
    private String gender;

    //微信登录
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Keys absent from data leave the matching field null, since Map.get returns null for
            // them.
            plantform = platform.toString();
            unionid = data.get("unionid");
            openid = data.get("openid");
            String access_token = data.get("access_token");
            String refresh_token = data.get("refresh_token");
            String expires_in = data.get("expires_in");
            username = data.get("screen_name");
            gender = data.get("gender");
            head = data.get("iconurl");
            Log.e("======", "unionid" + unionid);
            Log.e("======", "openid" + openid);
            //请求后台
            getData();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(Login2Act.this, "微信登录失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(Login2Act.this, "取消操作", Toast.LENGTH_LONG).show();
        }
    };

    public void getUserSig() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall-host.example/api/Im/getUserSig", RequestMethod.POST);
        // The request carries no parameters of its own; id 2 routes the reply to the branch that
        // calls imlogin.
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);

    }

    public void imlogin() {
        // Both beans must already be parsed: the member id becomes the IM identifier and the
        // signature authenticates it.
        String identifier = userInfoBean.getResult().getInfo().getMember_id();//用户id
        String userSig = mImUserSigBean.getResult().getUser_sig();//设置获取的userSig
        TIMManager.getInstance().login(
                identifier,
                userSig,
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(Login2Act.this, "登录失败，请重新登录", Toast.LENGTH_LONG).show();
                        Log.e("客服登录失败", desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("=======", "客服登录成功");
                        // The profile update is sent before any navigation, using the same
                        // userInfoBean.
                        setProfile();//设置用户头像和昵称
                        // For "forgetpwd" the main screen is opened and this screen stays;
                        // otherwise it finishes, first opening the web page when a url was given.
                        // Example: type null and url empty just finish.
                        if (!StringUtil.isEmpty(type) && type.equals("forgetpwd")) {
                            ActivityUtils.push(Login2Act.this, MainActivity.class);
                        } else {
                            if (!TextUtils.isEmpty(url)) {
                                Intent intent = new Intent();
                                intent.putExtra("url", (getIntent().getStringExtra("url")));
                                ActivityUtils.push(Login2Act.this, AcitivityMainWebView.class, intent);
                            }
                            finish();
                        }
                    }
                });
    }

    //修改头像昵称等
    public void setProfile() {
        //初始化一份数据，其中包含要修改的资料对应的键和新值
        HashMap<String, Object> profileMap = new HashMap<>();
        if(userInfoBean != null){
        }
        // Nickname and avatar come from the logged-in member and the gender key is sent as 0; both
        // callbacks are empty, so a failed update is not reported.
        profileMap.put("Tag_Profile_IM_Nick", userInfoBean.getResult().getInfo().getMember_nickname());
        profileMap.put("Tag_Profile_IM_Gender", 0);
        profileMap.put("Tag_Profile_IM_Image", userInfoBean.getResult().getInfo().getMember_avatar());
        //将这份数据传递给通信后台以及IMSDK后台
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {

            }
        });
    }


    //网络请求反馈
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Every reply is logged and parsed the same way; the what id given when queuing
            // selects the step, only code 10000 counts as success, and otherwise the server
            // message is shown.
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("登录", jsonObject.toString());
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("登录成功");
                        // The bean is kept in SharedInfo and in the field that imlogin reads
                        // later, then the signature is requested.
                        userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        getUserSig();
                        // The member mobile becomes the push alias and a fixed string the push
                        // tag; each call increments sequence.
                        setPushTag(userInfoBean.getResult().getInfo().getMember_mobile(), true);
                        setPushTag("xiandeshenghuo", false);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        getUserSig();
                        // Outside "forgetpwd" this screen finishes as soon as the signature request
                        // is queued; the main screen for "forgetpwd" is opened after IM login.
                        if(StringUtil.isEmpty(type) || !type.equals("forgetpwd")){
                            finish();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("登录成功");
                        // imlogin also needs userInfoBean, which is set by request 0 or 1 before
                        // getUserSig queues this request.
                        mImUserSigBean = gson.fromJson(jsonObject.toString(), ImUserSigBean.class);
                        imlogin();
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
            // Any failed request, whatever its id, ends with the same toast and no further step.
            AppTools.toast("网络异常");
        }

    };


    /**
     * Builds one push request: alias mode puts mtag in alias, tag mode turns it into a set via
     * getInPutTags; action is always 2 and sequence is increased first, so each request gets a new
     * number.
     */
    private void setPushTag(String mtag, boolean misAliasAction) {

        isAliasAction = misAliasAction;
        action = 2;

        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        sequence++;


        if (isAliasAction) {
            tagAliasBean.alias = mtag;//别名
        } else {
            // A null from getInPutTags is stored in tags as is.
            tagAliasBean.tags = getInPutTags(mtag);
        }
        tagAliasBean.isAliasAction = isAliasAction;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), sequence, tagAliasBean);
    }

    /**
     * Splits mtag on commas into an ordered set that drops duplicates, so "a,b,a" gives {a, b};
     * returns null with a toast when mtag is empty, any part fails ExampleUtil.isValidTagAndAlias,
     * or no parts remain.
     */
    private Set<String> getInPutTags(String mtag) {
        String tag = mtag;
        if (TextUtils.isEmpty(tag)) {
            Toast.makeText(getApplicationContext(), "tag cannot be empty", Toast.LENGTH_SHORT).show();
            return null;
        }
        String[] sArray = tag.split(",");
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                Toast.makeText(getApplicationContext(), "Invalid format", Toast.LENGTH_SHORT).show();
                return null;
            }
            tagSet.add(sTagItme);
        }
        // Reached for input such as ",", which split turns into no parts because trailing empty
        // strings are dropped.
        if (tagSet.isEmpty()) {
            Toast.makeText(getApplicationContext(), "tag cannot be empty", Toast.LENGTH_SHORT).show();
            return null;
        }
        return tagSet;
    }
}
