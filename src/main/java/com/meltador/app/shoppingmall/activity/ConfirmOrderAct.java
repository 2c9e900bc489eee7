/*
 * Shows an order-confirmation screen and runs a two-step checkout against the shop API. onCreate
 * reads the cart, group-buy and bargain ids from the Intent, then callHttp posts buy_step1 (what
 * 0). The shared objectListener parses that reply into info and fills the address block, the total
 * and the cart list. The confirm button needs a non-empty address_id and a loaded info; it builds
 * pay_message from cartList and calls createOrder, which posts buy_step2 (what 1). The reply's
 * pay_sn is passed to PayAct and this screen finishes, while an address picked in
 * ConsigeeAddressListAct comes back through onActivityResult and replaces address_id.
 */
package com.meltador.app.shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.meltador.app.bean.ConfirmOrderBean;
import com.meltador.app.bean.ConsigeeAddressListInfo;
import com.meltador.app.bean.ProductDetailBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.ConsigeeAddressListAct;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.activity.Login2Act;
import com.meltador.app.view.adapter.ConfirmOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class ConfirmOrderAct extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.consignee_name)
    TextView consigneeName;
    @BindView(R.id.consignee_phone)
    TextView consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consigneeAddress;
    @BindView(R.id.have_Address_view)
    RelativeLayout haveAddressView;
    @BindView(R.id.no_Address_view)
    RelativeLayout noAddressView;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.confirm_exchange_btn)
    TextView confirmExchangeBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.product_img)
    ImageView product_img;
    @BindView(R.id.pingtuan_ll)
    LinearLayout pingtuan_ll;

    /**
     * Holds the cart_id extra, which is sent unchanged as cart_id in both buy_step1 and buy_step2.
     */
    private String id;
    private ConfirmOrderAdapter shopAdapter;
    private double price;
    private int num;
    private ProductDetailBean bean;
    private ConfirmOrderBean info;
    private double actualPay;
    private double couponMoney;
    private String url;

    /**
     * Stays empty until a buy_step1 reply carries an address or the address picker returns one;
     * the confirm button refuses to create an order while it is empty.
     */
    private String address_id = "";
    /**
     * Request code for the address picker; onActivityResult matches it with the literal case 100,
     * so both must change together.
     */
    public final int CHANGE_ADDRESS = 100;
    /**
     * The what code for the address-list request, so objectListener can route that reply to its
     * own case.
     */
    private static final int 获取收货地址列表 = 300;
    private String coupon_id = "0";
    Unbinder unbinder;
    /**
     * Shared with the adapter by reference; refilled from the buy_step1 reply and read again when
     * pay_message is built.
     */
    List<ConfirmOrderBean.ResultBean.StoreCartListApiBean> cartList = new ArrayList<>();
    ConsigeeAddressListInfo infoSelect;
    private double payPrice = 0;
    private String order_sn = "0";
    /**
     * Taken from the ifcart extra, defaulting to 0 when it is absent, and sent in both checkout
     * steps.
     */
    int ifcart;
    /**
     * A non-empty pintuan_id puts the screen in group-buy mode: the banner is shown and both
     * requests carry the group-buy parameters.
     */
    private String pintuan_id = "";
    private String pintuangroup_id = "";

    private String pintuan_image;
    private String bargain_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView, because the binding looks the views up
        // in the window that content view fills.
        setContentView(R.layout.activity_confirm_exchange);
        unbinder = ButterKnife.bind(this);
        titleName.setText("确认订单");
        titleView.setBackgroundColor(getResources().getColor(R.color.app_bg));
        Intent intent = getIntent();
        // The extras are read before callHttp because the buy_step1 request is built from them.
        if (intent != null) {
            id = intent.getStringExtra("cart_id");
            ifcart = intent.getIntExtra("ifcart", 0);
            pintuan_id = intent.getStringExtra("pintuan_id");
            pintuangroup_id = intent.getStringExtra("pintuangroup_id");
            bargain_id = intent.getStringExtra("bargain_id");
        }

        // The group-buy banner is shown only when a pintuan_id was passed in.
        if (!StringUtil.isEmpty(pintuan_id)) {
            pingtuan_ll.setVisibility(View.VISIBLE);
            Glide.with(this).load(pintuan_image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(product_img);
        }

        initEvent();
        callHttp();
    }

    private void callHttpSelectAdress() {
        // The reply comes back with the address-list what code and is handled in objectListener's
        // matching case, which fills the address fields from the first entry.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberaddress/address_list", RequestMethod.POST);

        CallServer.getRequestInstance().add(this, 获取收货地址列表, request, objectListener, true, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 网络请求
     */
    private void callHttp() {
        // Without a token no request is sent; the user gets a toast and is pushed to the login
        // screen.
        if (SharedInfo.getInstance().gettToken() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberbuy/buy_step1", RequestMethod.POST);
            request.add("cart_id", id);
            request.add("ifcart", ifcart);
            // Group-buy and bargain parameters are added only when their ids are non-empty, so a
            // plain cart checkout sends just cart_id and ifcart.
            if (!StringUtil.isEmpty(pintuan_id)) {
                request.add("pintuan_id", pintuan_id);
                request.add("pintuangroup_id", pintuangroup_id);
            }
            if (!StringUtil.isEmpty(bargain_id)) {
                request.add("bargain_id", bargain_id);
            }
            // The what code 0 selects the buy_step1 branch in objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    /**
     * 订单商品
     */
    private void initProRecycler() {
        // The adapter wraps cartList itself, so filling that list and calling notifyDataSetChanged
        // is enough to redraw; this runs on every successful buy_step1 reply and rebuilds the
        // adapter each time.
        shopAdapter = new ConfirmOrderAdapter(this, cartList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setAdapter(shopAdapter);

    }

    /**
     * 事件处理
     */
    private void initEvent() {
        // The finish button pops through ActivityUtils; ic_back is handled separately in
        // onViewClicked.
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ConfirmOrderAct.this);
            }
        });
        noAddressView.setOnClickListener(this);
        haveAddressView.setOnClickListener(this);
        confirmExchangeBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both address views open the same picker with is_order set and request code
        // CHANGE_ADDRESS; the result arrives in onActivityResult case 100.
        switch (v.getId()) {
            case R.id.no_Address_view://没有默认地址的点击事件
                Intent intent = new Intent(this, ConsigeeAddressListAct.class);
                intent.putExtra("is_order", true);
                startActivityForResult(intent, CHANGE_ADDRESS);
                break;
            case R.id.have_Address_view://有默认地址的点击
                Intent intent2 = new Intent(this, ConsigeeAddressListAct.class);
                intent2.putExtra("is_order", true);
                startActivityForResult(intent2, CHANGE_ADDRESS);
                break;
            case R.id.confirm_exchange_btn://确认兑换
                if (StringUtil.isEmpty(address_id)) {
                    AppTools.toast("请先选择收货地址");
                } else {
                    // info stays null until buy_step1 succeeds, and createOrder reads hashes from
                    // info.getResult(), so ordering is blocked before then.
                    if (info != null && info.getResult() != null) {
                        // Cleared first so that a second tap does not append to the previous tap's
                        // entries.
                        paramsList.clear();
                        // Each store becomes "store_id|remarks", or "store_id|" when it has no
                        // remarks; for example store 5 with remark "fast" and store 8 without give
                        // "5|fast" and "8|".
                        for (int i = 0; i < cartList.size(); i++) {
                            if (cartList.get(i).getRemarks() == null) {
                                paramsList.add(cartList.get(i).getStore_id() + "|");
                            } else {
                                paramsList.add(cartList.get(i).getStore_id() + "|" + cartList.get(i).getRemarks());
                            }

                        }
                        // Reset for the same reason as paramsList, since the loop below appends
                        // with +=.
                        pay_message = "";
                        // Joins the entries with commas and none after the last, so the example
                        // above becomes "5|fast,8|"; the last-index test uses cartList.size(),
                        // which equals paramsList.size() because the list was just built from it.
                        for (int i = 0; i < paramsList.size(); i++) {
                            if (i == cartList.size() - 1) {
                                pay_message += paramsList.get(i);
                            } else {
                                pay_message += paramsList.get(i) + ",";
                            }
                        }
                        createOrder();
                    } else {
                        AppTools.toast("系统异常，请重新登录尝试");
                    }
                }
                break;
        }
    }

    /**
     * 生成预支付订单
     */
    private void createOrder() {
        // Sends the chosen address, the hashes returned by buy_step1 and pay_message; invoice,
        // voucher, balance payments and F-code are sent as fixed values and payment as online.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberbuy/buy_step2", RequestMethod.POST);

        request.add("ifcart", ifcart);
        request.add("cart_id", id);
        request.add("address_id", address_id);
        // These hashes come from the buy_step1 reply, so this call depends on that step having
        // succeeded.
        request.add("vat_hash", info.getResult().getVat_hash());
        request.add("invoice_id", "0");
        request.add("voucher", "");
        request.add("pd_pay", "0");
        request.add("password", "");
        request.add("rcb_pay", "0");
        request.add("offpay_hash", info.getResult().getAddress_api().getOffpay_hash());
        request.add("offpay_hash_batch", info.getResult().getAddress_api().getOffpay_hash_batch());
        request.add("pay_name", "online");
        request.add("fcode", "");
        request.add("pay_message", pay_message);

        // In group-buy mode, pintuan_id goes with the pintuangroup_id received in the Intent,
        // or 0 when none was given.
        if (!StringUtil.isEmpty(pintuan_id)) {
            request.add("pintuan_id", pintuan_id);
            if (!StringUtil.isEmpty(pintuangroup_id)) {
                request.add("pintuangroup_id", pintuangroup_id);
            } else {
                request.add("pintuangroup_id", 0);
            }
        }
        // The what code 1 routes the reply to the order branch of objectListener.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * One listener serves all three requests; the what code given with each request picks the
     * branch in onSucceed.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }


        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("确认订单: ", jsonObject.toString());
            // Only code 10000 counts as success; any other code shows the server message,
            // whichever request it answers.
            if (jsonObject.optInt("code") == 10000) {
                switch (what) {
                    case 0:
                        // Gson maps the whole reply onto ConfirmOrderBean, which is kept in info
                        // for the confirm button and createOrder.
                        info = gson.fromJson(jsonObject.toString(), ConfirmOrderBean.class);
                        ConfirmOrderBean.ResultBean.AddressInfoBean addressBean = info.getResult().getAddress_info();
                        moneyAll.setText("￥" + info.getResult().getOrder_amount());
                        // order_amount arrives as a string and is parsed to a double here, after
                        // being shown with a currency sign above.
                        actualPay = Double.parseDouble(info.getResult().getOrder_amount());
                        // A null address_info shows the no-address view and leaves address_id as
                        // it was, so the user must pick one before confirming.
                        if (addressBean != null) {
                            noAddressView.setVisibility(View.GONE);
                            haveAddressView.setVisibility(View.VISIBLE);
                            consigneeName.setText(addressBean.getAddress_realname());
                            consigneePhone.setText(addressBean.getAddress_mob_phone() + "");
                            consigneeAddress.setText(addressBean.getArea_info() + "  " + addressBean.getAddress_detail());
                            address_id = addressBean.getAddress_id() + "";
                        } else {
                            noAddressView.setVisibility(View.VISIBLE);
                            haveAddressView.setVisibility(View.GONE);
                        }
                        // cartList is replaced only when the reply lists stores; an empty list
                        // keeps the previous contents.
                        if (info.getResult().getStore_cart_list_api().size() > 0) {
                            cartList.clear();
                            cartList.addAll(info.getResult().getStore_cart_list_api());
                        }
                        initProRecycler();
                        shopAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        try {
                            // pay_sn is read from the result object; if result is not an object
                            // the JSONException is only printed and the screen stays open.
                            String pay_sn = jsonObject.getJSONObject("result").optString("pay_sn");
                            Intent intent = new Intent();
                            intent.putExtra("pay_sn", pay_sn);
                            ActivityUtils.push(ConfirmOrderAct.this, PayAct.class, intent);
                            // The screen finishes after pushing PayAct, so going back from payment
                            // does not return to this order.
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case  获取收货地址列表:
                        infoSelect = gson.fromJson(jsonObject.toString(), ConsigeeAddressListInfo.class);

                        // Only the first returned address is displayed; address_id is not changed
                        // in this branch.
                        List<ConsigeeAddressListInfo.ResultBean.AddressListBean> listSelect = infoSelect.getResult().getAddress_list();
                        if (listSelect != null && listSelect.size() > 0) {
                            ConsigeeAddressListInfo.ResultBean.AddressListBean addressListBean = listSelect.get(0);
                            consigneeName.setText(addressListBean.getAddress_realname());
                            consigneePhone.setText(addressListBean.getAddress_mob_phone());
                            consigneeAddress.setText(addressListBean.getAddress_detail());
                            consigneeAddress.setText(addressListBean.getAddress_mob_phone());
                        }
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Any network failure, for any of the three requests, is shown as the exception text
            // in a toast.
            AppTools.toast(exception.toString());
        }
    };
    /**
     * Working buffers rebuilt on every confirm tap and read by createOrder.
     */
    List<String> paramsList = new ArrayList<>();
    String pay_message = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    coupon_id = data.getStringExtra("coupon_id");
                    couponMoney = Double.parseDouble(data.getStringExtra("money"));
                    if (info.getResult() != null) {
                        if (coupon_id.equals("0")) {
                            coupon_id = "0";
                            couponMoney = 0;
                            double gtPrice = Double.parseDouble(info.getResult().getOrder_amount());
                            actualPay = gtPrice - couponMoney;
                        }
                    }
                }
                break;
            // Applied only for RESULT_OK with data present; address_id is replaced by the returned
            // extra, which createOrder then sends.
            case 100://修改地址
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        noAddressView.setVisibility(View.GONE);
                        haveAddressView.setVisibility(View.VISIBLE);
                        String county_address = data.getStringExtra("county_address");
                        String county_address_detail = data.getStringExtra("county_address_detail");
                        String user_name = data.getStringExtra("user_name");
                        String user_phone = data.getStringExtra("user_phone");
                        address_id = data.getStringExtra("address_id");
                        consigneeName.setText(user_name);
                        consigneePhone.setText(user_phone + "");
                        consigneeAddress.setText(county_address + "  " + county_address_detail);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bound with a debouncing listener by the view binding and closes the screen with finish
     * rather than ActivityUtils.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, so nothing may touch them once onDestroy has run.
        unbinder.unbind();
    }
}
