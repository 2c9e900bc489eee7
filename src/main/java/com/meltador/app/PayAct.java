/*
 * Runs the checkout screen for an order. It shows the amount, a countdown to the payment deadline
 * and a selectable list of payment methods. It sends the chosen method to the server and hands the
 * answer to a WeChat mini program, PaymaxSDK or an in-app web view. It starts in one of two modes:
 * with an XdPayBean passed as the "data" extra (isXd), or with a pay_sn/orderno that it loads
 * through callHttp. Every request shares objectListener, which switches on the request code passed
 * as "what". The isNowXdpay flag carries state across the jump to the outside payment, so that
 * onResume or onPayFinished can post the order_sn under EventBus tag "pay" and close the screen.
 */
package com.meltador.app;

import android.content.Intent;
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
import android.widget.Button;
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
import com.meltador.app.bean.MyOrderDetailBean;
import com.meltador.app.bean.OrderTypeBean;
import com.meltador.app.bean.PayResopnseBean;
import com.meltador.app.bean.PayTypeInfo;
import com.meltador.app.bean.WechatPayResponseBean;
import com.meltador.app.bean.XdPayBean;
import com.meltador.app.bean.XdResponseBean;
import com.meltador.app.bean.YphPayTypeBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.framework.log.Log;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.mine.activity.MyProductOrderDetailAct;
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

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Receives UnifyPayPlugin results through onResult and PaymaxSDK results through onPayFinished;
 * the HTTP flow itself runs through objectListener.
 */
