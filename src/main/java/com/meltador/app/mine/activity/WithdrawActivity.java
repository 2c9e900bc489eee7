/*
 * Drives a withdrawal screen. Each time it resumes, it fetches withdrawal parameters (request
 * `what` 0) into `bean` and shows the balance. The user picks a bank card through a child activity
 * whose result fills the card views and `bank_id`, then types or fills the amount and confirms in
 * a dialog, after which `withdraw()` posts request `what` 1. One shared listener,
 * `objectListener`, handles both replies by the `what` code given to `CallServer`, and opens the
 * success screen when the submit succeeds. A non-null `bean` gates both the fill-all and submit
 * buttons.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.TixianBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.activity.WithDrawSuccessAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends BaseActivity {

    /**
     * These views are assigned by `ButterKnife.bind(this)` in `onCreate`; they are null before
     * that call and again after the binding's `unbind`.
     */
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.bank_icon)
    ImageView bankIcon;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_num)
    TextView bankNum;
    @BindView(R.id.change_bank)
    TextView changeBank;
    @BindView(R.id.tx_et_money)
    EditText txEtMoney;
    @BindView(R.id.withdraw_all)
    TextView withdrawAll;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.tx_go)
    Button txGo;
    @BindView(R.id.withdraw_record)
    TextView withdrawRecord;
    @BindView(R.id.have_bank_view)
    RelativeLayout haveBankView;
    @BindView(R.id.no_bank_view)
    LinearLayout noBankView;
    /**
     * Stays null until a parameters reply with `code` 200 arrives; the withdraw-all and submit
     * branches check it before use.
     */
    private TixianBean bean;
    /**
     * Replaced by a new dialog on every `initDialog` call.
     */
    private AppDialog hintDialog;

    /**
     * Shared reply handler for both requests: `what` 0 comes from `callHttps`, 1 from `withdraw`.
     * Only a body `code` of 200 counts as success; any other code shows the body's `message` as a
     * toast.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("充值", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        // The whole reply is parsed into `TixianBean`; its data's balance feeds
                        // both this label and the withdraw-all button.
                        bean = gson.fromJson(jsonObject.toString(), TixianBean.class);
                        balanceTxt.setText("可提现余额" + bean.getData().getBalance() + "元");
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }


                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // `getJSONObject` throws when "data" is absent or not an object; the
                            // catch below then only prints the trace, and no screen opens.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            Intent intent = new Intent();
                            // The extra keys, "amonut" included, must match the keys the success
                            // screen reads.
                            intent.putExtra("amonut", jsonObject1.optDouble("cash_money"));
                            intent.putExtra("bankCardNo", jsonObject1.optString("card_number"));
                            intent.putExtra("time", jsonObject1.optString("time"));
                            intent.putExtra("title", jsonObject1.optString("content"));
                            // The success screen receives the server's amount, card, "time" and
                            // "content". `optString` yields an empty string for an absent key.
                            ActivityUtils.push(WithdrawActivity.this, WithDrawSuccessAct.class, intent);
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
            // Transport failures toast the exception's message; `what` is not checked here, so
            // both requests fail the same way.
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_witndraw);
        // Must follow `setContentView`, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        titleName.setText("提现");
        // The right title button is shown with a support icon; tapping it only toasts.
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.kehufuwu);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in `onCreate` reloads the balance whenever the screen returns
        // to the front, e.g. back from the bank list or the success screen.
        callHttps();
    }

    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/walletRecord/withdrawParam", RequestMethod.GET);
        request.add("token", SharedInfo.getInstance().gettToken());
        // `what` 0 routes the reply to the first case of `objectListener`.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Shows a confirm dialog whose confirm button is labelled `ensuere`; `type` chooses the
     * confirm action, and only 1 (submit the withdrawal) does anything. Cancel only dismisses.
     */
    private void initDialog(CharSequence hint, CharSequence ensuere, final int type) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before acting, so the dialog is closed before `withdraw` starts its
                // request.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        withdraw();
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

    /**
     * One handler for all seven clickable views, told apart by view id.
     */
    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.change_bank, R.id.withdraw_all, R.id.tx_go, R.id.withdraw_record, R.id.no_bank_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                AppTools.toast("客服");
                break;
            case R.id.change_bank:
                Intent intent = new Intent(this, MyBankListActivity.class);
                intent.putExtra("select_bank", true);
                // Opens the card list in picking mode; the chosen card comes back in
                // `onActivityResult` under `SELECT_BANK`.
                startActivityForResult(intent, SELECT_BANK);
                break;
            case R.id.withdraw_all:
                // The whole balance goes into the amount once the parameters have come.
                if (bean != null) {
                    txEtMoney.setText(bean.getData().getBalance());
                }
                break;
            case R.id.tx_go:
                // Without parameters there is no balance to check against, so submit is refused
                // with a toast.
                if (bean == null) {
                    AppTools.toast("信息异常");
                } else if (StringUtil.isEmpty(txEtMoney.getText().toString())) {
                    AppTools.toast("请输入要提现的金额");
                } else {
                    // Type 1 makes the dialog's confirm button call `withdraw`.
                    initDialog("确定要申请提现吗?", "确定", 1);
                }
                break;
            case R.id.withdraw_record:
                Intent intent1 = new Intent();
                intent1.putExtra("type", "1");
                ActivityUtils.push(this, RechargeRecordAct.class, intent1);
                break;
            case R.id.no_bank_view:
                ActivityUtils.push(this, AddBankActivity.class);
                break;
        }
    }

    /**
     * Posts the token, the picked `bank_id` and the raw amount text; the reply reaches
     * `objectListener` as `what` 1.
     */
    private void withdraw() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/walletRecord/withdraw", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("bank_id", bank_id);
        request.add("cash_money", txEtMoney.getText().toString());
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * Request code for the card picker, matched in `onActivityResult`.
     */
    public static final int SELECT_BANK = 200;
    /**
     * Set only from the card picker's result and sent as "bank_id" by `withdraw`.
     */
    String bank_id = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_BANK:
                // Only a confirmed pick updates the card views; a cancelled pick leaves the
                // previous card and `bank_id` in place.
                if (resultCode == RESULT_OK) {
                    String bankLogo = data.getStringExtra("bankLogo");
                    String getBankName = data.getStringExtra("bankName");
                    String getBankNum = data.getStringExtra("bankNum");
                    String getBankId = data.getStringExtra("bankId");
                    RequestOptions requestOptions = new RequestOptions();
                    // Shows the logo cropped to a circle, with a fallback image if it fails to
                    // load.
                    requestOptions.circleCrop();
                    requestOptions.error(R.mipmap.nodata_img);
                    Glide.with(this).load(bankLogo).apply(requestOptions).into(bankIcon);
                    bankName.setText(getBankName);
                    bankNum.setText(getBankNum);
                    // `"" +` turns a missing "bankId" extra into the text "null" rather than a
                    // null reference.
                    bank_id = "" + getBankId;
                }
                break;
        }
    }

}
