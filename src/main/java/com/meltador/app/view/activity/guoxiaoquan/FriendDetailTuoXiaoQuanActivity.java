/*
 * Shows one friend's profile. onCreate reads the friend id from the intent, fills two three-entry
 * style lists, then posts a detail request. One listener handles every request and branches on its
 * request code: 0 is detail, 1 is delete, 2 is remark. A successful detail response is parsed into
 * bean, each label gets a rotating text color and background, and then the header views and tag
 * flow are filled. Clicks open a remark dialog, a delete confirmation or a one-to-one chat; a
 * saved remark re-fetches the details and closes the dialog, and a successful delete finishes the
 * activity.
 */
package com.meltador.app.view.activity.guoxiaoquan;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanFriendDetailListBean;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 好友详情(托小圈)
 */
public class FriendDetailTuoXiaoQuanActivity extends BaseActivity {

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.search_flow)
    TagFlowLayout search_flow;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Read from the "friend_id" intent extra; every request sends it under the same key.
     */
    private String friend_id;
    private int type;
    Unbinder mUnbinder;
    /**
     * Replaced by the label list of each successful detail response; initTagView builds its
     * adapter on whatever list this field holds at that moment.
     */
    List<GuoXiaoQuanFriendDetailListBean.ResultBean.LabelsBean> labelList = new ArrayList<>();
    private TagAdapter<GuoXiaoQuanFriendDetailListBean.ResultBean.LabelsBean> tagAdapter;
    /**
     * Stays null until the first detail response succeeds, so any click handler that reads it must
     * check for null first.
     */
    private GuoXiaoQuanFriendDetailListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guoxiao_quan_detail_friend);
        mUnbinder = ButterKnife.bind(this);
        friend_id = getIntent().getStringExtra("friend_id");
        type = getIntent().getIntExtra("type", 0);
        setColor();
        callhttp();
    }

    /**
     * array_color and array_color_bg are parallel: entry i of one pairs with entry i of the other,
     * so both lists must keep the same length. The label loop indexes both with one counter.
     */
    ArrayList<Integer> array_color = new ArrayList<>();
    ArrayList<Integer> array_color_bg = new ArrayList<>();

    /**
     * Must run before any detail response arrives, because onSucceed indexes both lists; onCreate
     * calls it just before callhttp for that reason.
     */
    private void setColor() {
        array_color.add(R.color.color_ADDA87);
        array_color.add(R.color.color_E2917E);
        array_color.add(R.color.color_D2A1D8);

        array_color_bg.add(R.drawable.my_add_label);
        array_color_bg.add(R.drawable.my_add_label1);
        array_color_bg.add(R.drawable.my_add_label2);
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
     * Request code 1 sends the response to the delete branch; it is only sent from the
     * confirmation dialog.
     */
    private void callhttp1() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app.example/api/FruitcircleFriend/del_friend", RequestMethod.POST);
        request.add("friend_id", friend_id);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }


    /**
     * Request code 2 sends the response to the remark branch; mremark is the trimmed text from the
     * remark dialog.
     */
    private void callhttp2(String mremark) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app.example/api/FruitcircleFriend/set_remark", RequestMethod.POST);
        request.add("friend_id", friend_id);
        request.add("remark", mremark);
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }

    /**
     * Shared by all three requests; the what argument is the request code passed to CallServer,
     * and it selects the branch.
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
                    // Only a code of 10000 counts as success; any other code just shows the
                    // server's message.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), GuoXiaoQuanFriendDetailListBean.class);

                        labelList = bean.getResult().getLabels();
                        // The counter wraps at the list size, so with three styles, labels 0 to 4
                        // get styles 0, 1, 2, 0, 1.
                        int endPostion = 0;
                        for (int i = 0; i < labelList.size(); i++) {
                            labelList.get(i).setText_color(array_color.get(endPostion));//循环设置颜色
                            labelList.get(i).setText_color_bg(array_color_bg.get(endPostion));
                            endPostion++;
                            if (endPostion == array_color.size()) {//到达尾部，重新从头部显示
                                endPostion = 0;
                            }
                        }
                        // initData reads bean, which is set just above. initTagView then builds a
                        // fresh adapter, so a re-fetch after a remark change redraws the tags from
                        // the new list.
                        initData();
                        initTagView();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // Re-fetching makes tv1 show the new remark. dialog1 is the remark dialog
                        // that started this request, so it is closed only once the server accepts
                        // the change.
                        callhttp();
                        dialog1.dismiss();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every request failure ends here, and only the exception message is shown.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Each tag inflates the item layout, hides its delete icon so the labels can only be viewed,
     * and applies the color and background chosen in the onSucceed loop.
     */
    private void initTagView() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        tagAdapter = new TagAdapter<GuoXiaoQuanFriendDetailListBean.ResultBean.LabelsBean>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, GuoXiaoQuanFriendDetailListBean.ResultBean.LabelsBean item) {
                View view = mInflater.inflate(R.layout.search_flowlayout_item1,
                        search_flow, false);
                TextView flowlayout_tv = view
                        .findViewById(R.id.flowlayout_tv);
                LinearLayout ll1 = view
                        .findViewById(R.id.ll1);
                ImageView delde_lable = view
                        .findViewById(R.id.delde_lable);
                delde_lable.setVisibility(View.GONE);
                if (labelList.size() > 0) {
                    flowlayout_tv.setText(item.getLabel_name());
                    // text_color holds a color resource id rather than a color value, so it is
                    // resolved through getResources().
                    flowlayout_tv.setTextColor(getResources().getColor(item.getText_color()));
                    ll1.setBackgroundResource(item.getText_color_bg());
                }
                return view;
            }
        };
        search_flow.setAdapter(tagAdapter);
    }


    /**
     * Must only run after bean is set; onSucceed calls it only after a successful parse.
     */
    private void initData() {
        tv1.setText(bean.getResult().getRemark());

        tv4.setText("荣誉:" +bean.getResult().getBadge_name());

        // A null nickname leaves only the label prefix, so the text never reads "null".
        if (bean.getResult().getMember_nickname() == null) {
            tv2.setText("昵称:");
        } else {
            tv2.setText("昵称:" + bean.getResult().getMember_nickname());
        }
        // Sex 1 and 2 each get their own icon on the right; any other value shows unknown and
        // keeps whatever drawable tv3 already has.
        if (bean.getResult().getMember_sex() == 1) {
            tv3.setText("性别：男");
            tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.guoxiaonan), null);
        } else if (bean.getResult().getMember_sex() == 2) {
            tv3.setText("性别：女");
            tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.guoxiaoquannv), null);
        } else {
            tv3.setText("性别：未知");
        }
        // The avatar is rounded with radius 5; if it fails to load, nodata_img is shown instead.
        Glide.with(this).load(bean.getResult().getAvatar()).transform(new GlideRoundTransform(this, 5))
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

    private Dialog dialog1;

    @OnClick({R.id.iv1, R.id.tv_delect_friend, R.id.tv_xunwen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                initDialog();
                break;
            case R.id.tv_delect_friend:
                initDialog(1, "确定要删除该好友嘛", "确定");
                break;
            case R.id.tv_xunwen:
                // Until the detail response has set bean, a chat click does nothing.
                if (bean == null) {
                    break;
                }
                ChatInfo chatInfo = new ChatInfo();
                // The chat is titled with the remark, and the numeric friend id is turned into a
                // string for the one-to-one conversation id.
                chatInfo.setChatName(bean.getResult().getRemark());
                chatInfo.setId(bean.getResult().getFriend_id() + "");
                chatInfo.setTopChat(false);
                chatInfo.setType(TIMConversationType.C2C);
                ChatActivity.start(this, chatInfo, 0);
                break;
        }
    }

    private AppDialog hintDialog;

    /**
     * Creates a new dialog on each click and stores it in dialog1 so the remark success branch can
     * dismiss it. Submitting does not close the dialog; it stays open until the server accepts the
     * remark.
     */
    private void initDialog() {
        dialog1 = new Dialog(this, R.style.dialog_style1);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dia_hint2, null);
        EditText et_user_name = viewDialog.findViewById(R.id.et_user_name);

        TextView dia_tv_sub = viewDialog.findViewById(R.id.dia_tv_sub);
        dia_tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callhttp2(et_user_name.getText().toString().trim());
            }
        });
        dialog1.setContentView(viewDialog);
        dialog1.show();
    }

    /**
     * type chooses the action on confirm: 1 sends the delete request, and any other value only
     * closes the dialog. The dialog is dismissed before the request is sent.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        callhttp1();
                        hintDialog.dismiss();
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
