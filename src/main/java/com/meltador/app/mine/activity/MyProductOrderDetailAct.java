/*
 * Shows one product order. onCreate reads the ids from the intent and posts the order-detail
 * request. The shared objectListener then routes every reply by its what code. What 0 fills the
 * status, address, totals and bottom bars through setInfo and builds the goods list through
 * initRecycler; for states 30 and 40, setInfo also posts the logistics request, whose reply
 * (获取物流信息) fills the logistics list. The tv1_queren and tv1_quxiao buttons open a dialog whose
 * confirm posts what 1 in state 10 or what 2 in state 30, after which the order is loaded again.
 * info and order_info exist only after the first successful detail reply.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.os.Build;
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

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.meltador.app.bean.ExpressBean;
import com.meltador.app.bean.MyOrderDetailBean;
import com.meltador.app.bean.ProductOrderListBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.lock.AppDialog;
import com.meltador.app.mine.adapter.ShopOrderChildAdapter;
import com.meltador.app.mine.adapter.WuLiuDetailAdapterCopy;
import com.meltador.app.mine.tuikuan.activity.RefundSelectTypeActivity;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.timer_util.TimerUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class MyProductOrderDetailAct extends BaseActivity  {
    @BindView(R.id.ic_back)
    public ImageView icBack;
    @BindView(R.id.title_name)
    public TextView titleName;

    /**
     * Replaced by a new instance on every initRecycler call, so a reference taken earlier points
     * at an adapter no longer attached to the list.
     */
    ShopOrderChildAdapter adapter;
    @BindView(R.id.title_view)
    public LinearLayout titleView;
    @BindView(R.id.order_state_icon)
    public ImageView orderStateIcon;
    @BindView(R.id.order_status_txt)
    public TextView orderStatusTxt;
    @BindView(R.id.order_intro)
    public TextView orderIntro;
    @BindView(R.id.shipping_contract_name)
    public TextView shippingContractName;
    @BindView(R.id.shipping_contract_phone)
    public TextView shippingContractPhone;
    @BindView(R.id.shipping_address_txt)
    public TextView shippingAddressTxt;
    @BindView(R.id.rcyview)
    public SuperRecyclerView rcyview;
    @BindView(R.id.lg_icon)
    public ImageView lgIcon;
    @BindView(R.id.logistics_view)
    public RelativeLayout logisticsView;
    @BindView(R.id.order_num)
    public TextView orderNum;
    @BindView(R.id.order_create_time)
    public TextView orderCreateTime;
    @BindView(R.id.shop_name)
    public TextView shop_name;
    @BindView(R.id.pay_type)
    public TextView pay_type;
    @BindView(R.id.wait_pay_money)
    public TextView waitPayMoney;
    @BindView(R.id.pay_time)
    public TextView payTime;

    @BindView(R.id.recycler_view)
    public SuperRecyclerView recycler_view;

    @BindView(R.id.bottom_view)
    public LinearLayout bottom_view;
    @BindView(R.id.bottom_view1)
    public LinearLayout bottom_view1;

    @BindView(R.id.kanjia_record)
    public TextView kanjiaRecord;
    @BindView(R.id.buy_cpupon)
    public TextView buyCpupon;
    @BindView(R.id.pay_btn)
    public TextView payBtn;
    @BindView(R.id.cancel_order_btn)
    public TextView cancelOrderBtn;
    @BindView(R.id.total_money)
    public TextView totalMoney;
    @BindView(R.id.posage_money)
    public TextView posageMoney;
    @BindView(R.id.youhui_price)
    public TextView youhuiPrice;
    @BindView(R.id.logistics_content)
    public TextView logisticsContent;
    @BindView(R.id.logistics_time)
    public TextView logisticsTime;
    @BindView(R.id.ll_wuliu)
    public LinearLayout ll_wuliu;

    private AppDialog hintDialog;

    /**
     * id is what the detail request sends as order_id. Both fields default to 0 when the launching
     * intent lacks the extra.
     */
    private int id, order_id;
    /**
     * The last parsed detail reply. It stays null until what 0 succeeds, and pay_btn checks it
     * before starting payment.
     */
    private MyOrderDetailBean info;
    /**
     * getExpress, initRecycler and initDialog all dereference this field, so they rely on a detail
     * reply having set it.
     */
    private MyOrderDetailBean.ResultBean.OrderInfoBean order_info;
    /**
     * Goods of the current order. The list is refilled in place on each successful detail reply
     * and copied by initRecycler into adapter beans.
     */
    List<MyOrderDetailBean.ResultBean.OrderInfoBean.GoodsListBean> list = new ArrayList<>();

    /**
     * Request code for the logistics query. It differs from 0, 1 and 2, which lets objectListener
     * route the reply.
     */
    private static final int 获取物流信息 = 203;
    WuLiuDetailAdapterCopy wuLiuDetailAdapter;
    /**
     * Backing list for wuLiuDetailAdapter. It is cleared and refilled in place so the adapter sees
     * the new entries after notifyDataSetChanged.
     */
    List<ExpressBean.ResultBean.DeliverInfo> mList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarCompat.translucentStatusBar(this, true);
        } else {
            StatusBarCompat.translucentStatusBar(this);
        }
        titleName.setText("订单详情");
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        order_id = intent.getIntExtra("order_id", 0);
        // Only the detail request is sent here. Logistics waits until setInfo knows the order
        // state.
        callHttp();

    }

    private void getExpress() {
        // Sends the server's order id taken from order_info, not the intent's id, so a detail
        // reply must already be parsed.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/search_deliver", RequestMethod.POST);
        request.add("order_id", order_info.getOrder_id());
        // Uses the same objectListener as every other request; the what code 获取物流信息 is how its
        // reply is told apart.
        CallServer.getRequestInstance().add(this, 获取物流信息, request, objectListener, true, true);

    }

    /**
     * Sets up the logistics list with pull-to-refresh on and load-more off. A pull calls
     * getExpress again only while the order is in state 30 or 40. For any other state the refresh
     * gets no reply.
     */
    private void initExpress() {
        wuLiuDetailAdapter = new WuLiuDetailAdapterCopy(this, mList1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                if (order_info != null && (order_info.getOrder_state() == 30
                        ||order_info.getOrder_state() == 40)) {
                    getExpress();
                }

            }

            @Override
            public void onLoadMore() {


            }
        });
        rcyview.setAdapter(wuLiuDetailAdapter);
        // The include_nodata layout becomes the list's empty view and is shown whenever mList1 has
        // no entries.
        View emptyview = View.inflate(this, R.layout.include_nodata, null);
        TextView textView = emptyview.findViewById(R.id.nodata_txt);
        textView.setText("暂无物流信息");
        rcyview.setEmptyView(emptyview);

    }


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Every request's reply comes through this callback and is split by the switch. A JSON
            // code of 10000 marks success for both the detail and the logistics branches.
            final JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Any other code only shows the server's message and leaves the screen
                    // unchanged.
                    if (jsonObject.optInt("code") == 10000) {
                        info = gson.fromJson(jsonObject.toString(), MyOrderDetailBean.class);
                        if (info != null) {
                            // setInfo reads info directly and assigns order_info itself, so it
                            // does not depend on the assignment on the next line.
                            setInfo();
                            order_info = info.getResult().getOrder_info();
                            // With an empty goods list, list keeps its previous contents, and
                            // initRecycler shows those again.
                            if (order_info.getGoods_list().size() > 0) {
                                list.clear();
                                list.addAll(order_info.getGoods_list());
                                if (order_info.getOrder_state() != 30
                                        && order_info.getOrder_state() == 40) {

                                }

                            }
                            // Rebuilds the adapter with the current order state on every detail
                            // reply, so a reload after cancel or receipt reflects the new state.
                            initRecycler();


                            adapter.notifyDataSetChanged();

                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 获取物流信息:
                    if (jsonObject.optInt("code") == 10000) {
                        // The logistics block shows only on a successful reply; any other code
                        // hides it.
                        ll_wuliu.setVisibility(View.VISIBLE);
                        ExpressBean bean = gson.fromJson(jsonObject.toString(), ExpressBean.class);
                        if (bean.getResult() != null) {
                            // initExpress builds a fresh adapter over mList1 on each successful
                            // reply before the list is refilled.
                            initExpress();
                            mList1.clear();
                            mList1.addAll(bean.getResult().getDeliver_info());

                            wuLiuDetailAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ll_wuliu.setVisibility(View.GONE);
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    // Ends the pull-to-refresh spinner whether or not the code was 10000; onFailed
                    // does the same for network failures.
                    rcyview.completeRefresh();
                    break;
                case 1://取消订单
                case 2://确认收货
                    // The server's message shows and the order is loaded again in its new state.
                    AppTools.toast(jsonObject.optString("message"));
                    callHttp();
                    break;
            }
        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure shows the exception message. A logistics failure also ends the refresh.
            if (what == 获取物流信息) {
                rcyview.completeRefresh();
            }
            // Runs for every failed request, action requests included, and leaves the displayed
            // order as it was.
            AppTools.toast(exception.getMessage());
        }

    };

    /**
     * Request code 0 routes the reply to the detail branch. The same method reloads the order
     * after a cancel or a receipt.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_info", RequestMethod.POST);
        request.add("order_id", id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);

    }

    /**
     * 初始化适配器
     */
    private void initRecycler() {
        // Copies each detail goods item into the bean type that ShopOrderChildAdapter takes, one
        // bean per item and in the same order. Only the fields below are copied, and image_url
        // goes into goods_image_url.
        final List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> beansList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean listBean
                    = new ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean();
            listBean.setGoods_num(list.get(i).getGoods_num());
            listBean.setGoods_name(list.get(i).getGoods_name());
            listBean.setGoods_price(list.get(i).getGoods_price());
            listBean.setGoods_image_url(list.get(i).getImage_url());
            listBean.setOrder_id(list.get(i).getOrder_id());
            listBean.setGoods_id(list.get(i).getGoods_id());
            listBean.setRec_id(list.get(i).getRec_id());
            listBean.setRefund(list.get(i).getRefund());
            beansList.add(listBean);
        }
        adapter = new ShopOrderChildAdapter(this, beansList);
        int order_state = order_info.getOrder_state();

        adapter.setType(order_state);
        adapter.setIntentType(1);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setRefreshEnabled(false);
        recycler_view.setLoadMoreEnabled(false);
        // The tapped position i indexes beansList, which has the same order as list. It opens
        // RefundSelectTypeActivity with the order id and that item's rec_id as order_goods_id.
        adapter.setOnShouhouClickListener(new ShopOrderChildAdapter.OnItemShouhouClickListener() {
            @Override
            public void onShouhouClick(int i) {
                Intent intent = new Intent();
                // Prefixing with "" makes both values String extras rather than ints.
                intent.putExtra("order_id", "" + info.getResult().getOrder_info().getOrder_id());
                intent.putExtra("order_goods_id", "" + beansList.get(i).getRec_id());
                ActivityUtils.push(MyProductOrderDetailAct.this, RefundSelectTypeActivity.class, intent);
            }
        });
        recycler_view.setAdapter(adapter);

    }


    private void setInfo() {
        // When the reply has no order_info, nothing on screen is updated.
        if (info.getResult().getOrder_info() != null) {

            order_info = info.getResult().getOrder_info();
            orderStatusTxt.setText(order_info.getState_desc());//订单状态描述
            int status = order_info.getOrder_state();
            // States 10, 20, 30, 40 and 0 each set both the intro text and the icon. Any other
            // state changes only the text, so the icon from the layout or from an earlier load
            // stays.
            if (status == 10) {
                //10待付款

                orderIntro.setText("还剩" + TimerUtils.getDatePoor(order_info.getOrder_cancel_day()) + "订单将自动取消");
                orderStateIcon.setImageResource(R.mipmap.order_icon_pay);
            } else if (status == 20) {
                //20已付款

                orderIntro.setText("您的订单正在处理，请您耐心等待");
                orderStateIcon.setImageResource(R.mipmap.order_icon_ship);
            } else if (status == 30) {
                //30待收货

                orderIntro.setText("您的订单已发货，请您注意查收");
                orderStateIcon.setImageResource(R.mipmap.order_icon_receipt);
            } else if (status == 40) {
                //40交易完成

                orderIntro.setText("感谢您的购买，欢迎下次再来！");
                orderStateIcon.setImageResource(R.mipmap.order_icon_box);
            } else if (status == 0) {
                //0已取消

                orderIntro.setText("您的订单已成功取消");
                orderStateIcon.setImageResource(R.mipmap.order_icon_cancel);
            } else {

                orderIntro.setText("订单状态");
            }

            // Name, phone and address are set only when both the common block and its receiver
            // info are present; otherwise the previous values stay.
            if (order_info.getExtend_order_common() != null) {
                if (order_info.getExtend_order_common().getReciver_info() != null) {
                    shippingContractName.setText(order_info.getExtend_order_common().getReciver_name().trim());
                    shippingContractPhone.setText(order_info.getExtend_order_common().getReciver_info().getPhone().trim());
                    shippingAddressTxt.setText("收货地址:" + order_info.getExtend_order_common().getReciver_info().getAddress());
                }
            }

            shop_name.setText(order_info.getStore_name() + " >");
            // Amounts appear exactly as the server sends them after a ￥ sign, with no number
            // formatting. totalMoney and waitPayMoney both show order_amount.
            posageMoney.setText("￥" + order_info.getShipping_fee());//邮费
            totalMoney.setText("￥" + order_info.getOrder_amount());
            orderNum.setText("订单编号：" + order_info.getOrder_sn());
            orderCreateTime.setText("下单时间：" + order_info.getAdd_time());
            waitPayMoney.setText("￥" + order_info.getOrder_amount());
            payTime.setText("支付时间" + order_info.getPayment_time());
            pay_type.setText(order_info.getPayment_name());
            // States 30 and 40 both fetch logistics and show bottom_view1. State 40 also hides
            // tv1_queren inside that bar.
            if (order_info.getOrder_state() == 30 || order_info.getOrder_state() == 40){
                getExpress();
                bottom_view1.setVisibility(View.VISIBLE);
                if (order_info.getOrder_state() == 40){
                    findViewById(R.id.tv1_queren).setVisibility(View.GONE);
                }
            }else {
                bottom_view1.setVisibility(View.GONE);
            }

            // bottom_view is visible in state 10 alone.
            if (order_info.getOrder_state() == 10 ){//待付款
                bottom_view.setVisibility(View.VISIBLE);
            }else {
                bottom_view.setVisibility(View.GONE);
            }



        }
    }

    /**
     * One handler serves every view listed here, and the switch picks the action by view id.
     */
    @OnClick({R.id.cancel_order_btn, R.id.pay_btn, R.id.ic_back, R.id.logistics_view, R.id.tv1_queren, R.id.tv1_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.logistics_view:
                if (order_info != null) {
                }

                break;
            case R.id.cancel_order_btn:
                // Takes the first entry of getExtend_order_goods as order_goods_id, so that list
                // must be non-empty when this button is tapped.
                Intent intent = new Intent();
                intent.putExtra("order_id", "" + info.getResult().getOrder_info().getOrder_id());
                intent.putExtra("order_goods_id", "" + order_info.getExtend_order_goods().get(0).getRec_id());
                ActivityUtils.push(this, RefundSelectTypeActivity.class, intent);
                break;
            case R.id.pay_btn:
                // Checks info but reads order_info. Both come from the same successful detail
                // reply.
                if (info != null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("pay_sn", order_info.getPay_sn());
                    intent1.putExtra("id", order_info.getOrder_id());
                    ActivityUtils.push(this, PayAct.class, intent1);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

                break;
            // Both buttons pass type 0. The dialog's title, text and request are chosen by the
            // order state, not by which button was tapped.
            case R.id.tv1_queren: initDialog(0, "确定该订单已收货吗", "确定");
                break;
            case R.id.tv1_quxiao: initDialog(0, "确定取消该订单吗", "确定");
                break;
        }
    }

    /**
     * Builds and shows the confirmation dialog. hint is only the default text: states 10 and 30
     * replace it with their own title and text, and any other state gets an empty title. status is
     * captured when the dialog opens, so the request sent on confirm matches the state the dialog
     * showed. For type 0, confirm dismisses the dialog, then posts what 1 in state 10 or what 2 in
     * state 30. Any other state sends nothing.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        String title = "";
        String Content = hint.toString();
        final int status = order_info.getOrder_state();
        if (status == 10) {
            title = "取消订单";
            Content = "确定取消该订单吗";
        } else if (status == 30) {
            title = "确认收货";
            Content = "确定该订单已收货吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(Content);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 0:
                        if (status == 10) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_cancel", RequestMethod.POST);
                            request.add("order_id", order_info.getOrder_id());
                            CallServer.getRequestInstance().add(MyProductOrderDetailAct.this, 1, request, objectListener, true, true);
                        } else if (status == 30) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_receive", RequestMethod.POST);
                            request.add("order_id", order_info.getOrder_id());
                            CallServer.getRequestInstance().add(MyProductOrderDetailAct.this, 2, request, objectListener, true, true);
                        }

                        break;
                }
            }
        }, ensuere);
        // The cancel button, labelled from R.string.dialog_btn_cancel, only dismisses the dialog.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));

    }




}
