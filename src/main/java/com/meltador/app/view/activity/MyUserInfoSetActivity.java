/*
 * Shows and edits the signed-in user's profile screen, with a Save button, a new avatar picked
 * from the camera or gallery, WeChat binding, password change, address list and logout.
 * ButterKnife.bind must run before initView, because initView reads the bound views and replaces
 * one of their click listeners. A picked image is kept in the file field by onActivityResult and
 * is only uploaded, Base64-encoded, when Save calls saveCallhttp. WeChat binding runs from
 * authListener.onComplete into getData. Binding state is the "open_id" preference, which is read
 * here, written on a successful bind and cleared on logout.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.bean.MyPersonalInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.ConsigeeAddressListAct;
import com.meltador.app.mine.activity.SetMaterialActivity;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.Base64;
import com.meltador.app.utils.SPUtil;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyUserInfoSetActivity extends BaseActivity {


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
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.my_headicon_view)
    LinearLayout myHeadiconView;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.bind_phone_view)
    AutoRelativeLayout bindPhoneView;
    @BindView(R.id.account_change_password)
    AutoLinearLayout accountChangePassword;
    @BindView(R.id.my_set_view)
    LinearLayout mySetView;
    @BindView(R.id.account_safe_out)
    TextView accountSafeOut;

    private int status;
    private MyPersonalInfo.DataBean bean;
    @BindView(R.id.bind_weixin_view)
    AutoLinearLayout bind_weixin_view;
    @BindView(R.id.weix_txt)
    TextView weix_txt;
    /**
     * These four fields are filled by authListener.onComplete from the platform's user map; of
     * them only openid is sent anywhere, by getData.
     */
    private String plantform;
    private String unionid, openid, head;
    /**
     * Holds the Base64 string built from file on the last save; it is overwritten on every save
     * that has a picture.
     */
    private String imageUrl;
    private String gender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_info_set);
        ButterKnife.bind(this);
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("保存");
        titleName.setText("个人资料");
        // Must come after ButterKnife.bind, since initView uses the bound weix_txt,
        // bind_weixin_view and userIcon.
        initView();
    }

    private void initView() {
        if (getIntent() != null) {
            bean = (MyPersonalInfo.DataBean) getIntent().getSerializableExtra("info");

        }
        // An empty "open_id" preference, which is the default and what logout writes, means no
        // WeChat account is bound.
        String open_id = (String) SPUtil.get(MyUserInfoSetActivity.this, "open_id", "");
        if (StringUtil.isEmpty(open_id)) {
            weix_txt.setText("未绑定");
            // This replaces the onViewClicked listener that ButterKnife attached to
            // bind_weixin_view. When the account is already bound, that listener stays, and
            // onViewClicked has no case for this id, so a tap does nothing.
            bind_weixin_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result comes back asynchronously to authListener, which goes on to call
                    // getData.
                    UMShareAPI.get(MyUserInfoSetActivity.this).getPlatformInfo(MyUserInfoSetActivity.this, SHARE_MEDIA.WEIXIN, authListener);

                }
            });
        } else {
            weix_txt.setText("已绑定");
        }
        // Tapping the avatar image opens the photo source sheet, while tapping the surrounding
        // my_headicon_view row opens SetMaterialActivity instead.
        userIcon.setOnClickListener(v -> setPhoto());
    }

    @OnClick({R.id.ic_back, R.id.finish_btn,  R.id.my_headicon_view, R.id.my_set_view, R.id.account_safe_out, R.id.account_change_password, R.id.bind_weixin_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_change_password:
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                ActivityUtils.push(this, ChangePWDActivity.class, intent);
                break;
            case R.id.account_safe_out:
                // Logout is local only. It sends no request, clears the cached user and the bound
                // open_id, sets "home" to 1 and opens MainActivity.
                AppTools.toast("退出成功");
                SharedInfo.getInstance().setUserInfoBean(null);
                SPUtil.putAndApply(MyUserInfoSetActivity.this, "home", 1);
                SPUtil.putAndApply(MyUserInfoSetActivity.this, "open_id", "");
                ActivityUtils.push(this, MainActivity.class);
                break;
            case R.id.finish_btn:
                saveCallhttp();

                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.my_headicon_view:
                ActivityUtils.push(this, SetMaterialActivity.class);
                break;
            case R.id.my_set_view:
                ActivityUtils.push(this, ConsigeeAddressListAct.class);
                break;

        }
    }

    /**
     * Shared callback for requests sent with what 0 or 1. The what value chooses the branch, and
     * the two branches test different success codes, 10000 and 200.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("个人信息修改", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // On code 10000 the screen closes. Any other code keeps it open and shows the
                    // server message.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        ActivityUtils.pop(MyUserInfoSetActivity.this);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // On code 200 this branch does the same local logout as the logout button,
                    // except that open_id is kept, and it also finishes this screen.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast("退出成功");
                        SharedInfo.getInstance().setUserInfoBean(null);
                        SPUtil.putAndApply(MyUserInfoSetActivity.this, "home", 1);
                        ActivityUtils.push(MyUserInfoSetActivity.this, MainActivity.class);
                        MyUserInfoSetActivity.this.finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Some exceptions have a null message, so their toString is shown instead, so that the
            // toast never shows "null".
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    /**
     * Sends the save request with what 0, so objectListener handles its reply in the case 0
     * branch.
     */
    private void saveCallhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/edit_information", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // file stays null until a picture is picked, and then the request carries only the token.
        // Once a picture is picked, every later save re-encodes and resends it.
        if (file != null) {
            imageUrl = Base64.encodeBase64File(file);
            request.add("headimg", imageUrl);
        }
        CallServer.getRequestInstance().add(MyUserInfoSetActivity.this, 0, request, objectListener, true, true);
    }

    /**
     * Builds a bottom sheet with three rows. Camera and gallery both dismiss the sheet first, then
     * call selectImg with false or true; cancel only dismisses it.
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

    /**
     * Set in onActivityResult to the compressed image of the latest pick, and read by
     * saveCallhttp.
     */
    File file;

    /**
     * 选择图片
     */
    private void selectImg(boolean isGallery) {
        PictureSelectionModel model;
        if (isGallery) {
            model = PictureSelector.create(MyUserInfoSetActivity.this).openGallery(PictureMimeType.ofImage());
        } else {
            model = PictureSelector.create(MyUserInfoSetActivity.this).openCamera(PictureMimeType.ofImage());
        }
        // Requests one square-cropped, compressed image. The 188 request code passed to forResult
        // is the one onActivityResult matches.
        model.selectionMode(1)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored without any message. Only RESULT_OK reaches the
        // request code check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
                    if (imgs != null && imgs.size() > 0) {
                        // Uses the compressed path, which compress(true) in selectImg requests.
                        // Only the first item is taken, since the selector was opened for a single
                        // image.
                        file = new File(imgs.get(0).getCompressPath());
                        Log.e("======", "imgs: " + imgs.get(0).getCompressPath());
                        // Shows the pick at once with rounded corners of radius 50, before it is
                        // saved. The server only receives it on the next Save.
                        Glide.with(this).load(imgs.get(0).getCompressPath()).transform(new GlideRoundTransform(this, 50)).into(userIcon);

                    } else {
                        AppTools.toast("没有获取到照片");
                    }
                    break;
                default:
                    AppTools.toast("没有获取到照片");
                    break;
            }
        }
    }

    /**
     * Expects openid to have been set by authListener.onComplete just before. Its reply goes to an
     * inline listener rather than objectListener, even though what is also 0.
     */
    private void getData() {
        // With no cached user there is no token to send, so the bind is refused locally.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("登录异常，请重新登录");

        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/weixin_bind", RequestMethod.POST);
            request.add("open_id", openid);
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
                @Override
                public void onStart(int what) {

                }

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    JSONObject jsonObject = response.get();
                    Log.e("微信授权绑定", jsonObject.toString());
                    // Only on code 200 is the new openid stored as the bound open_id and the label
                    // changed. The server message is toasted whether the bind worked or not.
                    if (jsonObject.optInt("code") == 200) {
                        SPUtil.putAndApply(MyUserInfoSetActivity.this, "open_id", openid);
                        weix_txt.setText("已绑定");
                    }
                    AppTools.toast(jsonObject.optString("message"));
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // A transport failure shows a fixed text, not the exception message that
                    // objectListener shows.
                    AppTools.toast("绑定失败");
                }
            }, true, true);

        }
    }

    /**
     * Receives the WeChat authorization started from bind_weixin_view. Only onComplete continues
     * the flow, and the other callbacks just show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {

            plantform = share_media.toString();
            unionid = map.get("unionid");
            openid = map.get("openid");
            head = map.get("iconurl");
            Log.e("======", "unionid" + unionid);
            Log.e("======", "openid" + openid);
            // The bind request goes out straight after the IDs are read, with no check that openid
            // is present.
            getData();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Toast.makeText(MyUserInfoSetActivity.this, "微信登录失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Toast.makeText(MyUserInfoSetActivity.this, "取消操作", Toast.LENGTH_LONG).show();

        }
    };
}
