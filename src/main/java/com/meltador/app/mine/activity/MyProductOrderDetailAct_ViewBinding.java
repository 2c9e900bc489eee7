/*
 * Binds the views of a MyProductOrderDetailAct layout to the activity's fields and sends clicks on
 * six views to its onViewClicked(View) method, then undoes both in unbind. The one-argument
 * constructor uses the window's decor view as the lookup root and passes it to the two-argument
 * constructor, which does every lookup in one pass. Each view that gets a click listener is also
 * kept in a private field so that unbind can detach the listener later. Every lookup is required,
 * so a missing view or one of the wrong type makes Utils throw at bind time, with the quoted field
 * or method name in the message. unbind works once, and a second call throws.
 */
package com.meltador.app.mine.activity;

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

public class MyProductOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is held until unbind and set to null there, which is
   * how unbind detects a repeated call.
   */
  private MyProductOrderDetailAct target;

  /**
   * This field and the five below hold the raw views that received click listeners here, so unbind
   * can clear them. tv1_queren and tv1_quxiao are reachable only through these fields, because the
   * activity has no fields for them.
   */
  private View viewIcBack;

  private View viewLogisticsView;

  private View viewCancelOrderBtn;

  private View viewPayBtn;

  private View viewTv1Queren;

  private View viewTv1Quxiao;

  @UiThread
  public MyProductOrderDetailAct_ViewBinding(MyProductOrderDetailAct target) {
    // The lookup root is the whole window, so setContentView must already have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProductOrderDetailAct_ViewBinding(final MyProductOrderDetailAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A view that both fills a field and takes a click is fetched once as a plain View and then
    // cast. That way the same instance gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewIcBack = view;
    // DebouncingOnClickListener hands the click to doClick. All six listeners here call the same
    // onViewClicked(View), so the activity must tell the sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    view = Utils.findRequiredView(source, R.id.logistics_view, "field 'logisticsView' and method 'onViewClicked'");
    target.logisticsView = Utils.castView(view, R.id.logistics_view, "field 'logisticsView'", RelativeLayout.class);
    viewLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shippingContractName = Utils.findRequiredViewAsType(source, R.id.shipping_contract_name, "field 'shippingContractName'", TextView.class);
    target.shippingContractPhone = Utils.findRequiredViewAsType(source, R.id.shipping_contract_phone, "field 'shippingContractPhone'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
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
    viewCancelOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    viewPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
    target.bottom_view1 = Utils.findRequiredViewAsType(source, R.id.bottom_view1, "field 'bottom_view1'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.ll_wuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'll_wuliu'", LinearLayout.class);
    // Only a click is bound for tv1_queren, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv1_queren, "method 'onViewClicked'");
    viewTv1Queren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1_quxiao, "method 'onViewClicked'");
    viewTv1Quxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProductOrderDetailAct target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so from here on the binding no longer refers
    // to the activity.
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views, even while
    // the activity object itself is still alive.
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
    target.rcyview = null;
    target.ll_wuliu = null;

    // Each anonymous listener captures target, so removing the listeners cuts the path from these
    // views back to the activity.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewLogisticsView.setOnClickListener(null);
    viewLogisticsView = null;
    viewCancelOrderBtn.setOnClickListener(null);
    viewCancelOrderBtn = null;
    viewPayBtn.setOnClickListener(null);
    viewPayBtn = null;
    viewTv1Queren.setOnClickListener(null);
    viewTv1Queren = null;
    viewTv1Quxiao.setOnClickListener(null);
    viewTv1Quxiao = null;
  }
}
