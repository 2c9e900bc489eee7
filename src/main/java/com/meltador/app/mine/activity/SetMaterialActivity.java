/*
 * Shows and edits the signed-in member's profile: avatar, nickname, sex, birthday, phone and
 * WEIXIN binding, and identity-check state. Every onResume posts a profile request tagged what=0,
 * and onSucceed routes each reply by that what code (0 load, 1 save, 2 avatar upload, 3 reload
 * after binding), treating code 10000 as success. initData fills the views from the loaded
 * UserInfo kept in info, and bindWx, bindPhone and identification check that field before they
 * act. The fields sex, birthdayValue and mDate hold edits from the pickers and the WEIXIN login
 * callback until save sends them. The fields images and file carry the picked photo from
 * onActivityResult to the upload and to its success branch.
 */
package com.meltador.app.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.bean.UserInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.SPUtil;
import com.meltador.app.utils.SoftKeyboardUtil;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.utils.ToastUtils;
import com.meltador.app.view.activity.BindMobileAct;
import com.meltador.app.view.customview.CircleView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SetMaterialActivity extends BaseActivity implements HttpListener<JSONObject> {

    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.wx_name)
    TextView wxName;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.choose_man)
    CircleView chooseMan;
    @BindView(R.id.man)
    LinearLayout man;
    @BindView(R.id.choose_woman)
    CircleView chooseWoman;
    @BindView(R.id.woman)
    LinearLayout woman;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.wx_bind_txt)
    TextView wx_bind_txt;
    @BindView(R.id.phone_bind_txt)
    TextView phone_bind_txt;
    @BindView(R.id.identi_txt)
    TextView identi_txt;
    @BindView(R.id.avatar)
    CircleImageView avatar;

    /**
     * Request code for BindMobileAct; onActivityResult checks the same value, 302, as a literal.
     */
    private static final int BIND_PHONE_REQUEST_CODE = 302;
    Unbinder mUnbinder;
    /**
     * Set only by the date picker; when it is non-null, save formats it and ignores the loaded
     * birthdayValue.
     */
    Date mDate;
    boolean flag = true;
    /**
     * 0 unknown, 1 man, 2 woman, as setSex draws them; written by setSex and by the WEIXIN login
     * callback, and sent by save.
     */
    int sex = 0;
    /**
     * Birthday in yyyyMMdd form, as sent by save; it stays empty until initData loads one.
     */
    String birthdayValue = "";
    /**
     * Picker result, kept so the what=2 success branch can show the first image's compressed file.
     */
    private List<LocalMedia> images;
    private String unionid;
    private String openid;
    private String wxUserName;
    private String gender;
    private String head;
    /**
     * The member's WEIXIN open id from the loaded profile; bindWx starts a login only while it is
     * empty.
     */
    private String open_id;
    /**
     * Last profile response; it is null until the first what=0 success, so the click handlers
     * check it before use.
     */
    private UserInfo info;
    /**
     * Trimmed nickname from the last save, written into the cached user info once the server
     * accepts it.
     */
    private String usernameString;
    private String plantform;
    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_material);
        mUnbinder = ButterKnife.bind(this);
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the bind or identification screens
        // refreshes the shown data.
        callhttp();
    }

    private void callhttp() {
        // Without a token no request is sent and the views keep whatever they already showed.
        if (StringUtil.isEmpty(SharedInfo.getInstance().gettToken())) {
            AppTools.toast("您尚未登录，请先登录");
        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/index", RequestMethod.POST);
            // what=0 tags this request as the profile load in onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, this, true, true);
        }
    }

    @Override
    public void onStart(int what) {

    }

    @SuppressLint("SimpleDateFormat")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        JSONObject jsonObject = response.get();
        Log.e("个人资料", jsonObject.toString());

        Gson gson = new Gson();
        switch (what) {
            case 0:
                if (jsonObject.optInt("code") == 10000) {
                    info = gson.fromJson(jsonObject.toString(), UserInfo.class);
                    // If member_info is absent, the views are left as they were.
                    if (info.getResult().getMember_info() != null) {
                        initData();
                    }
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
                break;
            case 1:
                if (jsonObject.optInt("code") == 10000) {
                    AppTools.toast(jsonObject.optString("message"));
                    ActivityUtils.pop(this);
                    // The cached nickname is updated before setProfile, which reads it back from
                    // that cache to push it to the IM profile.
                    SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().setMember_nickname(usernameString);
                    setProfile();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
                break;
            case 2:
                if (jsonObject.optInt("code") == 10000) {//成功
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    requestOptions.error(R.mipmap.default_user_icon);
                    // Shows the local compressed file that was just uploaded, not a server URL,
                    // using the images list kept from onActivityResult.
                    Glide.with(this)
                            .load(images.get(0).getCompressPath())
                            .apply(requestOptions)
                            .into(avatar);
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
                break;

            case 3:
                if (jsonObject.optInt("code") == 10000) {
                    AppTools.toast("绑定成功");
                    // A successful bind reloads the profile so the new binding shows.
                    callhttp();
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
        // The same toast is used for every request type; the what code is not consulted.
        AppTools.toast(exception.getMessage());
    }

    /**
     * API 23 is required for Context.getColor, used on the bound-phone label.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initData() {
        UserInfo.ResultBean.MemberInfoBean memberInfoBean = info.getResult().getMember_info();

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        requestOptions.error(R.mipmap.default_user_icon);
        // Both caches are skipped, so the avatar is fetched anew on each load instead of being
        // reused from a cached copy.
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(memberInfoBean.getMember_avatar())
                .apply(requestOptions)
                .into(avatar);

        if (StringUtil.isEmpty(memberInfoBean.getMember_nickname())) {
            username.setText("");
        } else {
            username.setText(memberInfoBean.getMember_nickname());
        }


        open_id = memberInfoBean.getMember_wxopenid();

        // An empty open id shows the bind prompt. A bound id with no WEIXIN info leaves the prompt
        // and name unchanged.
        if (StringUtil.isEmpty(open_id)) {
            flag = false;
            wx_bind_txt.setVisibility(View.VISIBLE);

        } else if (memberInfoBean.getMember_wxinfo_info() != null) {
            wx_bind_txt.setVisibility(View.GONE);
            wxName.setText(memberInfoBean.getMember_wxinfo_info().getNickname());
        }

        // "0" means no phone is bound. The click listener then opens BindMobileAct with request
        // code 302, but only while the label still reads the unbound text.
        if (memberInfoBean.getMember_mobilebind().equals("0")) {//未绑定

            phoneNumber.setText("");
            phone_bind_txt.setVisibility(View.VISIBLE);
            phone_bind_txt.setOnClickListener(v -> {
                if ("未绑定".equals(phone_bind_txt.getText())) {
                    Intent intent = new Intent();
                    intent.putExtra("tag", "from");
                    ActivityUtils.push(SetMaterialActivity.this, BindMobileAct.class, intent, BIND_PHONE_REQUEST_CODE);

                }
            });

        } else {
            phoneNumber.setText(memberInfoBean.getMember_mobile());

            // Clears the label's drawables and greys it, the same look onActivityResult gives
            // after a new binding.
            phone_bind_txt.setCompoundDrawablesRelative(null, null,
                    null, null);
            phone_bind_txt.setTextColor(getColor(R.color.color_A8A8A8));
            phone_bind_txt.setText("已绑定");
            phone_bind_txt.setVisibility(View.VISIBLE);
        }

        setSex(memberInfoBean.getMember_sex());
        if (memberInfoBean.getMember_birthday() != null) {
            // The stored birthday must be numeric because Long.parseLong throws on anything else.
            // For example, a shown date of 1999-12-31 gives a birthdayValue of 19991231.
            birthday.setText(AppTools.timestampTotime(Long.parseLong(memberInfoBean.getMember_birthday()), "yyyy-MM-dd"));
            birthdayValue = birthday.getText().toString().replace("-", "");
        }

        // Any state other than 0, 1 or 2 is shown as verified; an empty state leaves the label
        // untouched.
        if (!StringUtil.isEmpty(memberInfoBean.getMember_auth_state())) {
            String auth = memberInfoBean.getMember_auth_state();
            if (auth.equals("0")) {//未认证
                identi_txt.setText("未认证");
            } else if (auth.equals("1")) { //审核中
                identi_txt.setText("审核中");
            } else if (auth.equals("2")) { //失败、需要重新提交
                identi_txt.setText("审核失败，请重新提交");
            } else { // 3成功
                identi_txt.setText("已认证");
            }
        }
    }

    public void changeAvatar(View view) {
        setPhoto();
    }

    public void bindWx(View view) {
        // Acts only after a profile load and while no open id is bound; the result arrives in
        // authListener.
        if (info != null && StringUtil.isEmpty(open_id)) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public void chooseDay(View view) {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        // The picker only updates mDate and the label; nothing is sent to the server until save.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mDate = date;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                birthday.setText(sdf.format(mDate));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .build();

        pvTime.show();
    }

    /**
     * Stores the code and puts a check mark on at most one option: 0 clears both, 1 marks man, and
     * any other value marks woman. Both the loaded value from initData and the row clicks from
     * initEvent pass through here.
     */
    private void setSex(int sex) {
        this.sex = sex;
        if (sex == 0) { // 性别未知
            chooseWoman.setImageBitmap(null);
            chooseMan.setImageDrawable(null);
        } else if (sex == 1) { // 男
            chooseMan.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_check_true));
            chooseWoman.setImageBitmap(null);
        } else {
            chooseWoman.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_check_true));
            chooseMan.setImageDrawable(null);
        }
    }


    /**
     * Bottom sheet with camera, gallery and cancel rows. Each row dismisses the sheet first, and
     * the first two hand off to selectImg.
     */
    private void setPhoto() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = (LinearLayout) view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false);
            }
        });
        LinearLayout mPhoto = (LinearLayout) view.findViewById(R.id.photo);

        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true);
            }
        });
        LinearLayout mCancel = (LinearLayout) view.findViewById(R.id.cancel);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }


    private void selectImg(boolean isGallery) {
        PictureSelectionModel selectionModel;
        if (isGallery) {
            selectionModel = PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage());
        } else {
            selectionModel = PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage());
        }
        // Asks for one square, compressed image; 188 is the request code onActivityResult matches
        // to read the selection.
        selectionModel.selectionMode(1)// 单选
                .imageSpanCount(3)//每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// 图片尺寸缩放为原来的一半
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .compress(true)//是否压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                images = PictureSelector.obtainMultipleResult(data);

                if (images != null && images.size() > 0) {
                    // The compressed path is what gets uploaded, and what the what=2 success
                    // branch later shows.
                    file = new File(images.get(0).getCompressPath());
                    updateAvatahttp();
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 302 && data != null) {
                String phone = data.getStringExtra("phone");
                phoneNumber.setText(phone);
                phone_bind_txt.setCompoundDrawablesRelative(null, null,
                        null, null);
                phone_bind_txt.setTextColor(getColor(R.color.color_A8A8A8));
                phone_bind_txt.setText("已绑定");
                phone_bind_txt.setVisibility(View.VISIBLE);
            }


        }
    }

    public void save(View view) {
        // The server wants yyyyMMdd, e.g. 5 March 2000 is sent as "20000305". If no date was
        // picked on this screen, birthdayValue keeps the loaded birthday, or "" if there is none.
        if (mDate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            birthdayValue = sdf.format(mDate);
        }
        // The emptiness check and the request use the trimmed text, which is also what gets
        // cached after a successful save.
        usernameString = username.getText().toString().trim();
        // Only an empty nickname blocks the request; the other values are sent as they are.
        if (TextUtils.isEmpty(usernameString)) {
            ToastUtils.showShort("请输入姓名");
        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/edit_information", RequestMethod.POST);
            request.add("member_nickname", usernameString);
            request.add("member_qq", "");
            request.add("member_ww", "");
            request.add("member_birthday", birthdayValue);
            // sex holds the last value from setSex or from the WEIXIN callback.
            request.add("member_sex", sex);
            // what=1 routes the reply to the save branch of onSucceed, which caches the nickname
            // and updates the IM profile.
            CallServer.getRequestInstance().add(this, 1, request, this, true, true);
        }

    }

    public void bindPhone(View view) {
        // Opens the bind screen without a request code, so the phone shows up through the onResume
        // reload rather than through onActivityResult.
        if (info != null && info.getResult().getMember_info().getMember_mobilebind().equals("0")) {
            ActivityUtils.push(this, BindMobileAct.class);
        }
    }

    private void updateAvatahttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/edit_memberavatar", RequestMethod.POST);
        // file is set in onActivityResult just before this call and is sent as a file parameter.
        request.add("memberavatar", file);
        // what=2 routes the reply to the branch that shows the new avatar.
        CallServer.getRequestInstance().add(this, 2, request, this, true, true);
    }

    public void identification(View view) {
        if (info != null) {
            // Uses the same state codes as initData's label: 0 and 2 open IdentificationActivity,
            // while 1 and any other value only show a toast.
            String auth = info.getResult().getMember_info().getMember_auth_state();
            if (auth.equals("0")) {//未认证
                ActivityUtils.push(this, IdentificationActivity.class);

            } else if (auth.equals("1")) { //审核中
                AppTools.toast("您的证件正在审核中");
            } else if (auth.equals("2")) { //失败、需要重新提交
                ActivityUtils.push(this, IdentificationActivity.class);
            } else { // 3成功
                AppTools.toast("您已认证过了");
            }
        }
    }

    /**
     * The man and woman rows set codes 1 and 2; if neither is tapped, the loaded value stays.
     */
    private void initEvent() {
        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSex(1);
            }
        });

        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSex(2);
            }
        });
    }

    public void exit(View view) {
        AppTools.toast("退出成功");
        // Clears the in-memory user, stores home=1 and an empty open_id in preferences, then opens
        // MainActivity; no server call is made.
        SharedInfo.getInstance().setUserInfoBean(null);
        SPUtil.putAndApply(this, "home", 1);
        SPUtil.putAndApply(this, "open_id", "");

        ActivityUtils.push(this, MainActivity.class);
    }

    public void back(View view) {
        finish();
    }

    /**
     * 设置腾讯云个人信息
     */
    public void setProfile() {
        // Nickname and avatar come from the cached user info, so callers must update that cache
        // first, as the save branch does. Gender is always sent as 0, and the outcome is only
        // logged.
        HashMap<String, Object> profileMap = new HashMap<>();
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
        }
        profileMap.put("Tag_Profile_IM_Nick", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_nickname());

        profileMap.put("Tag_Profile_IM_Gender", 0);
        profileMap.put("Tag_Profile_IM_Image", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_avatar());

        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e("Constants.IMTAG", "modifySelfProfile failed: " + code + " desc" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("Constants.IMTAG", "modifySelfProfile success");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references that ButterKnife.bind set in onCreate.
        mUnbinder.unbind();
    }

    /**
     * Receives the result of the WEIXIN login started by bindWx.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //平台start
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            plantform = platform.toString();
            unionid = data.get("unionid");
            openid = data.get("openid");
            String accessToken = data.get("access_token");
            String refreshToken = data.get("refresh_token");
            String expiresIn = data.get("expires_in");
            wxUserName = data.get("screen_name");
            gender = data.get("gender");
            head = data.get("iconurl");

            // 男 maps to 1, 女 to 2 and anything else to 0, overwriting the sex value that save
            // would send.
            if (gender.equals("男")) {
                sex = 1;
            } else if (gender.equals("女")) {
                sex = 2;
            } else {
                sex = 0;
            }

            Intent intent = new Intent();
            intent.putExtra("unionid", unionid);
            intent.putExtra("openid", openid);
            intent.putExtra("nickname", wxUserName);
            intent.putExtra("headimgurl", head);
            // info is non-null here because bindWx starts a login only after a profile load.
            intent.putExtra("member_name", info.getResult().getMember_info().getMember_name());
            // Hands the union id, open id, nickname, avatar URL and member name to
            // BindUserActivity.
            ActivityUtils.push(SetMaterialActivity.this, BindUserActivity.class, intent);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(SetMaterialActivity.this, "微信登录失败：" + t.getMessage(),
                    Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(SetMaterialActivity.this, "取消操作", Toast.LENGTH_LONG).show();
        }
    };
}