public class PayAct extends BaseActivity implements UnifyPayListener, PaymaxCallback {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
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
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.end_time)
    TextView end_time;
    //支付总信息
    private PayTypeInfo info;
    //可选支付方式
    List<YphPayTypeBean> payList = new ArrayList<>();

    //订单总支付编号
    private String pay_sn;
    //支付方式
    private String payment_code = "";
    /**
     * Never handles messages; it only serves to delay and cancel the order-status polling runnable
     * on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * Filled in onCreate, but each payment branch in objectListener builds its own local IWXAPI
     * before sending a request.
     */
    private IWXAPI api;
    private static final String CHANNEL_ALIPAY = "alipay_app";
    private static final String CHANNEL_WECHAT = "wechat_app";
    protected static final String CHANNEL_LKL = "lakala_app";
    private final int ENV_ALIPAY_UAT = 4;
    /**
     * Holds 1 until the 订单实物虚拟判断 response replaces it. A value of 1 selects the pay_new endpoint
     * and payType, and any other value selects vr_pay_new.
     */
    private int order_type = 1;
    /**
     * These codes, together with the literal 0 (load payment info) and 1 (request a charge), are
     * the "what" values passed to CallServer and switched on in onSucceed.
     */
    private static final int 订单状态 = 202;
    private static final int 小程序 = 203;
    private static final int 订单实物虚拟判断 = 205;
    private static final int 银联支付 = 206;
    /**
     * Keeps the parsed charge response from the last non-Xd case 1 reply.
     */
    private PayResopnseBean minfo;


    /**
     * Chosen once in onCreate. It decides which host, which order number (xdData order_sn or
     * pay_sn) and which amount every later step uses.
     */
    boolean isXd = false;
    XdPayBean xdData;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay2);
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID");
        titleName.setText("支付订单");
        // A non-null parcel means the order data arrived with the intent, so the list and
        // countdown are built at once and no load request is sent.
        xdData = getIntent().getParcelableExtra("data");

        if (xdData != null) {
            payMoney.setText("￥" + xdData.getResult().getTotal_price());
            isXd = true;
            payList.clear();
            payList.addAll(xdData.getResult().getYph_type());
            act_end_time = xdData.getResult().getEnd_time();
            initCountDown();
            initRecycler(payList);
        } else {
            if (getIntent().getSerializableExtra("pay_sn") != null || getIntent().getStringExtra("orderno") != null) {
                // When both extras are present the "pay_sn" extra wins over "orderno".
                pay_sn = getIntent().getStringExtra("pay_sn") != null ? getIntent().getStringExtra("pay_sn") : getIntent().getStringExtra("orderno");
                // Defaults to 0 when the caller passed no "id"; the value is only forwarded to the
                // order detail screen.
                order_id = getIntent().getIntExtra("id", 0);
                callHttp();
            }
        }


        //统一支付插件 设置监听
        UnifyPayPlugin.getInstance(this).setListener(this);
    }

    /**
     * Called only from the case 0 success branch, so order_type stays 1 until this reply arrives.
     */
    private void getOrderType() {
        //获取订单类型
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.store.example/api/Memberorder/getOrderType", RequestMethod.POST);
        request.add("pay_sn", pay_sn);
        request.add("is_app", 1);
        CallServer.getRequestInstance().add(this, 订单实物虚拟判断, request, objectListener, true, true);
    }

    /**
     * Uses request code 0, so its reply is handled by case 0 in objectListener.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.store.example/api/memberbuy/pay", RequestMethod.POST);
        request.add("pay_sn", pay_sn);
        request.add("is_app", 1);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * One listener serves every request on this screen, and the branch is picked by the "what"
     * code. A branch only acts when "code" is 10000; any other code is ignored, except in case 1,
     * which toasts the server message.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("支付", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // The pay info must be set here before initRecycler, because binding the
                        // selected row reads the amount from info.
                        info = gson.fromJson(jsonObject.toString(), PayTypeInfo.class);
                        if (info.getResult() != null) {
                            payMoney.setText("￥" + info.getResult().getPay_info().getPay_amount());
                            payList.clear();
                            payList.addAll(info.getResult().getPay_info().getPayment_list());
                            // Holds a time in epoch seconds: initCountDown subtracts the current
                            // time in seconds from it.
                            act_end_time = info.getResult().getPay_info().getEnd_time();
                            initCountDown();
                            initRecycler(payList);
                            // Chained after the list is shown, so the order type is known before a
                            // later pay tap builds its URL.
                            getOrderType();
                        }
                    }
                    break;
                // Reply to a pay tap with alipay_app or unionpay_h5_app. In Xd mode the ChargeBean
                // sits under data; otherwise it sits under result.data.
                case 1:

                    if (jsonObject.optInt("code") == 10000) {
                        ChargeBean data;
                        if (isXd) {
                            XdResponseBean bean = gson.fromJson(jsonObject.toString(), XdResponseBean.class);
                            data = bean.getData();
                        } else {
                            minfo = gson.fromJson(jsonObject.toString(), PayResopnseBean.class);
                            data = minfo.getResult().getData();
                        }
                        //微信支付
                        if ("WECHATAPP".equals(data.getTradeType())) {
                            // serializeNulls keeps absent fields as explicit null keys, so the
                            // JSON appended to the mini program path always has the same keys.
                            Gson g = new GsonBuilder().serializeNulls().create();
                            IWXAPI api = WXAPIFactory.createWXAPI(PayAct.this, "WX_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "gh_mini_program_id"; // 填小程序原始id
                            req.path = "page/component/confirm/index?" + g.toJson(data);//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        } else if ("ALIPAYAPP".equals(data.getTradeType())) {
                            // 支付宝
                            Gson g = new GsonBuilder().serializeNulls().create();
                            // Set before leaving for the outside payment, so that onPayFinished or
                            // the next onResume can report the Xd order and close this screen.
                            if (isXd) {
                                isNowXdpay = true;
                            }
                            //调用PaymaxSDK支付功能
                            PaymaxSDK.payWithAliToken(g.toJson(data), PayAct.this, PayAct.this);
                        } else {
                            // Any other trade type opens the returned url in the web view with
                            // isPay set; with an empty url nothing happens.
                            if (!TextUtils.isEmpty(data.getUrl())) {
                                Intent intent = new Intent();
                                intent.putExtra("isPay", true);
                                intent.putExtra("url", data.getUrl());
                                if (isXd) {
                                    isNowXdpay = true;
                                }
                                ActivityUtils.push(PayAct.this, AcitivityMainWebView.class, intent);
                            }
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Polling reply. Order state 20 counts as paid: it toasts, opens the product order
                // detail and finishes. Any other state schedules another poll 1.5 seconds later,
                // so polling goes on until the state reaches 20, a reply fails or onDestroy
                // removes the runnable.
                case 订单状态:
                    if (jsonObject.optInt("code") == 10000) {
                        MyOrderDetailBean info = gson.fromJson(jsonObject.toString(), MyOrderDetailBean.class);
                        if (info != null) {
                            if (info.getResult().getOrder_info().getOrder_state() == 20) {
                                ToastUtils.showShort("支付成功");
                                Intent intent = new Intent();
                                intent.putExtra("id", info.getResult().getOrder_info().getOrder_id());
                                intent.putExtra("order_id", order_id);
                                ActivityUtils.push(PayAct.this, MyProductOrderDetailAct.class, intent);
                                finish();
                            } else {
                                handler.postDelayed(runnable, 1500);
                            }
                        }
                    }
                    break;
                // Reply to any payment code other than alipay_app/unionpay_h5_app. It builds the
                // query string for the mini program. For example, in non-Xd mode with order_type 1
                // and pay_sn "P1" it begins
                // "payType=pay_new&paySn=P1&password=&rcb_pay=0&pd_pay=0&" and then adds the shop
                // SITE, controllerType=Memberpayment, payment_code=wxpay_minipro, the user token
                // and an empty openid.
                case 小程序:
                    if (jsonObject.optInt("code") == 10000) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("payType=" + (isXd ? "pay" : (order_type == 1 ? "pay_new" : "vr_pay_new")) + "&");
                        builder.append("paySn=" + (isXd ? xdData.getResult().getOrder_sn() : pay_sn) + "&");
                        builder.append("password=&");
                        builder.append("rcb_pay=0&");
                        builder.append("pd_pay=0&");
                        builder.append("SITE=" + (isXd ? "https://api.store.example" : "https://shop.store.example/") + "&");
                        builder.append("controllerType=" + (isXd ? "Order" : "Memberpayment") + "&");
                        builder.append("payment_code=wxpay_minipro&");
                        builder.append("key=" + SharedInfo.getInstance().gettToken() + "&");
                        builder.append("openid=");
                        WechatPayResponseBean wechatPayResponseBean = gson.fromJson(jsonObject.toString(), WechatPayResponseBean.class);
                        // The app id, the mini program original id, the page path and the program
                        // type all come from this reply rather than from constants.
                        IWXAPI api = WXAPIFactory.createWXAPI(PayAct.this, wechatPayResponseBean.getResult().getAppid());
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = wechatPayResponseBean.getResult().getOriginal_id();// 填小程序原始id
                        req.path = wechatPayResponseBean.getResult().getUrl() + "?" + builder.toString();//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = wechatPayResponseBean.getResult().getType();// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        if (isXd) {
                            isNowXdpay = true;
                        }
                    }
                    break;
                // Only updates order_type; if the reply fails, the default 1 stays in place.
                case 订单实物虚拟判断:
                    if (jsonObject.optInt("code") == 10000) {
                        OrderTypeBean orderTypeBean = gson.fromJson(jsonObject.toString(), OrderTypeBean.class);
                        order_type = orderTypeBean.getResult().getOrder_type();
                    }
                    break;
            }
        }

        // Only shows a toast with no retry, so a failed status poll ends the polling loop.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络请求失败");
        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Removes any other queued copy of itself, so each cycle has at most one pending poll.
            handler.removeCallbacks(this);
            getOrderStatus(order_id);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before posting, so returning from the mini program, web view or
        // Alipay reports the Xd order only once.
        if (isNowXdpay) {
            isNowXdpay = false;
            EventBus.getDefault().post(xdData.getResult().getOrder_sn(), "pay");
            finish();
        }
    }

    private void payCloudQuickPay(String data) {
        String tn = "空";
        //解析返回数据中的tn 交易流水号
        try {
            JSONObject jsonObject = new JSONObject(data);
            tn = jsonObject.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UPPayAssistEx.startPay(PayAct.this, null, null, tn, "00");
        android.util.Log.d("test", "云闪付支付 tn = " + tn);

    }

    @Deprecated
    private void payAliPay(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = parms;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    private void payWX(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = parms;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }


    /**
     * The adapter reads the shared payList, and selection lives in each item's select flag. A tap
     * on a row's check icon is the only place that sets payment_code. It clears every flag, marks
     * that row and rebinds all rows, and binding the selected row rewrites the pay button text.
     */
    private void initRecycler(List<YphPayTypeBean> payList) {
        payTypeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        payTypeRecyclerview.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(PayAct.this).inflate(R.layout.paytype_list_item, viewGroup, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                TextView title = viewHolder.itemView.findViewById(R.id.title);
                ImageView check = viewHolder.itemView.findViewById(R.id.check);
                ImageView image = viewHolder.itemView.findViewById(R.id.image);
                title.setText(payList.get(i).getPayment_name());
                // Glide falls back to the nodata image when the method icon fails to load, and
                // rounds the corners with GlideRoundTransform.
                Glide.with(PayAct.this).load(payList.get(i).getPayment_image()).error(R.mipmap.nodata_img)
                        .transform(new GlideRoundTransform(PayAct.this, 10)).into(image);
                if (payList.get(i).isSelect()) {
                    check.setImageResource(R.mipmap.icon_check_true);
                    // The amount comes from xdData in Xd mode and from info otherwise.
                    payBtn.setText(payList.get(i).getPayment_name() + ":￥" + (isXd ? xdData.getResult().getTotal_price() : info.getResult().getPay_info().getPay_amount()));
                } else {
                    check.setImageResource(R.mipmap.icon_check_false);
                }
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payment_code = payList.get(i).getPayment_code();
                        // This loop's i is its own variable; after the loop, i again means the
                        // position of the row that was bound.
                        for (int i = 0; i < payList.size(); i++) {
                            payList.get(i).setSelect(false);
                        }
                        payList.get(i).setSelect(true);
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

    /**
     * Read from the "id" extra in onCreate and passed on as "order_id" when a paid order opens its
     * detail screen.
     */
    int order_id;

    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_btn:
                // In non-Xd mode info is still null until the case 0 reply arrives, so an early
                // tap stops here.
                if (info == null && !isXd) {
                    AppTools.toast("支付失败");
                    return;
                }
                if (StringUtil.isEmpty(payment_code)) {
                    AppTools.toast("请选择支付方式");
                    return;
                }
                // alipay_app and unionpay_h5_app go through the charge endpoint (request code 1).
                // Every other code goes to wxpay_app (request code 小程序), which starts the mini
                // program payment.
                if (payment_code.equals("alipay_app") || payment_code.equals("unionpay_h5_app")) {
                    // Xd orders use the api host's Order/pay. Other orders use
                    // Memberpayment/pay_new when order_type is 1 and Memberpayment/vr_pay_new
                    // otherwise.
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest(isXd ? "https://api.store.example/api/Order/pay" : "https://shop.store.example/api/" + (order_type == 1 ? "Memberpayment/pay_new" : "Memberpayment/vr_pay_new"), RequestMethod.POST);
                    request.add("pay_sn", isXd ? xdData.getResult().getOrder_sn() : pay_sn);
                    request.add("payment_code", payment_code);
                    CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                } else {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.store.example/api/Memberpayment/wxpay_app", RequestMethod.POST);
                    request.add("pay_sn", isXd ? xdData.getResult().getOrder_sn() : pay_sn);
                    request.add("payment_code", payment_code);
                    CallServer.getRequestInstance().add(this, 小程序, request, objectListener, true, true);
                }
                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }

    /**
     * Payment deadline in epoch seconds, set by either startup path before initCountDown runs.
     */
    private long act_end_time;
    private MikyouCountDownTimer timer;
    private String timeType;

    /**
     * 初始化倒计时
     */
    private void initCountDown() {
        // Takes the gap in seconds and shows days only when it is over a day. For example, a
        // deadline 3600 s away gives "mm分ss秒" and a 3,600,000 ms timer, while 90,000 s away gives
        // "dd天HH时mm分".
        long start_time = System.currentTimeMillis() / 1000;
        long mGapTime = act_end_time - start_time;
        android.util.Log.e("=====", "mGapTime: " + mGapTime);
        if (mGapTime > 24 * 60 * 60L) {
            timeType = "dd天HH时mm分";
        } else {
            timeType = "mm分ss秒";
        }

        // The timer writes into the end_time view and takes the gap in milliseconds, so the
        // seconds gap is multiplied by 1000.
        timer = TimerUtils.getTimer(0, PayAct.this,
                mGapTime * 1000, timeType, R.drawable.pay_end_timel, end_time);
        timer.setTimerPadding(20, 20, 20, 20)//pix
                .setTimerTextColor(getResources().getColor(R.color.white))
                .setTimerTextSize(50)
                .setTimerGapColor(getResources().getColor(R.color.black))
                .getmDateTv();
    }

    private void finishPage() {
        Intent intent = new Intent();
        intent.putExtra("intentType", "");
        ActivityUtils.push(PayAct.this, MyOrderAct.class, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending status poll, so the runnable cannot send a request after the activity
        // is destroyed.
        handler.removeCallbacks(runnable);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResult(String resultCode, String resultInfo) {
        String TAG = "PayAct";
        android.util.Log.d(TAG, "onResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
        if (resultCode.equals("0000")) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "用户没有支付成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 解析银联支付控件返回的支付结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        android.util.Log.d("ddebug", "---onActivityResult---");
        // 支付控件返回字符串:success、fail、cancel，分别代表：支付成功，支付失败，支付取消
        if (null == data) return;
        String msg = "";
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            msg = "云闪付支付成功";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "云闪付支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了云闪付支付";
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    private void getOrderStatus(int id) {
        // The request sends pay_sn as order_sn and uses request code 订单状态, so the reply goes back
        // into the polling branch.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.store.example/api/Memberorder/order_info", RequestMethod.POST);
        request.add("order_sn", pay_sn);
        CallServer.getRequestInstance().add(this, 订单状态, request, objectListener, true, true);
    }

    /**
     * Set only in Xd mode when the user is sent to an outside payment. Whichever of onResume and
     * onPayFinished runs first clears it and posts the event.
     */
    boolean isNowXdpay = false;
    boolean isFirstPay = true;

    /**
     * 支付完成后回调
     *
     * @param payResult 支付结果
     */
    @Override
    public void onPayFinished(PayResult payResult) {

        // The PayResult code does not steer the flow. Xd mode posts its event only if isNowXdpay
        // is still set and then closes the screen in either case. Other orders start polling the
        // order status, which ends when the order reaches state 20.
        if (isXd) {
            if (isNowXdpay) {
                isNowXdpay = false;
                EventBus.getDefault().post(xdData.getResult().getOrder_sn(), "pay");
            }
            finish();
        } else {
            getOrderStatus(order_id);
        }

        switch (payResult.getCode()) {
            default:
                break;
        }
    }
}
