/*
 * Shows the user's withdrawable balance and submits a withdrawal to a chosen bank card. Each
 * onResume sends a GET (what 0), whose parsed TixianBean is kept in bean and fills the balance
 * label. Changing the card opens MyBankListActivity for a result, which sets the shown card and
 * bank_id. The tx_go button checks that bean exists and that an amount was typed, then a confirm
 * dialog calls withdraw, which POSTs (what 1) the token, bank_id and amount. Both requests share
 * objectListener, which branches on what and opens WithDrawSuccessAct after a successful
 * withdrawal.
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

public class RechargeActivity extends BaseActivity {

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
     * Request code passed to startActivityForResult for the card picker and matched in
     * onActivityResult; any other request code is ignored there.
     */
    public static final int SELECT_BANK = 200;
    /**
     * Replaced by a new dialog each time initDialog runs, so it only refers to the latest confirm
     * dialog.
     */
    private AppDialog hintDialog;
    /**
     * Null until the first what-0 response with code 200 arrives; tx_go and withdraw_all both
     * check it, so neither acts before the balance has loaded.
     */
    private TixianBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge2);
        // Binding must follow setContentView, since the binder looks the views up in the window's
        // decor view; titleName and titleRightBtn are only non-null after this call.
        ButterKnife.bind(this);
        titleName.setText("充值");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.kehufuwu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sending the balance request here rather than in onCreate refreshes it every time the
        // screen comes back to the foreground, for example after the bank picker or the success
        // screen closes.
        callHttps();
    }

    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/walletRecord/withdrawParam", RequestMethod.GET);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The 0 becomes the what value in objectListener and selects the balance branch.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * The what value separates the two requests sharing this listener: 0 comes from callHttps and
     * 1 from withdraw; any other value falls through the switch with no effect.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("提现", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Here code is a field of the JSON body, not the HTTP status; any value other
                    // than 200 shows the body's message as a toast and leaves bean unchanged.
                    if (jsonObject.optInt("code")==200){
                        // The whole response is mapped, not just data, so bean.getData() mirrors
                        // the data object.
                        bean = gson.fromJson(jsonObject.toString(), TixianBean.class);
                        balanceTxt.setText("可提现余额" + bean.getData().getBalance() + "元");
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code")==200){
                        try {
                            // getJSONObject throws JSONException when data is missing or is not an
                            // object; the catch below then only prints the trace, and no success
                            // screen opens.
                            JSONObject data = jsonObject.getJSONObject("data");
                            Intent intent = new Intent();
                            // optDouble gives NaN and optString gives an empty string when a key
                            // is absent, so a sparse data object still opens the success screen,
                            // with blank values.
                            intent.putExtra("amonut",data.optDouble("cash_money"));
                            intent.putExtra("bankCardNo",data.optString("card_number"));
                            intent.putExtra("time",data.optString("time"));
                            intent.putExtra("title",data.optString("content"));
                            ActivityUtils.push(RechargeActivity.this,WithDrawSuccessAct.class,intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Transport-level failures of either request end here; only the exception message is
            // shown, and bean keeps its previous value.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * The type argument picks the confirm action: 1 dismisses and then runs withdraw, and any
     * other value only dismisses; cancel always just dismisses.
     */
    private void initDialog(CharSequence hint, CharSequence ensuere, final int type) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                switch (type){
                    case 1:
                        withdraw();
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * Each id listed here is also wired by RechargeActivity_ViewBinding, which forwards these
     * clicks to this method.
     */
    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.change_bank, R.id.withdraw_all, R.id.tx_go, R.id.withdraw_record,
            R.id.no_bank_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                RechargeActivity.this.finish();
                break;
            case R.id.title_right_btn:
                AppTools.toast("客服");
                break;
            case R.id.change_bank:
                Intent intent = new Intent(RechargeActivity.this,MyBankListActivity.class);
                intent.putExtra("select_bank",true);
                // The picker is launched with select_bank set to true; its answer comes back
                // through onActivityResult under SELECT_BANK.
                startActivityForResult(intent,SELECT_BANK);
                break;
            case R.id.withdraw_all:
                if (bean != null) {
                    // Fills the amount field with the full loaded balance; before the balance
                    // response arrives, the tap does nothing.
                    txEtMoney.setText(bean.getData().getBalance());
                }
                break;
            case R.id.tx_go:
                // Two checks come before confirmation: the balance must be loaded and the amount
                // text must be non-empty. The withdrawal itself is only sent from the dialog's
                // confirm button, never directly from here.
                if (bean==null){
                    AppTools.toast("信息异常");
                    return;
                }
                if (StringUtil.isEmpty(txEtMoney.getText().toString())){
                    AppTools.toast("请输入要提现的金额");
                    return;
                }
                initDialog("确定要申请提现吗?","确定",1);
                break;
            case R.id.withdraw_record:
                ActivityUtils.push(RechargeActivity.this,RechargeRecordAct.class);
                break;
            case R.id.no_bank_view:
                ActivityUtils.push(RechargeActivity.this,AddBankActivity.class);
                break;
        }
    }

    private void withdraw(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/walletRecord/withdraw",RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Sends whatever the last RESULT_OK from the picker stored, or the empty string if no card
        // has been picked on this screen.
        request.add("bank_id",bank_id);
        // The amount goes out as the raw text of the field.
        request.add("cash_money",txEtMoney.getText().toString());
        // The 1 routes the response to the success-screen branch of objectListener.
        CallServer.getRequestInstance().add(this,1,request,objectListener,true,true);
    }

    /**
     * Written only by onActivityResult and read only by withdraw.
     */
    String bank_id = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case SELECT_BANK:
                // A cancelled pick leaves the displayed card and bank_id as they were.
                if (resultCode==RESULT_OK){
                    String bankLogo = data.getStringExtra("bankLogo");
                    String bankName1 = data.getStringExtra("bankName");
                    String bankNum1 = data.getStringExtra("bankNum");
                    String bankId = data.getStringExtra("bankId");
                    bank_id = bankId +"";
                    // circleCrop draws the logo as a circle, and nodata_img is shown instead if
                    // the logo fails to load.
                    RequestOptions options = new RequestOptions();
                    options.circleCrop();
                    options.error(R.mipmap.nodata_img);
                    Glide.with(this)
                            .load(bankLogo)
                            .apply(options)
                            .into(bankIcon);
                    bankName.setText(bankName1);
                    bankNum.setText(bankNum1);
                }
                break;
        }

    }
}
