/*
 * Collects a real name, an ID card number and three ID photos (front, back, handheld), and uploads
 * each photo as soon as it is picked. When the form is confirmed it submits all five values for
 * verification. Tapping a photo slot records the pending slot in type and upLoadId and opens a
 * camera/gallery sheet. The picker result arrives in onActivityResult, which uploads the
 * compressed file. One shared listener handles both requests by their what value: 0 for
 * submission, 1 for an upload. A successful upload stores the returned path for the pending slot
 * and shows it there.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 */

public class IdentificationActivity  extends BaseActivity {
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    @BindView(R.id.user_name_edit)
    EditText userNameEdit;
    @BindView(R.id.idcard_edit)
    EditText idcardEdit;
    @BindView(R.id.idcard_front)
    ImageView idcardFront;
    @BindView(R.id.idcard_back)
    ImageView idcardBack;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.ic_back)
    LinearLayout icBack;

    @BindView(R.id.idcard_hand)
    ImageView idcard_hand;//手持身份证

    /**
     * Last picked file; uploadImg takes it as a parameter, so this field only keeps the reference.
     */
    File file;
    /**
     * Request parameter name of the pending photo, sent both as the id value and as the name of
     * the file part.
     */
    String upLoadId ="";
    /**
     * Read when an upload reply arrives, not when it was sent, so it picks which path field and
     * image view receive the result.
     */
    int type = 1;//1身份证正面 2身份证反面 3手持身份证
    /**
     * Server paths of uploaded photos: image1 handheld, image2 front, image3 back. Each stays
     * empty until its upload succeeds, and commithttp will not submit while any is empty.
     */
    String member_idcard_image1 = "";
    String member_idcard_image2 = "";
    String member_idcard_image3 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);
        ButterKnife.bind(this);
        titleName.setText("实名认证");

    }



    @OnClick({R.id.confirm, R.id.ic_back,R.id.idcard_back,R.id.idcard_front,R.id.idcard_hand })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                commithttp();
                break;
            case R.id.ic_back:
                finish();
                break;
            // Every photo case sets upLoadId and type as a pair before opening the sheet; the
            // pairs must match the branch in onSucceed (1 front, 2 back, 3 handheld).
            case R.id.idcard_back:
                upLoadId = "member_idcard_image3";
                type = 2;
                setPhoto();
                break;
            case R.id.idcard_front:
                type = 1;
                upLoadId = "member_idcard_image2";
                setPhoto();
                break;

            case R.id.idcard_hand://手持照片
                upLoadId = "member_idcard_image1";
                type = 3;
                setPhoto();
                break;
        }
    }

    private void commithttp() {

        String member_truename = userNameEdit.getText().toString();
        String member_idcard = idcardEdit.getText().toString();
        // Checks run in order and only the first gap is reported; with name and number filled but
        // no front photo, only the front-photo prompt shows.
        if (StringUtil.isEmpty(member_truename)) {
            AppTools.toast("请输入真实姓名");
        } else if (StringUtil.isEmpty(member_idcard)) {
            AppTools.toast("请输入身份证号码");
        } else if (StringUtil.isEmpty(member_idcard_image2)) {
            AppTools.toast("请上传身份证正面照片");
        } else if (StringUtil.isEmpty(member_idcard_image3)) {
            AppTools.toast("请上传身份证反面照片");
        }else if (StringUtil.isEmpty(member_idcard_image1)) {
            AppTools.toast("请上传手持身份证照片");
        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/member_auth/index", RequestMethod.POST);
            request.add("member_truename", member_truename);
            request.add("member_idcard", member_idcard);
            request.add("member_idcard_image1", member_idcard_image1);
            request.add("member_idcard_image2", member_idcard_image2);
            request.add("member_idcard_image3", member_idcard_image3);


            // what 0 sends the reply to the submission branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("实名认证",jsonObject.toString());
            new Gson();
            switch (what) {
                case 0://实名认证
                    // Only code 10000 counts as success and closes the screen; any other code
                    // shows the server's message and keeps the form open.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("提交申请成功");
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://上传图片
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // Throws if result is missing; the catch below then leaves the slot
                            // and its path unchanged.
                            JSONObject object = jsonObject.getJSONObject("result");
                            object.optString("file_name");
                            String imgurl = object.optString("file_path");

                            if(type == 1){
                                member_idcard_image2 = imgurl;
                                Glide.with(IdentificationActivity.this).load(imgurl).into(idcardFront);
                            }else if(type == 2){
                                member_idcard_image3 = imgurl;
                                Glide.with(IdentificationActivity.this).load(imgurl).into(idcardBack);
                            }else {
                                member_idcard_image1 = imgurl;
                                Glide.with(IdentificationActivity.this).load(imgurl).into(idcard_hand);
                            }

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
            AppTools.toast(exception.getMessage());

        }
    };

    private void setPhoto() {
        // Both picker options dismiss the sheet before opening the picker. Cancel only dismisses,
        // leaving type and upLoadId as set by the tap.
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
     * isGallery true opens the image gallery and false opens the camera; both use the same
     * settings below.
     */
    private void selectImg(boolean isGallery) {
        PictureSelectionModel selectionModel;
        if (isGallery) {
            selectionModel = PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage());
        } else {
            selectionModel = PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage());
        }
        // Single selection with a 1:1 crop and compression. Request code 188 must match the case
        // in onActivityResult.
        selectionModel.selectionMode(1)//单选
                .imageSpanCount(3)//每行显示个数int
                .previewImage(true)//是否可预览图片true or false
                .isCamera(true)//是否显示拍照按钮true or false
                .isZoomAnim(true)//图片列表点击 缩放效果
                .sizeMultiplier(0.5f)//,glide 加载图片大小 0~1之间
                .enableCrop(true)//是否裁剪true or false
                .withAspectRatio(1, 1)//裁剪比例 1:1
                .compress(true)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored without a message, so the slot keeps its
        // previous photo.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // 取压缩后的路径上传
                    if (images != null && images.size() > 0) {
                        // Only the first selection is used, and its compressed path is uploaded,
                        // matching compress(true) in selectImg.
                        file = new File(images.get(0).getCompressPath());
                        uploadImg(file);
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
     * Posts the file under the name held in upLoadId, with what 1 so onSucceed treats the reply as
     * a photo upload.
     */
    private void uploadImg(File file) {
        Log.e("========","upLoadId:"+upLoadId);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/member_auth/image_upload", RequestMethod.POST);
        request.add("id", upLoadId);
        request.add(upLoadId, file);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);

    }
}
