/*
 * Sets up a repeated follow plan: the user picks an expert and a play type from server lists,
 * enters points and a round count, and submits. Each pick starts with callHttp, whose member_list
 * reply comes back as request code 0 or 2. onSucceed loads that reply into the shared list and
 * opens selectItem as picker 1 or 2. A picker choice stores id or wanfaType and refreshes the
 * icons through selectIcon. confirmWith checks all four values and posts them as request code 1,
 * and on success the record screen opens.
 */
package com.meltador.app.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.GengdanBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ContinueDocuActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.select_zhuanjia_txt)
    TextView selectZhuanjiaTxt;
    @BindView(R.id.select_zhuanjia_view)
    LinearLayout selectZhuanjiaView;
    @BindView(R.id.wanfa_txt)
    TextView wanfaTxt;
    @BindView(R.id.wanfa_view)
    LinearLayout wanfaView;
    @BindView(R.id.jifen_txt)
    EditText jifenTxt;
    @BindView(R.id.jifen_view)
    LinearLayout jifenView;
    @BindView(R.id.lunshu_txt)
    EditText lunshuTxt;
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    @BindView(R.id.select_icon1)
    ImageView select_icon1;
    @BindView(R.id.select_icon2)
    ImageView select_icon2;
    @BindView(R.id.lunshu_view)
    LinearLayout lunshuView;
    /**
     * Holds the latest member_list result. It is replaced on every successful list response,
     * whichever list type was asked for.
     */
    private List<GengdanBean.DataBean> list = new ArrayList<>();
    /**
     * Records which picker was last asked for. The picker that opens is chosen from the request
     * code of each response.
     */
    int type;
    /**
     * -1 means no expert has been picked; confirmWith refuses to submit until a pick replaces it.
     */
    private int id = -1;
    /**
     * Null until a play type is picked. It holds the entry's type value, not the title shown.
     */
    private String wanfaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_docu);
        ButterKnife.bind(this);
        titleName.setText("连续跟单");
        // The title-bar finish button is reused as the entry to the record screen.
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("跟单记录");
        // Sets both icons from the current texts before any pick is made.
        selectIcon();
    }

    @OnClick({R.id.ic_back, R.id.finish_btn, R.id.confirm_btn, R.id.select_zhuanjia_view, R.id.wanfa_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(this, ContinueDocuRecordAct.class);
                break;
            case R.id.confirm_btn:
                confirmWith();
                break;
            case R.id.select_zhuanjia_view:
                //选择专家
                type = 1;
                callHttp(type);
                break;
            case R.id.wanfa_view:
                //选择玩法
                type = 2;
                callHttp(type);
                break;
        }
    }

    private void confirmWith() {
        // Checks run in screen order, and the first missing value is the only one reported.
        if (id == -1) {
            AppTools.toast("请选择专家");
            return;
        }
        if (StringUtil.isEmpty(wanfaType)) {
            AppTools.toast("请选择玩法");
            return;
        }
        // Only emptiness is checked; the trimmed text of both fields is sent as a string.
        if (StringUtil.isEmpty(jifenTxt.getText().toString().trim())) {
            AppTools.toast("请输入要跟投的积分");
            return;
        }
        if (StringUtil.isEmpty(lunshuTxt.getText().toString().trim())) {
            AppTools.toast("请输入跟投的轮数");
            return;
        }


        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/plan/with",
                RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id", id);
        request.add("type", wanfaType);
        request.add("value", jifenTxt.getText().toString().trim());
        request.add("count", lunshuTxt.getText().toString().trim());
        // Request code 1 selects case 1 in objectListener.onSucceed.
        CallServer.getRequestInstance().add(this, 1,
                request, objectListener, true, true);
    }

    /**
     * type 1 requests the expert list and 2 the play-type list. The expert list answers as request
     * code 0 and the play-type list as code 2, so each response opens its own picker.
     */
    private void callHttp(int type) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/member/member_list",
                RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", type);
        CallServer.getRequestInstance().add(this, type == 1 ? 0 : 2,
                request, objectListener, true, true);
    }


    /**
     * 响应数据
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("连续跟单", jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {
                case 0:
                case 2:
                    // Here success is code 1. optInt gives 0 when "code" is missing, so such a
                    // reply shows "str" instead.
                    if (jsonObject.optInt("code") == 1) {
                        GengdanBean gengdanBean = gson.fromJson(jsonObject.toString(), GengdanBean.class);
                        // Clearing first makes list hold only this reply, so an expert list never
                        // mixes with an earlier play-type list.
                        list.clear();
                        list.addAll(gengdanBean.getData());
                        // Maps the request code back to the picker kind: 0 gives 1 (experts) and 2
                        // gives 2 (play types).
                        selectItem(what == 0 ? 1 : 2);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }

                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        // Success and failure both toast "str"; only success also opens the record
                        // screen.
                        ActivityUtils.push(ContinueDocuActivity.this, ContinueDocuRecordAct.class);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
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
     * 选择信息
     *
     * @param position 1 选择专家, 2 选择玩法
     */
    private void selectItem(final int position) {
        // options1Items and shownItems are filled in the same step, so picker index options1 names
        // the same entry in both. For example, with list [A with empty title, B titled "x"] and
        // position 2, the picker shows ["x"] and shownItems is [B]. Picking index 0 then yields B,
        // whereas list.get(0) would have given A.
        final List<String> options1Items = new ArrayList<>();
        // 与选项一一对应的数据项
        final List<GengdanBean.DataBean> shownItems = new ArrayList<>();
        // For experts every entry is listed by username; for play types only entries with a
        // non-empty title are listed.
        for (int i = 0; i < list.size(); i++) {
            if (position == 1) {
                options1Items.add(list.get(i).getUsername());
                shownItems.add(list.get(i));
            } else {
                if (!StringUtil.isEmpty(list.get(i).getTitle())) {
                    options1Items.add(list.get(i).getTitle());
                    shownItems.add(list.get(i));
                }
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        switch (position) {
                            case 1://选择专家
                                String username = shownItems.get(options1).getUsername();
                                // The stored id is what confirmWith later checks against -1 and
                                // sends.
                                id = shownItems.get(options1).getId();
                                selectZhuanjiaTxt.setText(username);
                                // The text has just changed, so the icon next to it is refreshed.
                                selectIcon();
                                break;
                            case 2://选择玩法
                                String title = shownItems.get(options1).getTitle();
                                // The server gets the entry's type, while the user sees its title.
                                wanfaType = shownItems.get(options1).getType();
                                wanfaTxt.setText(title);
                                selectIcon();
                                break;
                        }
                    }
                }).setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelText("")
                .setSubmitText("")
                .setTextColorCenter(Color.BLUE)
                .setContentTextSize(18)
                .build();
        // The picker shows only the labels; the choice is mapped back through shownItems in the
        // listener.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * 切换icon
     */
    private void selectIcon() {
        // Each icon shows gengdan_zhuanjia_icon while its text is empty and gengdan_wanfa_icon
        // once it has a value, and the two icons are set independently.
        if (StringUtil.isEmpty(selectZhuanjiaTxt.getText().toString().trim())) {
            select_icon1.setImageResource(R.mipmap.gengdan_zhuanjia_icon);
        } else {
            select_icon1.setImageResource(R.mipmap.gengdan_wanfa_icon);
        }

        if (StringUtil.isEmpty(wanfaTxt.getText().toString().trim())) {
            select_icon2.setImageResource(R.mipmap.gengdan_zhuanjia_icon);
        } else {
            select_icon2.setImageResource(R.mipmap.gengdan_wanfa_icon);
        }
    }
}
