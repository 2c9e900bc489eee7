/*
 * Reads the card from the intent once in onCreate and keeps it in card, which every later action
 * depends on; without it the card views stay as the layout has them and both the eye and delete
 * buttons do nothing. The open flag is the single state for the number's visibility, flipped by
 * the eye button and rendered by showNumber. Deletion runs through a confirmation dialog, then a
 * POST with the token and card id, and the listener closes the screen only when the server answers
 * code 200.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltador.app.R;
import com.meltador.app.bean.MyPersonalInfo;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * One oil card, handed in as "oidlist" (MyPersonalInfo.DataBean.FuelcardBean): company, number
 * (hidden but for its last four digits until the eye is tapped), holder and phone. "删除" removes
 * the card after a confirmation (api/user/del_fuelcard) and closes the screen.
 */
public class OilCardDetailAct extends AppCompatActivity {
    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    ImageView titleRightBtn;
    LinearLayout titleView;
    ImageView oidCardIcon;
    TextView oidCardName;
    TextView oidCardNum;
    TextView holderCardName;
    TextView phone;
    TextView ivDelete;
    LinearLayout openBtn;
    ImageView eye_icon;
    TextView newRechargeTxt;
    TextView nextRechargeTxt;
    TextView sum;
    TextView sumRechargeTxt;
    TextView jishiRechargeTxt;

    /**
     * Null when the intent carried no card; each click branch checks it first, since showNumber
     * and the delete request both read from it.
     */
    private MyPersonalInfo.DataBean.FuelcardBean card;
    /**
     * False on start, so the number first appears masked.
     */
    private boolean open;
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_detail);
        ButterKnife.bind(this);
        titleName.setText("油卡详情");
        card = (MyPersonalInfo.DataBean.FuelcardBean) getIntent().getSerializableExtra("oidlist");
        if (card != null) {
            // Type 2 selects the 中国石油 name and icon; every other value falls back to 中国石化.
            oidCardIcon.setImageResource(card.getType() == 2 ? R.mipmap.icon_zhongshiyou : R.mipmap.icon_zhongshihua);
            oidCardName.setText(card.getType() == 2 ? "中国石油" : "中国石化");
            holderCardName.setText(card.getName());
            phone.setText(card.getPhone());
            showNumber();
        }
    }

    /**
     * While closed, masks all but the last four characters, so "1234567890123456" becomes "****
     * **** 3456"; a number of four characters or fewer, or null, is shown unmasked. The eye icon
     * is reset to match the state on each call.
     */
    private void showNumber() {
        String num = card.getCardno();
        if (!open && num != null && num.length() > 4) {
            num = "**** **** " + num.substring(num.length() - 4);
        }
        oidCardNum.setText(num);
        eye_icon.setImageResource(open ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_close);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.open_btn:
                if (card != null) {
                    open = !open;
                    showNumber();
                }
                break;
            case R.id.iv_delete:
                if (card != null) {
                    // Kept in a field so the button listeners below can dismiss it.
                    hintDialog = new AppDialog(this, R.style.dialog_style);
                    hintDialog.setDialogTitle(getString(R.string.app_name));
                    hintDialog.setDialogHint("确认删除当前油卡吗？");
                    hintDialog.show();
                    hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissed before the request is sent, so the dialog is gone whether
                            // the deletion succeeds or fails.
                            hintDialog.dismiss();
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/del_fuelcard", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("id", card.getId());
                            CallServer.getRequestInstance().add(OilCardDetailAct.this, 0, request, listener, true, true);
                        }
                    }, "确定");
                    hintDialog.setDialogCanceListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hintDialog.dismiss();
                        }
                    }, getString(R.string.dialog_btn_cancel));
                }
                break;
        }
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // The server's message is shown for any code, so the member also sees why a deletion
            // was refused; only code 200 closes the screen.
            AppTools.toast(jsonObject.optString("message"));
            if (jsonObject.optInt("code") == 200) {
                finish();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
