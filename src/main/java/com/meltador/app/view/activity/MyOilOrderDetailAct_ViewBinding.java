/*
 * Wires the order-detail screen's views into MyOilOrderDetailAct and later releases them. The
 * constructor looks up each required view by resource id under the given root and stores it in the
 * activity's matching field. For five clickable views (back, copy, cancel, pay and the
 * package-detail row) it also installs a debouncing click listener that forwards to the activity's
 * single onViewClicked handler. Those five views are kept in this object's own fields so unbind
 * can detach their listeners. unbind then clears every field the constructor set, and it may run
 * only once.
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

public class MyOilOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyOilOrderDetailAct target;

  /**
   * Views that received a click listener. They are held here so unbind can still remove the
   * listeners after the activity's own fields are cleared.
   */
  private View icBackView;
  private View copyBtnView;
  private View cancelOrderBtnView;
  private View payBtnView;
  private View packageDetailLayoutView;

  @UiThread
  public MyOilOrderDetailAct_ViewBinding(MyOilOrderDetailAct target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // The activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOilOrderDetailAct_ViewBinding(final MyOilOrderDetailAct target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the field if the id is
    // absent or the view has another type. A layout that drops one of these ids therefore fails at
    // bind time rather than later through a null field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the activity
    // field and also kept in icBackView for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled its
    // next posted message, so a rapid double tap reaches onViewClicked once. All five listeners
    // call the same handler, which must tell them apart by view id.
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
    target.shippingContractName = Utils.findRequiredViewAsType(source, R.id.shipping_contract_name, "field 'shippingContractName'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.oidIcon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oidIcon'", ImageView.class);
    target.oidName = Utils.findRequiredViewAsType(source, R.id.oid_name, "field 'oidName'", TextView.class);
    target.oilNum = Utils.findRequiredViewAsType(source, R.id.oil_num, "field 'oilNum'", TextView.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.productJifenCount = Utils.findRequiredViewAsType(source, R.id.product_jifen_count, "field 'productJifenCount'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.product_spec, "field 'productSpec'", TextView.class);
    target.packagePrice = Utils.findRequiredViewAsType(source, R.id.package_price, "field 'packagePrice'", TextView.class);
    target.cardPostagePrice = Utils.findRequiredViewAsType(source, R.id.card_postage_price, "field 'cardPostagePrice'", TextView.class);
    target.waitPayMoney = Utils.findRequiredViewAsType(source, R.id.wait_pay_money, "field 'waitPayMoney'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names the field as pay_btn, matching the activity's declaration, so a failed
    // lookup reports that name.
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onViewClicked'");
    target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.yunfei_view = Utils.findRequiredViewAsType(source, R.id.yunfei_view, "field 'yunfei_view'", LinearLayout.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.title_intro = Utils.findRequiredViewAsType(source, R.id.title_intro, "field 'title_intro'", TextView.class);
    // The package-detail row is kept in packageDetailLayoutView, while the activity field is
    // packageDetailView. Both refer to the same view.
    view = Utils.findRequiredView(source, R.id.package_detail_view, "field 'packageDetailView' and method 'onViewClicked'");
    target.packageDetailView = Utils.castView(view, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
    packageDetailLayoutView = view;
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
    // Copies the target into a local before nulling the field. The rest of the method can still
    // reach the activity, while a repeated call finds null and throws.
    MyOilOrderDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity no longer holds the bound views
    // after unbinding.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.shippingContractName = null;
    target.shippingAddressTxt = null;
    target.oidIcon = null;
    target.oidName = null;
    target.oilNum = null;
    target.productIcon = null;
    target.productName = null;
    target.oilPrice = null;
    target.productJifenCount = null;
    target.productSpec = null;
    target.packagePrice = null;
    target.cardPostagePrice = null;
    target.waitPayMoney = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.orderTime = null;
    target.deliveryTime = null;
    target.expressNumber = null;
    target.cancelOrderBtn = null;
    target.pay_btn = null;
    target.coupon_price = null;
    target.yunfei_view = null;
    target.packageDetailTxt = null;
    target.title_intro = null;
    target.packageDetailView = null;

    // Detaching the listeners stops the anonymous listeners, which capture the activity, from
    // keeping it reachable through the views.
    icBackView.setOnClickListener(null);
    icBackView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    packageDetailLayoutView.setOnClickListener(null);
    packageDetailLayoutView = null;
  }
}
