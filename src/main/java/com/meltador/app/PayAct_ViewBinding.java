/*
 * Connects a PayAct to its layout: view fields are found by id under a root view and cast to their
 * types, and the back and pay buttons forward clicks to onViewClicked. unbind nulls those fields,
 * removes both listeners and refuses to run twice.
 */
package com.meltador.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayAct_ViewBinding implements Unbinder {
  private PayAct target;

  private View icBackView;

  private View payBtnView;

  @UiThread
  public PayAct_ViewBinding(PayAct target) {
    // Takes the window's decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAct_ViewBinding(final PayAct target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description when the id is missing or has the
    // wrong type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    // pay_btn is cast to Button here, so the layout's view must be a Button or a subclass.
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnView = view;
    // The debounced listener drops taps that arrive in quick succession before forwarding the
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.payTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.pay_type_recyclerview, "field 'payTypeRecyclerview'", RecyclerView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAct target = this.target;
    // Clearing target on the first call makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.payMoney = null;
    target.payBtn = null;
    target.end_time = null;
    target.payTypeRecyclerview = null;
    target.titleRightBtn2 = null;

    // Removing the listeners keeps these views from reaching the activity after unbinding.
    icBackView.setOnClickListener(null);
    icBackView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
