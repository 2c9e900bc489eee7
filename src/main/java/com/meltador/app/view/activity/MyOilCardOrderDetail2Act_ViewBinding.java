/*
 * Binds the order-detail activity's view fields from a root view and routes clicks on five of
 * those views to the activity's single onViewClicked method; unbind undoes both steps. The
 * one-argument constructor searches the activity's whole window, so the layout must already be set
 * when the binding is built. Each clickable view is also kept in its own field here, which is how
 * unbind can reach it later to remove its listener. After unbind the binding cannot be reused, and
 * a second unbind throws.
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

public class MyOilCardOrderDetail2Act_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private MyOilCardOrderDetail2Act target;

  /**
   * Holds the view found for R.id.ic_back so unbind can remove its click listener after the
   * activity's field is nulled.
   */
  private View view2131297418;

  /**
   * Holds the view found for R.id.recharge_plan_view, kept only for detaching its listener in
   * unbind.
   */
  private View view2131298589;

  /**
   * Holds the view found for R.id.copy_btn, kept only for detaching its listener in unbind.
   */
  private View view2131296960;

  /**
   * Holds the view found for R.id.cancel_order_btn, kept only for detaching its listener in
   * unbind.
   */
  private View view2131296801;

  /**
   * Holds the view found for R.id.pay_btn, kept only for detaching its listener in unbind.
   */
  private View view2131298169;

  @UiThread
  public MyOilCardOrderDetail2Act_ViewBinding(MyOilCardOrderDetail2Act target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOilCardOrderDetail2Act_ViewBinding(final MyOilCardOrderDetail2Act target,
      View source) {
    // Stored before any lookup so unbind can later find the activity whose fields it must clear.
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are looked up once as a plain View, then cast into the typed field, so the
    // same object gets both the field and the listener; a missing id or wrong type fails here with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    // The debouncing listener from ButterKnife suppresses rapid repeat clicks, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which tells them apart only by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
    target.oilType = Utils.findRequiredViewAsType(source, R.id.oil_type, "field 'oilType'", TextView.class);
    target.oilTitle = Utils.findRequiredViewAsType(source, R.id.oil_title, "field 'oilTitle'", TextView.class);
    target.oilNum = Utils.findRequiredViewAsType(source, R.id.oil_num, "field 'oilNum'", TextView.class);
    target.monthPrice = Utils.findRequiredViewAsType(source, R.id.month_price, "field 'monthPrice'", TextView.class);
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", TextView.class);
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.rechargePlanTxt = Utils.findRequiredViewAsType(source, R.id.recharge_plan_txt, "field 'rechargePlanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_plan_view, "field 'rechargePlanView' and method 'onViewClicked'");
    target.rechargePlanView = Utils.castView(view, R.id.recharge_plan_view, "field 'rechargePlanView'", LinearLayout.class);
    view2131298589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuechongzhi_price = Utils.findRequiredViewAsType(source, R.id.yuechongzhi_price, "field 'yuechongzhi_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    view2131298169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_detail2_view = Utils.findRequiredViewAsType(source, R.id.order_detail2_view, "field 'order_detail2_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind hits the
    // exception below instead of clearing things twice.
    MyOilCardOrderDetail2Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity stops holding references to its views.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.oilType = null;
    target.oilTitle = null;
    target.oilNum = null;
    target.monthPrice = null;
    target.orderContent = null;
    target.couponCount = null;
    target.payPrice = null;
    target.rechargePlanTxt = null;
    target.rechargePlanView = null;
    target.llview = null;
    target.packageDetailTxt = null;
    target.packageDetailView = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.orderTime = null;
    target.deliveryTime = null;
    target.expressNumber = null;
    target.cancelOrderBtn = null;
    target.yuechongzhi_price = null;
    target.payBtn = null;
    target.order_detail2_view = null;

    // Listeners are detached through the kept view fields, since the activity's own fields were
    // just nulled; each kept field is then cleared.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131298589.setOnClickListener(null);
    view2131298589 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131298169.setOnClickListener(null);
    view2131298169 = null;
  }
}
