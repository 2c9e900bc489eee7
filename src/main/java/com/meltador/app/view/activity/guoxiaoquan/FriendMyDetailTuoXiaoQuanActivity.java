/*
 * Shows the signed-in user's own profile from user info held in SharedInfo, without any network
 * call. onCreate binds the views, reads the intent extras and calls initData, which fills the
 * name, nickname, sex and avatar. Two rows open other activities through ActivityUtils. Detail and
 * delete request builders post with the friend id to one listener, which branches on the request
 * code.
 */
package com.meltador.app.view.activity.guoxiaoquan;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanPhoneListBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的详情(托小圈)
 */
public class FriendMyDetailTuoXiaoQuanActivity extends BaseActivity {

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Read from the "friend_id" intent extra; it is the only parameter of both request builders.
     */
    private String friend_id;
    private int type;
    Unbinder mUnbinder;
    List<String> labelList = new ArrayList<>();
    private TagAdapter<String> tagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guoxiao_quan_my_detail_friend);
        mUnbinder = ButterKnife.bind(this);
        friend_id = getIntent().getStringExtra("friend_id");
        type = getIntent().getIntExtra("type", 0);
        // initData reads only stored user info, so the screen is filled right away and no request
        // is sent from onCreate.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Request code 0 sends the response to the detail branch of objectListener.
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app.example/api/FruitcircleFriend/friend_detail", RequestMethod.POST);
        request.add("friend_id", friend_id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Request code 1 sends the response to the delete branch.
     */
    private void callhttp1() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app.example/api/FruitcircleFriend/del_friend", RequestMethod.POST);
        request.add("friend_id", friend_id);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * The what argument is the request code given to CallServer. Only a code of 10000 in the body
     * takes a success branch; any other code shows the server's message.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // On success, the detail response is parsed into GuoXiaoQuanPhoneListBean,
                        // and that branch does nothing more with it.
                        GuoXiaoQuanPhoneListBean bean = gson.fromJson(jsonObject.toString(), GuoXiaoQuanPhoneListBean.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // A successful delete closes this screen after showing the server's
                        // message.
                        finish();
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

    /**
     * Each value is read through the same SharedInfo user-info chain. Here member_sex is a string,
     * so it is compared with "1" and "2" instead of as a number.
     */
    private void initData() {
        String mavater = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_avatar();
        String mname = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_name();
        String nickname = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_nickname();
        String member_sex = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_sex();
        tv1.setText(mname);
        // A null nickname leaves only the label prefix.
        if (nickname == null) {
            tv2.setText("昵称:");
        } else {
            tv2.setText("昵称:" + nickname);
        }
        // A null sex shows unknown. A non-null value other than "1" or "2" leaves tv3 as the
        // layout set it.
        if (member_sex != null) {
            if (member_sex.equals("1")) {
                tv3.setText("性别：男");
                tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.guoxiaonan), null);
            } else if (member_sex.equals("2")) {
                tv3.setText("性别：女");
                tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.guoxiaoquannv), null);
            }
        } else {
            tv3.setText("性别：未知");
        }
        // Both memory and disk caching are skipped, so every initData call loads the avatar again
        // from mavater, rounded with radius 5, and nodata_img is shown on error.
        Glide.with(this).load(mavater)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(this, 5))
                .apply(new RequestOptions()
                        .error(R.mipmap.nodata_img))
                .into(avatar);
    }


    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * rl_new_friend opens ActivityMyXunZhang and rl_phone_list opens AddMyLabelActivity, both
     * pushed through ActivityUtils.
     */
    @OnClick({R.id.rl_new_friend, R.id.rl_phone_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_new_friend:
                ActivityUtils.push(this, ActivityMyXunZhang.class);
                break;
            case R.id.rl_phone_list:
                ActivityUtils.push(this, AddMyLabelActivity.class);
                break;
        }
    }

}
