/*
 * Shows one traffic-violation order and lets the user pay for it, cancel it, or call customer
 * service. onCreate reads the order id from the launching Intent and posts a detail request. The
 * shared objectListener parses a code-200 reply into info, and setInfo fills the views and chooses
 * which buttons show from the order status. The click handlers read info, so pay and cancel act
 * only after the detail has loaded. Cancelling goes through initDialog, whose confirm handler
 * sends a second request to the same listener under a different what code.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.meltador.app.bean.MyOrderTrafficQrDetailBean;
import com.meltador.app.bean.WzConfirmOrderBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.SPUtil;
import com.meltador.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：交通违章查询的订单详情
 */
public class MyTrafficVQOrderDetailAct extends AppCompatActivity {

    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView pay_btn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;//订单状态
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;//订单状态的大图标
    @BindView(R.id.wz_car_num)
    TextView wzCarNum;//车牌号码
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;//收货地址
    @BindView(R.id.wz_time)
    TextView wzTime;//违章时间
    @BindView(R.id.wz_place)
    TextView wzPlace;//违章地点
    @BindView(R.id.wz_act)
    TextView wzAct;//违章行为
    @BindView(R.id.wz_koufen)
    TextView wzKoufen;//扣分，罚款
    @BindView(R.id.wz_zhinajin)
    TextView wzZhinajin;//滞纳金
    @BindView(R.id.wz_service)
    TextView wzService;//服务费
    @BindView(R.id.wz_total_money)
    TextView wzTotalMoney;//合计
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;//快递信息标题
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;//快递信息布局
    @BindView(R.id.order_number)
    TextView orderNumber;//订单编号
    @BindView(R.id.copy_btn)
    TextView copyBtn;//复制按钮
    @BindView(R.id.order_time)
    TextView orderTime;//创建时间
    @BindView(R.id.delivery_time)
    TextView deliveryTime;//发货时间
    @BindView(R.id.express_number)
    TextView expressNumber;//快递编号

    /**
     * Parsed detail reply. It stays null until the what-0 request succeeds, which is why the pay
     * and cancel handlers check it before use.
     */
    private MyOrderTrafficQrDetailBean info;
    /**
     * Order id from the launching Intent's "id" extra, 0 if absent, sent as the id of the detail
     * request.
     */
    private int id;
    private int status, type;

    private int statusType;

