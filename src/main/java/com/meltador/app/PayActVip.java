/*
 * Lets the user pick a payment method for a membership order and start the payment. onCreate reads
 * the order number, price and order data from the Intent, fills the method list and starts an
 * 1801-second countdown. Tapping a row's check mark stores its payment_code. The pay button posts
 * to one of two endpoints, and objectListener handles each reply by the request's what code: a
 * charge handed to Paymax, a URL opened in another app, a WeChat mini-program launch, or an
 * order-state query that is repeated after 15 seconds until it returns 10000. Payment SDK results
 * come back through onResult, onActivityResult and onPayFinished.
 */
package com.meltador.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltador.app.bean.ChargeBean;
import com.meltador.app.bean.PayResopnseBean;
import com.meltador.app.bean.PayTypeInfo;
import com.meltador.app.bean.VipCreateOrderBean;
import com.meltador.app.bean.WechatPayResponseBean;
import com.meltador.app.bean.YphPayTypeBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.framework.log.Log;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.utils.ToastUtils;
import com.meltador.app.utils.timer_util.MikyouCountDownTimer;
import com.meltador.app.utils.timer_util.TimerUtils;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.swwx.paymax.PayResult;
import com.swwx.paymax.PaymaxCallback;
import com.swwx.paymax.PaymaxSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PayActVip extends BaseActivity implements UnifyPayListener, PaymaxCallback {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    /**
     * Order number from the Intent; it is sent as pay_sn when paying and as order_sn when querying
     * state.
     */
    private String order_sn;
    /**
     * Display price from the Intent, shown in payMoney as "￥" followed by this value.
     */
    private String price;

    private PayTypeInfo info;
    /**
     * Order data passed as the "data" parcelable; its result supplies the first payment list and
     * the price written on the pay button.
     */
    VipCreateOrderBean mData;
    /**
     * Backing list that the what 0 reply refills in place; initRecycler's adapter reads whichever
     * list it was given, which is not always this field.
     */
    List<YphPayTypeBean> payList = new ArrayList<>();
    private long act_end_time;
    private MikyouCountDownTimer timer;
    private String timeType;
    /**
     * Code of the method the user last tapped; empty means nothing is chosen yet, and the pay
     * button rejects that. A row the server marks as selected doesn't set this, so the user must
     * still tap it.
     */
    private String payment_code = "";
    /**
     * what code for order-state queries, routed back into objectListener.
     */
    private static final int 会员充值订单查询 = 203;
    /**
     * what code for the wxpay_app request, whose reply launches the mini program.
     */
    private static final int 小程序 = 205;
    /**
     * Static handler that schedules the 15-second repeat of the order-state query.
     */
    public static Handler mHandler = new Handler();
    private final int ENV_ALIPAY_UAT = 4;


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay2);
        ButterKnife.bind(this);
        titleName.setText("支付订单");
        // The Intent is read only when order_sn is present; getSerializableExtra works as a
        // presence test because a String extra is Serializable. Without it, mData stays null and
        // the list is never built.
        if (getIntent().getSerializableExtra("order_sn") != null) {
            order_sn = getIntent().getStringExtra("order_sn");
            price = getIntent().getStringExtra("price");
            mData = getIntent().getParcelableExtra("data");
            initRecycler(mData.getResult().getPayment_list());
        }


        // Registers this activity so UnifyPayPlugin results from payAliPay and payWX arrive in
        // onResult.
        UnifyPayPlugin.getInstance(this).setListener(this);
        initCountDown();
        payMoney.setText("￥" + price);
    }

    /**
     * Starts a UnionPay payment from the tn field of the JSON request; if parsing fails, the
     * placeholder tn "空" is still sent. The outcome returns through onActivityResult as the
     * pay_result extra.
     */
    private void payCloudQuickPay(String appPayRequest) {
        String tn = "空";
        try {
            tn = new JSONObject(appPayRequest).getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UPPayAssistEx.startPay(this, null, null, tn, "00");
        android.util.Log.d("test", "云闪付支付 tn = " + tn);
    }


    /**
     * Sends the params to UnifyPayPlugin on channel "02"; the result reaches onResult.
     */
    private void payAliPay(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = parms;

        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    /**
     * Same as payAliPay but on channel "01".
     */
    private void payWX(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = parms;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    /**
     * Builds one row per method, showing its name, image and check mark; the selected row also
     * writes its name and mData's price onto the pay button, so mData must be non-null once any
     * row is selected.
     */
    private void initRecycler(List<YphPayTypeBean> payList) {
        payTypeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        payTypeRecyclerview.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(PayActVip.this).inflate(R.layout.paytype_list_item, viewGroup, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                TextView title = viewHolder.itemView.findViewById(R.id.title);
                ImageView check = viewHolder.itemView.findViewById(R.id.check);
                ImageView image = viewHolder.itemView.findViewById(R.id.image);
                title.setText(payList.get(i).getPayment_name());
                // Falls back to nodata_img when the image fails to load.
                Glide.with(PayActVip.this).load(payList.get(i).getPayment_image()).error(R.mipmap.nodata_img).transform(new GlideRoundTransform(PayActVip.this, 10)).into(image);
                if (payList.get(i).isSelect()) {
                    check.setImageResource(R.mipmap.icon_check_true);
                    payBtn.setText(payList.get(i).getPayment_name() + ":￥" + mData.getResult().getPrice());
                } else {
                    check.setImageResource(R.mipmap.icon_check_false);
                }
                // Only the check mark reacts to taps, not the whole row.
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the code, clears every flag, then flags this row; with three
                        // rows, tapping index 1 leaves false, true, false. The loop's own i
                        // shadows the bound position, so the final get(i) uses the captured
                        // position again.
                        payment_code = payList.get(i).getPayment_code();
                        for (int i = 0; i < payList.size(); i++) {
                            payList.get(i).setSelect(false);
                        }
                        payList.get(i).setSelect(true);
                        // A full rebind redraws every check mark and lets the newly selected row
                        // rewrite the pay button text.
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return payList.size();
            }
        });
    }


    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_btn:
                Request<JSONObject> request = null;
                // Nothing is sent until a method has been tapped.
                if (TextUtils.isEmpty(payment_code)){
                    AppTools.toast("请选择支付方式");
                    return;
                }
                // alipay_app and unionpay_h5_app go to pay_vip_order with what 1; every other code
                // goes to wxpay_app with what 小程序. The reply is handled in the matching case of
                // objectListener.
                if (payment_code.equals("alipay_app") || payment_code.equals("unionpay_h5_app")) {
                    request = NoHttp.createJsonObjectRequest("https://shop.example/api/Vip/pay_vip_order", RequestMethod.POST);
                    request.add("pay_sn", order_sn);
                    request.add("payment_code", payment_code);
                    CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                }else {
                    request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberpayment/wxpay_app", RequestMethod.POST);
                    request.add("pay_sn", order_sn);
                    request.add("payment_code", payment_code);
                    CallServer.getRequestInstance().add(this, 小程序, request, objectListener, true, true);
                }
                break;
        }
    }


    /**
     * One listener serves every request, and the what code given when the request was queued picks
     * the branch. Start and failure events do nothing.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("支付", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 1://支付
                    // 10000 marks success; any other code toasts the server's message.
                    if (jsonObject.optInt("code") == 10000) {
                        // Keeps nulls when the charge data is serialised again for PaymaxSDK.
                        Gson g = new GsonBuilder().serializeNulls().create();
                        PayResopnseBean payResopnseBean = g.fromJson(jsonObject.toString(), PayResopnseBean.class);
                        ChargeBean data = payResopnseBean.getResult().getData();
                        if (!StringUtil.isEmpty(payment_code)) {
                            if (payment_code.equals("alipay_app")) {
                                // Paymax reports its result through onPayFinished.
                                PaymaxSDK.pay(PayActVip.this, g.toJson(data), PayActVip.this);

                            } else if (payment_code.equals("wxpay_app")) {//微信支付
                                try {
                                    // For wxpay_app the raw result.appPayRequest string is passed
                                    // on; a JSON error is only logged.
                                    JSONObject json = new JSONObject(String.valueOf(jsonObject));
                                    payWX(json.getJSONObject("result").getString("appPayRequest"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                // Remaining codes, such as unionpay_h5_app, expect a URL, which is
                                // opened by whatever app handles ACTION_VIEW; an empty URL toasts
                                // a failure.
                                if (!TextUtils.isEmpty(data.getUrl())) {
                                    Intent intent = new Intent();

                                    intent.setAction("android.intent.action.VIEW");

                                    Uri content_url = Uri.parse(data.getUrl());

                                    intent.setData(content_url);

                                    startActivity(intent);
                                }else {
                                    AppTools.toast("支付失败,请重新尝试");
                                }
                            }

                        } else {
                            AppTools.toast("获取支付方式失败");
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Shows the server's pay amount, refills payList, stores the end time and rebuilds
                // the adapter around the field.
                case 0://获取支付详情
                    if (jsonObject.optInt("code") == 10000) {
                        info = gson.fromJson(jsonObject.toString(), PayTypeInfo.class);
                        if (info.getResult() != null) {
                            payMoney.setText("￥" + info.getResult().getPay_info().getPay_amount());
                            payList.clear();
                            payList.addAll(info.getResult().getPay_info().getPayment_list());
                            act_end_time = info.getResult().getPay_info().getEnd_time();
                            initRecycler(payList);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 小程序:
                    // The message is toasted whether or not the request succeeded.
                    ToastUtils.showShort(jsonObject.optString("message"));
                    if (jsonObject.optInt("code") == 10000) {

                        // Query string appended to the mini-program path; it carries the order
                        // number as paySn and ends with the stored token as key.
                        StringBuilder builder = new StringBuilder();
                        builder.append("payType=vr_pay_new&")
                                .append("paySn=" + order_sn + "&")
                                .append("password=&")
                                .append("rcb_pay=0&")
                                .append("pd_pay=0&")
                                .append("SITE=https://shop.example/&")
                                .append("controllerType=Vip&")
                                .append("payment_code=wxpay_minipro&")
                                .append("key=" + SharedInfo.getInstance().gettToken());


                        WechatPayResponseBean wechatPayResponseBean = gson.fromJson(jsonObject.toString(), WechatPayResponseBean.class);
                        // The appid, original id, page url and program type all come from the
                        // reply; the page path is url, then "?", then the query above.
                        IWXAPI api = WXAPIFactory.createWXAPI(PayActVip.this, wechatPayResponseBean.getResult().getAppid());
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = wechatPayResponseBean.getResult().getOriginal_id(); // 填小程序原始id
                        req.path = wechatPayResponseBean.getResult().getUrl() + "?" + builder.toString();//拉起小程序页面的带参路径
                        req.miniprogramType = wechatPayResponseBean.getResult().getType();// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }
                    break;
                case 会员充值订单查询:
                    ToastUtils.showShort(jsonObject.optString("message"));
                    // On success the page closes; otherwise runnable is posted to mHandler to
                    // query again after 15 × 1000 = 15000 ms, so the query repeats until the code
                    // is 10000.
                    if (jsonObject.optInt("code") == 10000) {
                        finish();
                    } else {
                        mHandler.postDelayed(runnable, 15 * 1000);
                    }
                    break;
            }
        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * mGapTime is fixed at 1801 seconds, which is not above 86400, so the format is always
     * "mm:ss"; the timer gets 1801 × 1000 = 1,801,000 ms and draws into end_time.
     */
    private void initCountDown() {  //取得当前的时间 /1000代表去到秒
        long curTime = System.currentTimeMillis() / 1000;
        long mGapTime = 1801;
        android.util.Log.e("=====", "mGapTime: " + mGapTime);
        if (mGapTime > 86400) {
            timeType = "dd天HH时mm分";
        } else {
            timeType = "mm:ss";
        }
        timer = TimerUtils.getTimer(0, this, mGapTime * 1000, timeType, R.drawable.pay_end_timel, end_time);
        timer.setTimerPadding(20, 20, 20, 20)
                .setTimerTextColor(getResources().getColor(R.color.white))
                .setTimerTextSize(50)
                .setTimerGapColor(getResources().getColor(R.color.black))
                .getmDateTv();
    }

    /**
     * Opens MyOrderAct with an empty intentType extra, then closes this page.
     */
    private void finishPage() {
        Intent intent = new Intent();
        intent.putExtra("intentType", "");
        ActivityUtils.push(PayActVip.this, MyOrderAct.class, intent);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each run queries the order state again; the reply decides whether it is posted again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            getOrderStatus(order_sn);
        }
    };

    /**
     * Result of UnifyPayPlugin payments: "0000" counts as success and anything else as not paid.
     */
    @Override
    public void onResult(String resultCode, String resultInfo) {
        String TAG="PayAct";
        android.util.Log.d(TAG, "onResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
        if (resultCode.equals("0000")) {
            Toast.makeText(PayActVip.this, "支付成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(PayActVip.this, "用户没有支付成功", Toast.LENGTH_LONG).show();

        }
    }


    //支付结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        android.util.Log.d("ddebug", "---onActivityResult---");

        // Handles only results that carry data; pay_result is matched case-insensitively against
        // success, fail and cancel, and any other value leaves the toast text empty.
        if (data != null) {
            String str, msg = "";
            str = data.getExtras().getString("pay_result");
            if (str.equalsIgnoreCase("success")) {
                msg = "云闪付支付成功";
            } else if (str.equalsIgnoreCase("fail")) {
                msg = "云闪付支付失败！";
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = "用户取消了云闪付支付";
            }
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Queries the membership order state by order_sn; the reply arrives in objectListener as
     * 会员充值订单查询.
     */
    private void getOrderStatus(String order_sn) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/vip/order_state", RequestMethod.POST);
        request.add("order_sn", order_sn);
        CallServer.getRequestInstance().add(this, 会员充值订单查询, request, objectListener, true, true);
    }


    @Override
    public void onPayFinished(PayResult payResult) {
        switch (payResult.getCode()) {
            default:
                break;
        }
    }
}
