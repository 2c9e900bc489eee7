/*
 * Wires the views of a MyProductOrderDetailPinTuan screen to its fields, sends clicks on seven
 * views to its onViewClicked(View), and undoes that wiring on unbind. The one-argument constructor
 * searches the activity's window decor view, while the two-argument one searches any root it is
 * given. Each lookup goes through Utils.findRequiredView or findRequiredViewAsType, so a missing
 * id or a view of the wrong type fails while binding rather than later when the field is used. The
 * seven click views are kept in fields only so unbind can detach their listeners. unbind may run
 * once, and a second call throws.
 */
package com.meltador.app.mine.mypingtuan.pintuandetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyProductOrderDetailPinTuan_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null so that a repeated unbind is detected and this
     * object stops referencing the activity.
     */
    private MyProductOrderDetailPinTuan target;

    /**
     * Views wired for clicks, kept only so unbind can clear their listeners; look_detail,
     * tv1_queren and tv1_quxiao have no field on the target, so these are the only references this
     * class keeps to them.
     */
    private View icBackClickView;
    private View logisticsViewClickView;
    private View cancelOrderBtnClickView;
    private View payBtnClickView;
    private View lookDetailClickView;
    private View tv1QuerenClickView;
    private View tv1QuxiaoClickView;

    /**
     * Lookups run at once, so the activity's content view must already be set before this
     * constructor is called.
     */
    @UiThread
    public MyProductOrderDetailPinTuan_ViewBinding(MyProductOrderDetailPinTuan target) {
        // The decor view is the root of the whole window, so any id in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyProductOrderDetailPinTuan_ViewBinding(final MyProductOrderDetailPinTuan target, View source) {
        // Stored first so unbind can later reach every field assigned below.
        this.target = target;

        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // The description string goes into the error the library raises when the id is absent,
        // naming both the field and the method that need the view.
        View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView, so a layout whose ic_back is another
        // widget type fails here.
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        icBackClickView = view;
        // DebouncingOnClickListener forwards to doClick while filtering out repeated clicks in
        // quick succession; all seven listeners call the same onViewClicked, which has to tell the
        // views apart by the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.kanjiaRecord = Utils.findRequiredViewAsType(source, R.id.kanjia_record, "field 'kanjiaRecord'", TextView.class);
        target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
        target.orderIntro = Utils.findRequiredViewAsType(source, R.id.order_intro, "field 'orderIntro'", TextView.class);
        target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.lgIcon = Utils.findRequiredViewAsType(source, R.id.lg_icon, "field 'lgIcon'", ImageView.class);
        target.logisticsContent = Utils.findRequiredViewAsType(source, R.id.logistics_content, "field 'logisticsContent'", TextView.class);
        target.logisticsTime = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'logisticsTime'", TextView.class);
        // The local view is reused for each click-wired lookup, and each result is copied into its
        // own ClickView field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.logistics_view, "field 'logisticsView' and method 'onViewClicked'");
        target.logisticsView = Utils.castView(view, R.id.logistics_view, "field 'logisticsView'", RelativeLayout.class);
        logisticsViewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shippingContractName = Utils.findRequiredViewAsType(source, R.id.shipping_contract_name, "field 'shippingContractName'", TextView.class);
        target.shippingContractPhone = Utils.findRequiredViewAsType(source, R.id.shipping_contract_phone, "field 'shippingContractPhone'", TextView.class);
        target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
        // The field name recycler_view is kept as written, since the description string and the
        // unbind step both use it.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", SuperRecyclerView.class);
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
        target.posageMoney = Utils.findRequiredViewAsType(source, R.id.posage_money, "field 'posageMoney'", TextView.class);
        target.youhuiPrice = Utils.findRequiredViewAsType(source, R.id.youhui_price, "field 'youhuiPrice'", TextView.class);
        target.buyCpupon = Utils.findRequiredViewAsType(source, R.id.buy_cpupon, "field 'buyCpupon'", TextView.class);
        target.waitPayMoney = Utils.findRequiredViewAsType(source, R.id.wait_pay_money, "field 'waitPayMoney'", TextView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
        target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'orderCreateTime'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
        target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
        cancelOrderBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
        payBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
        target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
        target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
        target.bottom_view1 = Utils.findRequiredViewAsType(source, R.id.bottom_view1, "field 'bottom_view1'", LinearLayout.class);
        target.product_img=Utils.findRequiredViewAsType(source,R.id.product_img,"field 'product_img'",ImageView.class);
        target.product_img1=Utils.findRequiredViewAsType(source,R.id.product_img1,"field 'product_img1'",ImageView.class);
        target.product_img2=Utils.findRequiredViewAsType(source,R.id.product_img2,"field 'product_img2'",ImageView.class);
        // look_detail is looked up only for its click, so the message names just the method and no
        // target field is assigned.
        view = Utils.findRequiredView(source, R.id.look_detail, "method 'onViewClicked'");
        lookDetailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv1_queren and tv1_quxiao follow the same pattern as look_detail: click only, with no
        // field on the target.
        view = Utils.findRequiredView(source, R.id.tv1_queren, "method 'onViewClicked'");
        tv1QuerenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv1_quxiao, "method 'onViewClicked'");
        tv1QuxiaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProductOrderDetailPinTuan target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        // Every field assigned in the constructor is set to null here, so activity code that
        // touches these views after unbind sees null.
        target.titleName = null;
        target.icBack = null;
        target.kanjiaRecord = null;
        target.orderStatusTxt = null;
        target.orderIntro = null;
        target.orderStateIcon = null;
        target.titleView = null;
        target.lgIcon = null;
        target.logisticsContent = null;
        target.logisticsTime = null;
        target.logisticsView = null;
        target.shippingContractName = null;
        target.shippingContractPhone = null;
        target.shippingAddressTxt = null;
        target.recycler_view = null;
        target.totalMoney = null;
        target.posageMoney = null;
        target.youhuiPrice = null;
        target.buyCpupon = null;
        target.waitPayMoney = null;
        target.orderNum = null;
        target.orderCreateTime = null;
        target.payTime = null;
        target.cancelOrderBtn = null;
        target.payBtn = null;
        target.pay_type = null;
        target.shop_name = null;
        target.bottom_view = null;
        target.bottom_view1 = null;
        target.product_img=null;
        target.product_img1=null;
        target.product_img2=null;

        // Listeners are detached because each anonymous listener captures target; after that, each
        // ClickView reference is dropped.
        icBackClickView.setOnClickListener(null);
        icBackClickView = null;
        logisticsViewClickView.setOnClickListener(null);
        logisticsViewClickView = null;
        cancelOrderBtnClickView.setOnClickListener(null);
        cancelOrderBtnClickView = null;
        payBtnClickView.setOnClickListener(null);
        payBtnClickView = null;
        lookDetailClickView.setOnClickListener(null);
        lookDetailClickView = null;
        tv1QuerenClickView.setOnClickListener(null);
        tv1QuerenClickView = null;
        tv1QuxiaoClickView.setOnClickListener(null);
        tv1QuxiaoClickView = null;
    }
}