    /**
     * Replaced on each initDialog call; its confirm and cancel listeners dismiss the dialog they
     * belong to.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_qr_order_detail);
        // Binding looks up views in the layout inflated just above. It must run before any bound
        // field is touched, or titleName would still be null on the next line.
        ButterKnife.bind(this);
        titleName.setText("订单详情");

        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        // Only the detail request is sent here; nothing else loads until its reply arrives.
        callHttp();
    }

    private void callHttp() {
        // With no stored user the request is not sent, info stays null and the screen keeps its
        // layout defaults.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/wz_order_detail", RequestMethod.POST);
            request.add("id", id);
            request.add("token", SharedInfo.getInstance().gettToken());
            // what 0 routes the reply to the detail branch of objectListener.
            CallServer.getRequestInstance().add(MyTrafficVQOrderDetailAct.this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }


    // what: 0 订单详情，1、3 取消订单
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        // Dispatches on the what code. 0 loads the detail and 1 or 3 handle a cancel reply. A
        // detail reply whose code is not 200 leaves info unchanged and shows the server's message.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            final JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://订单详情
                    if (jsonObject.optInt("code") == 200) {
                        // The whole reply is parsed, not just its data object, so the bean mirrors
                        // the top-level reply with the order nested under data.
                        info = gson.fromJson(jsonObject.toString(), MyOrderTrafficQrDetailBean.class);
                        if (info != null) {
                            setInfo();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://取消订单
                    // On success the order list is opened. The server's message is toasted whether
                    // or not the cancel succeeded.
                    if (jsonObject.optInt("code") == 200) {
                        //取消订单成功
                        ActivityUtils.push(MyTrafficVQOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 3://取消订单
                    if (jsonObject.optInt("code") == 200) {
                        //取消订单成功
                        ActivityUtils.push(MyTrafficVQOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to toString when the exception has no message, so the toast still names
            // the failure.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    /**
     * Requires info and info.getData() to be non-null. It is called only from the code-200 detail
     * branch after the null check on info.
     */
    private void setInfo() {
        orderStatusTxt.setText(info.getData().getStatus_text());
        // start_time must be a numeric timestamp string. A null or non-numeric value makes
        // Long.parseLong throw, and every field below stays unset.
        wzTime.setText(AppTools.timestampTotime(Long.parseLong(info.getData().getStart_time()), "yyyy-MM-dd HH:mm:ss"));
        wzCarNum.setText(info.getData().getCar_no());
        shippingAddressTxt.setText("" + info.getData().getAddress());
        wzPlace.setText(info.getData().getAddress());
        wzAct.setText(info.getData().getBehavior());
        wzZhinajin.setText("￥" + info.getData().getZhinajin());
        wzService.setText("￥" + info.getData().getService_fee());
        wzKoufen.setText("扣分：" + info.getData().getBranch() + "       罚款：￥" + info.getData().getPrice());
        wzTotalMoney.setText("合计: ￥" + info.getData().getTotal());

        orderNumber.setText(info.getData().getOrderno());
        orderTime.setText(info.getData().getOrder_time());
        // Status drives the buttons. 0 shows pay and cancel, 1 hides pay and relabels the cancel
        // button as customer service, and any other status hides both. For example, status 1
        // leaves only the 客服 button, and tapping it opens the call dialog.
        if (info.getData().getStatus() == 0) {
            pay_btn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        } else if (info.getData().getStatus() == 1) {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("客服");
        } else {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The binding routes clicks on all four views to this one handler.
     */
    @OnClick({R.id.ic_back, R.id.cancel_order_btn, R.id.pay_btn, R.id.copy_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_btn://取消订单 加上拨号的功能
                // One button serves both cancel and customer service. initDialog picks the wording
                // and the action from the loaded status.
                if (info != null) {
                    initDialog(1, "确定取消该订单吗", "确定");
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.copy_btn:
                // Copies the number as displayed, so before the detail loads it copies whatever
                // text the layout holds.
                AppTools.copy(this, orderNumber.getText().toString().trim());
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.pay_btn://付款
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getData().getOrderno());
                    // The total is passed as a string extra, built by appending an empty string.
                    intent.putExtra("price", info.getData().getTotal() + "");
                    // With files_text present and no wzdj_update, documents are uploaded before
                    // payment; otherwise PayAct opens directly. Both screens get the same orderno
                    // and price extras.
                    if (info.getData().getFiles_text() != null && info.getData().getWzdj_update() == null) {
                        //交通违章上传文件
                        List<MyOrderTrafficQrDetailBean.DataBean.FilesTextBean> filelist = info.getData().getFiles_text();
                        // Holds the upload form fields, rebuilt from the order's files_text.
                        List<WzConfirmOrderBean.DataBean.FilesBean> wzInfoList = new ArrayList<>();
                        //上传文件订单信息
                        WzConfirmOrderBean.DataBean confirmOrderBean = new WzConfirmOrderBean.DataBean();
                        confirmOrderBean.setOrderno(info.getData().getOrderno());
                        // Copies each key_name and key_val pair one to one. An empty files_text
                        // list still takes the upload path, with an empty file list.
                        for (int i = 0; i < filelist.size(); i++) {
                            WzConfirmOrderBean.DataBean.FilesBean filesBean = new WzConfirmOrderBean.DataBean.FilesBean();
                            filesBean.setKey_name(filelist.get(i).getKey_name());
                            filesBean.setKey_val(filelist.get(i).getKey_val());
                            wzInfoList.add(filesBean);
                        }
                        confirmOrderBean.setFiles(wzInfoList);
                        // Passing the DataBean as an Intent extra requires it to be Serializable
                        // or Parcelable.
                        intent.putExtra("confirmOrderBean", confirmOrderBean);
                        ActivityUtils.push(this, UploadDocumentsAct.class, intent);
                    } else {
                        ActivityUtils.push(this, PayAct.class, intent);
                    }
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
        }
    }

    /**
     * 取消订单、拨打客服通用弹出框
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        // Title, hint and confirm action come from the loaded status, not from the arguments.
        // Status 0 gives cancel wording and status 1 gives call wording. Any other status keeps
        // the passed hint with an empty title. Requires info to be loaded, which the only caller
        // checks.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        int states = info.getData().getStatus();
        String title = "";
        hint = hint.toString();
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (states == 1) {
            title = "拨打客服";
            hint = "是否拨打客服电话？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // For a status other than 0 or 1, confirm only dismisses the dialog.
                switch (type) {
                    case 1://确定取消订单
                        // states was read when the dialog opened, so a status change while it is
                        // showing is not seen here.
                        if (states == 0) {//取消订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            // The cancel request sends the fixed type 5 and the order's id from
                            // the detail reply, not the Intent's id.
                            request.add("type", 5);
                            request.add("id", info.getData().getId());
                            // what 1 sends the reply to the cancel branch of objectListener.
                            CallServer.getRequestInstance().add(MyTrafficVQOrderDetailAct.this, 1, request, objectListener, true, true);
                        } else if (states == 1) {//拨打客服
                            // Reads the stored customer-service number, defaulting to empty. An
                            // empty number shows a toast instead of dialing.
                            String phone = (String) SPUtil.get(MyTrafficVQOrderDetailAct.this, "kefu_phone", "");
                            if (!StringUtil.isEmpty(phone)) {
                                AppTools.callTel(MyTrafficVQOrderDetailAct.this, phone);
                            } else {
                                AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                            }
                        }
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
