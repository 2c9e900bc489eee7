/*
 * Connects the activity's annotated fields to the views in its layout and routes taps on four of
 * them to onViewClicked. The constructor looks up each view by id under the source view and throws
 * if one is missing or of the wrong type. It keeps the four clickable views so unbind can detach
 * their listeners. unbind nulls the target's view fields, clears those listeners, and may be
 * called only once.
 */
package com.meltador.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class MyTrafficVQOrderDetailAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private MyTrafficVQOrderDetailAct target;

    /**
     * The four clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131296801;
    private View view2131298169;
    private View view2131297418;
    private View view2131296960;

    @UiThread
    public MyTrafficVQOrderDetailAct_ViewBinding(MyTrafficVQOrderDetailAct target) {
        // Searches from the window's decor view, so setContentView must already have run, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTrafficVQOrderDetailAct_ViewBinding(final MyTrafficVQOrderDetailAct target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error thrown when the view is missing or cannot be
        // cast.
        view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
        target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
        view2131296801 = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on cancel
        // normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onViewClicked'");
        target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", TextView.class);
        view2131298169 = view;
        // Same routing for pay, so a quick double tap does not start two payment screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in one call.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
        target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
        target.wzCarNum = Utils.findRequiredViewAsType(source, R.id.wz_car_num, "field 'wzCarNum'", TextView.class);
        target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
        target.wzTime = Utils.findRequiredViewAsType(source, R.id.wz_time, "field 'wzTime'", TextView.class);
        target.wzPlace = Utils.findRequiredViewAsType(source, R.id.wz_place, "field 'wzPlace'", TextView.class);
        target.wzAct = Utils.findRequiredViewAsType(source, R.id.wz_act, "field 'wzAct'", TextView.class);
        target.wzKoufen = Utils.findRequiredViewAsType(source, R.id.wz_koufen, "field 'wzKoufen'", TextView.class);
        target.wzZhinajin = Utils.findRequiredViewAsType(source, R.id.wz_zhinajin, "field 'wzZhinajin'", TextView.class);
        target.wzService = Utils.findRequiredViewAsType(source, R.id.wz_service, "field 'wzService'", TextView.class);
        target.wzTotalMoney = Utils.findRequiredViewAsType(source, R.id.wz_total_money, "field 'wzTotalMoney'", TextView.class);
        target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
        target.packageDetailView = Utils.findRequiredViewAsType(source, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
        target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
        view2131296960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
        target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTrafficVQOrderDetailAct target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.cancelOrderBtn = null;
        target.pay_btn = null;
        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleView = null;
        target.orderStatusTxt = null;
        target.orderStateIcon = null;
        target.wzCarNum = null;
        target.shippingAddressTxt = null;
        target.wzTime = null;
        target.wzPlace = null;
        target.wzAct = null;
        target.wzKoufen = null;
        target.wzZhinajin = null;
        target.wzService = null;
        target.wzTotalMoney = null;
        target.packageDetailTxt = null;
        target.packageDetailView = null;
        target.orderNumber = null;
        target.copyBtn = null;
        target.orderTime = null;
        target.deliveryTime = null;
        target.expressNumber = null;

        // Removing each listener means the view no longer holds the anonymous class that
        // references target.
        view2131296801.setOnClickListener(null);
        view2131296801 = null;
        view2131298169.setOnClickListener(null);
        view2131298169 = null;
        view2131297418.setOnClickListener(null);
        view2131297418 = null;
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
    }
}
