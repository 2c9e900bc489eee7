/*
 * Screen that lets a signed-in user register a fuel card with the server. Every bound click goes
 * to onViewClicked, which toggles the agreement checkbox, switches the card type between 1 and 2,
 * opens the agreement page, or validates the form. A valid form opens a confirmation dialog
 * through initDialog. Its confirm button calls addOidCardHttp, which posts the fields, and
 * objectListener closes the screen when the reply carries code 200. The fields agree, flg and type
 * hold the form state shared by these steps.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * @功能:添加油卡
 */
public class AddOilCardAct extends AppCompatActivity {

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
    @BindView(R.id.icon_shihua)
    ImageView icon_shihua;
    @BindView(R.id.r1_zhongshihua)
    RelativeLayout r1Zhongshihua;
    @BindView(R.id.icon_shiyou)
    ImageView icon_shiyou;
    @BindView(R.id.r2_zhongshiyou)
    RelativeLayout r2Zhongshiyou;
    @BindView(R.id.oidcard_num_edit)
    EditText oidcardNumEdit;
    @BindView(R.id.oidcard_num_edit_confirm)
    EditText oidcardNumEditConfirm;
    @BindView(R.id.cardholder_edit)
    EditText cardholderEdit;
    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.icon_protocol_select)
    ImageView iconProtocolSelect;
    @BindView(R.id.protocol_view)
    LinearLayout protocolView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.service_protocol)
    TextView service_protocol;
    /**
     * Set to 1 once the user has ticked the agreement and to 0 otherwise. It starts at 0, so
     * submission is blocked until the first tap on the agreement row.
     */
    private int agree;

    private AppDialog hintDialog;// 提示弹窗

    private String uid = "";

    /**
     * Card type sent to the server. It is 1 by default and is set by the two brand rows; it is
     * separate from initDialog's parameter of the same name.
     */
    int type = 1;// 添加中石化 中石油

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil_card);
        // Binding must come after setContentView, because the binding searches the window's views.
        ButterKnife.bind(this);
        titleName.setText("添加油卡");
    }

    @OnClick({R.id.ic_back, R.id.r1_zhongshihua, R.id.r2_zhongshiyou, R.id.protocol_view,
            R.id.confirm_btn, R.id.service_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.protocol_view:// 协议选择框
                // flg and agree always change together, and flg true means unticked. Trace: the
                // first tap, with flg true, shows the blue icon and sets flg to false and agree to
                // 1; a second tap restores the grey icon and agree 0.
                if (flg) {
                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_lan);
                    flg = false;
                    agree = 1;
                } else {
                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_hui);
                    flg = true;
                    agree = 0;
                }
                break;
            case R.id.ic_back:// 返回按钮
                ActivityUtils.pop(this);
                break;
            case R.id.r1_zhongshihua:// 中石化
                // The two brand rows act as a radio pair. Each one sets type and swaps both icons,
                // so after any tap exactly one icon shows as checked.
                type = 1;
                icon_shihua.setImageResource(R.mipmap.icon_check_true);// 图标
                icon_shiyou.setImageResource(R.mipmap.icon_check_false);// 图标
                break;
            case R.id.r2_zhongshiyou:// 中石油
                type = 2;
                icon_shiyou.setImageResource(R.mipmap.icon_check_true);// 图标
                icon_shihua.setImageResource(R.mipmap.icon_check_false);// 图标
                break;
            case R.id.confirm_btn:
                String oidcardNum = oidcardNumEdit.getText().toString().trim();
                String oidcardNum_confirm = oidcardNumEditConfirm.getText().toString().trim();
                String cardholder = cardholderEdit.getText().toString().trim();
                String phoneNum = phoneNumEdit.getText().toString().trim();
                // Checks run in order, and only the first failure is shown. The phone check looks
                // only at length, so any 11 characters pass. The two card entries must match
                // exactly after trimming: "123 " and "123" pass, but "123" and "124" do not.
                if (StringUtil.isEmpty(oidcardNum)) {
                    AppTools.toast("请先输入油卡");
                } else if (StringUtil.isEmpty(oidcardNum_confirm)) {
                    AppTools.toast("请再次输入油卡");
                } else if (StringUtil.isEmpty(cardholder)) {
                    AppTools.toast("请输入持卡人姓名");
                } else if (StringUtil.isEmpty(phoneNum)) {
                    AppTools.toast("请输入持卡人手机号");
                } else if (phoneNum.length() != 11) {
                    AppTools.toast("手机号格式不正确");
                } else if (!oidcardNum.equals(oidcardNum_confirm)) {
                    AppTools.toast("两次油卡号码不一致");
                } else if (agree == 0) {
                    AppTools.toast("请先同意服务协议");
                } else {
                    // Passing 1 selects the add-card action in the dialog's confirm handler.
                    initDialog(1, "请确认您要添加的油卡卡号\n" + oidcardNum, "确认");
                }
                break;
            case R.id.service_protocol:// 服务协议
                // Opens the agreement page in the in-app web screen, passing its address and title
                // as intent extras.
                Intent intent = new Intent();
                intent.putExtra("url", "https://mall.example/api/index/html5?id=7");
                intent.putExtra("title", "服务协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in hintDialog so both listeners can dismiss
     * it. The type parameter picks the confirm action: only 1 has one, and any other value just
     * closes the dialog. The cancel button only dismisses.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {//  确定监听
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request starts, so it is not showing while
                // the request runs.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        addOidCardHttp();
                        break;
                }

            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {// 取消监听
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * @功能:添加油卡
     */
    private void addOidCardHttp() {
        // Does nothing when no user info is stored. Confirming while signed out therefore sends no
        // request and shows no message.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id();
            // The values are read again from the fields at send time rather than carried over from
            // the validation step.
            String oidcardNum = oidcardNumEdit.getText().toString().trim();
            String cardholder = cardholderEdit.getText().toString().trim();
            String phoneNum = phoneNumEdit.getText().toString().trim();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/user/add_fuelcard",
                    RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", uid);
            request.add("name", cardholder);
            request.add("phone", phoneNum);
            request.add("cardno", oidcardNum);
            // Sends the field type, which is 1 or 2 from the brand rows, not the dialog's
            // parameter.
            request.add("type", type);
            // Request id 0 is the value onSucceed switches on.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

    /**
     * Works with agree for the agreement toggle; true means the agreement is currently unticked.
     */
    boolean flg = true;

    /**
     * Single callback for the add request, called by CallServer with the response or the failure.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加油卡", jsonObject.toString());
            new Gson();
            switch (what) {
                case 0:

                    // Only code 200 counts as success: the server message is shown and the screen
                    // closes. Any other code shows the message and leaves the form open for
                    // another try.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("message"));
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;


            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On a request failure, the exception's message is shown as a toast.
            AppTools.toast(exception.getMessage());
        }

    };
}
