/*
 * Displays one phone-recharge order, fetched from the server by the id passed in the Intent, and
 * lets the user pay for it, cancel it, call customer service, copy the order number or view the
 * recharge plan. onCreate binds the views, reads the extras and calls callHttp. The shared
 * objectListener handles each response according to its request code: 0 for the detail, 1 for
 * cancellation. A successful detail response fills info and then calls setInfo. The click handler,
 * initDialog and showPlanPop all read info, so they act only once the detail has loaded.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.meltador.app.bean.PhoneRechargeListBean;
import com.meltador.app.bean.PhoneRechargeOrderDetail;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.PopWindowUtils;
import com.meltador.app.utils.SPUtil;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.adapter.PopRechargePlanAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PhoneRechargeOrderDetailAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pc_price)
    TextView pcPrice;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.pc_phone)
    TextView pcPhone;
    @BindView(R.id.pc_content)
    TextView pcContent;
    @BindView(R.id.plan_intro)
    TextView planIntro;
    @BindView(R.id.plan_view)
    LinearLayout planView;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.pc_coupon)
    TextView pcCoupon;
    @BindView(R.id.pc_total_price)
    TextView pcTotalPrice;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    /**
     * Stays null until a detail response with code 200 has been parsed; the click branches check
     * it before use.
     */
    private PhoneRechargeOrderDetail info;
    private int id ;
    private int type;
    private int status;
    private int statusType;
    PopWindowUtils popWindowUtils;
    private AppDialog hintDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_rcge_order_detail);
        ButterKnife.bind(this);
        titleName.setText("订单详情");

        Intent intent = getIntent();
        // A missing extra gives 0, and that value is still sent as the order id.
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);

        callHttp();
    }

    private void callHttp() {
        // The detail is requested only when a user info bean exists; otherwise a not-logged-in
        // toast appears and the views keep their layout defaults.
        if(SharedInfo.getInstance().getUserInfoBean()!=null) {
            Request<JSONObject> request1 = NoHttp.createJsonObjectRequest("https://shop.example/api/user/phone_details", RequestMethod.POST);
            request1.add("id",id);
            request1.add("token", SharedInfo.getInstance().gettToken());
            // Request code 0 marks this as the detail fetch for the listener's switch.
            CallServer.getRequestInstance().add(PhoneRechargeOrderDetailAct.this, 0, request1, objectListener, true, true);
        }else{
            AppTools.toast("您尚未登录，请先登录");
        }
    }
    /**
     * One listener serves both the detail and the cancel requests, and the what code selects the
     * branch.
     */
    private HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("订单详情:",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Success is signalled by a code field of 200; any other code shows the
                    // server's message field.
                    if(jsonObject.optInt("code")==200){
                        // Gson maps the whole response object; the order fields are then read
                        // through getData().
                        info = gson.fromJson(jsonObject.toString(), PhoneRechargeOrderDetail.class);
                        if (info!=null)
                        setInfo();
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Cancel result: on success the order list opens, and the server message is shown
                // whether or not it succeeded.
                case 1:
                    if(jsonObject.optInt("code")==200){
                        ActivityUtils.push(PhoneRechargeOrderDetailAct.this,MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                break;
                case 3:

                    if(jsonObject.optInt("code")==200){
                        ActivityUtils.push(PhoneRechargeOrderDetailAct.this,MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to toString() when the exception has no message, so the toast is never
            // given a null text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    private void setInfo() {
            orderStatusTxt.setText(info.getData().getStatus_text());
            title.setText(info.getData().getTitle());
            pcPrice.setText("￥"+info.getData().getYuan_jia());
            pcPhone.setText(info.getData().getPhone());
            pcContent.setText(info.getData().getContent());
            // The coupon is compared as a string; for example "0" shows "无", while "5" shows
            // "-￥5".
            if(info.getData().getCoupon().equals("0")){
                pcCoupon.setText("无");
            }else{
                pcCoupon.setText("-￥"+info.getData().getCoupon());
            }
            pcTotalPrice.setText("￥"+info.getData().getPrice());
            orderTime.setText(info.getData().getOrder_time());
            orderNumber.setText(info.getData().getOrderno());
            // Status 0 shows only the pay button, status 1 shows the cancel button relabelled for
            // customer service, and any other status hides both.
            if(info.getData().getStatus()==0){
                payBtn.setVisibility(View.VISIBLE);
                cancelOrderBtn.setVisibility(View.GONE);
                cancelOrderBtn.setText("取消订单");
            }else if(info.getData().getStatus()==1) {
                payBtn.setVisibility(View.GONE);
                cancelOrderBtn.setVisibility(View.VISIBLE);
                cancelOrderBtn.setText("客服");
            }else{
                payBtn.setVisibility(View.GONE);
                cancelOrderBtn.setVisibility(View.GONE);
            }
    }

    /**
     * A single handler covers five ids; the view's id selects the action.
     */
    @OnClick({R.id.cancel_order_btn,R.id.ic_back, R.id.pay_btn,R.id.copy_btn,R.id.plan_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.cancel_order_btn:
                // initDialog reads info's status, so the dialog is built only after the detail has
                // loaded.
                if(info!=null) {
                    initDialog(1,"确定取消该订单吗","确定");
                }else{
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                break;
            case R.id.copy_btn:
                // Copies whatever orderNumber currently shows, which is the layout's text if the
                // detail has not loaded.
                AppTools.copy(this,orderNumber.getText().toString().trim());
                break;

            case R.id.pay_btn:
                if(info!=null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("orderno", info.getData().getOrderno());
                    // The price is turned into a string by concatenation before PayAct receives it
                    // along with the order number.
                    intent1.putExtra("price", "" + info.getData().getPrice());
                    ActivityUtils.push(this, PayAct.class, intent1);
                }else{
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                break;

            case R.id.plan_view:
                // The plan popup opens only when the loaded order has at least one plan entry.
                if(info!=null&&info.getData().getPlan().size()!=0){
                    showPlanPop();
                }
                break;
        }
    }

    /**
     * The status is read once, when the dialog is built, and the confirm action uses that captured
     * value. For status 0 or 1 the title and hint are replaced; for any other status the title
     * stays empty and the caller's hint is kept. Only a type of 1 triggers an action on confirm.
     */
    private void initDialog(int type,CharSequence hint,CharSequence ensuere) {
        hintDialog=new AppDialog(this,R.style.dialog_style);
        final int states = info.getData().getStatus();
        String title = "";
        hint = hint.toString();
        if(states == 0){
            title = "取消订单";
            hint="确定取消该订单吗？";
        }else if(states == 1){
            title ="拨打客服";
            hint="是否拨打客服电话？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type){
                    case 1:
                        if(states == 0){
                            //1为取消订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("type", 5);
                            request.add("id",info.getData().getId());
                            CallServer.getRequestInstance().add(PhoneRechargeOrderDetailAct.this,1,request,objectListener, true, true);
                        }else if(states == 1){
                            // The service number is read from shared preferences under
                            // "kefu_phone", defaulting to ""; an empty number gives a toast
                            // instead of a call.
                            String phone=(String) SPUtil.get(PhoneRechargeOrderDetailAct.this,"kefu_phone","");
                            if(StringUtil.isEmpty(phone)){
                                AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                            }else {
                                AppTools.callTel(PhoneRechargeOrderDetailAct.this, phone);
                            }
                        }
                        break;
                        default:
                            break;
                }
            }
        }, ensuere);
        // The cancel button only closes the dialog.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * Builds a new PopWindowUtils on every call and fills the popup inside its content callback.
     */
    private void showPlanPop() {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                SuperRecyclerView pop_recyview = contentView.findViewById(R.id.pop_recyview);
                TextView title=contentView.findViewById(R.id.title);
                title.setText("充值计划");

                // PopRechargePlanAdapter takes PhoneRechargeListBean plan beans, so each detail
                // plan entry is copied across, carrying only no, price and time.
                List<PhoneRechargeListBean.DataBean.PlanBean> planBeanList = new ArrayList<>();
                for(int i=0; i<info.getData().getPlan().size(); i++){
                    PhoneRechargeOrderDetail.DataBean.PlanBean oilBeans = info.getData().getPlan().get(i);
                    PhoneRechargeListBean.DataBean.PlanBean phoneBean = new PhoneRechargeListBean.DataBean.PlanBean();
                    phoneBean.setNo(oilBeans.getNo());
                    phoneBean.setPrice(oilBeans.getPrice());
                    phoneBean.setTime(oilBeans.getTime());
                    planBeanList.add(phoneBean);
                }

                PopRechargePlanAdapter popAdapter = new PopRechargePlanAdapter(PhoneRechargeOrderDetailAct.this,planBeanList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(PhoneRechargeOrderDetailAct.this));
                // Refresh and load-more are switched off because the list is fixed and complete.
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter); popAdapter.notifyDataSetChanged();

                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_rchge_plan_view).showInCenter(ll_view);
    }


}
