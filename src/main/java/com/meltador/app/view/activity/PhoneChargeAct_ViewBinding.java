/*
 * Connects PhoneChargeAct's fields to the views in its layout and sends clicks from seven of those
 * views to the activity's single onViewClicked handler. The constructor looks up each resource id
 * under a root view, casts the view to the field's type and stores it in the activity. For
 * clickable views it also keeps the raw View here and attaches a debouncing listener. unbind
 * reverses all of this exactly once: it nulls every field, then detaches every listener, and a
 * second call throws.
 */
package com.meltador.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class PhoneChargeAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private PhoneChargeAct target;

  /**
   * Raw references to the clickable views, kept here so unbind can detach their listeners after
   * the activity's own fields have been nulled.
   */
  private View icBackView;
  private View titleRightBtnView;
  private View jianBtnView;
  private View jiaBtnView;
  private View rechargeView;
  private View couponViewClick;
  private View planViewClick;

  @UiThread
  public PhoneChargeAct_ViewBinding(PhoneChargeAct target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window;
    // setContentView must already have run, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneChargeAct_ViewBinding(final PhoneChargeAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    // Each clickable view follows the same steps: find it once, cast it into the activity field,
    // remember the raw view, then attach a listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so the activity must tell buttons apart with
        // p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rechargeEtPhone = Utils.findRequiredViewAsType(source, R.id.recharge_et_phone, "field 'rechargeEtPhone'", EditText.class);
    target.contractImg = Utils.findRequiredViewAsType(source, R.id.contract_img, "field 'contractImg'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SuperRecyclerView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.jian_btn, "field 'jianBtn' and method 'onViewClicked'");
    target.jianBtn = Utils.castView(view, R.id.jian_btn, "field 'jianBtn'", ImageView.class);
    jianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuechongAccount = Utils.findRequiredViewAsType(source, R.id.yuechong_account, "field 'yuechongAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jia_btn, "field 'jiaBtn' and method 'onViewClicked'");
    target.jiaBtn = Utils.castView(view, R.id.jia_btn, "field 'jiaBtn'", ImageView.class);
    jiaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rechargePlan = Utils.findRequiredViewAsType(source, R.id.recharge_plan, "field 'rechargePlan'", TextView.class);
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    target.taocanView = Utils.findRequiredViewAsType(source, R.id.taocan_view, "field 'taocanView'", LinearLayout.class);
    target.selectTaocanName = Utils.findRequiredViewAsType(source, R.id.select_taocan_name, "field 'selectTaocanName'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recharge_intro = Utils.findRequiredViewAsType(source, R.id.recharge_intro, "field 'recharge_intro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_view, "field 'coupon_view' and method 'onViewClicked'");
    target.coupon_view = Utils.castView(view, R.id.coupon_view, "field 'coupon_view'", LinearLayout.class);
    // Saved under a name that differs from the field but plays the same role as icBackView, and it
    // is cleared in unbind.
    couponViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_view, "field 'plan_view' and method 'onViewClicked'");
    target.plan_view = Utils.castView(view, R.id.plan_view, "field 'plan_view'", LinearLayout.class);
    planViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; no click listener is attached here.
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing anything, so an unbind
    // that fails part-way still cannot run twice.
    PhoneChargeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to views after unbind.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.location = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rechargeEtPhone = null;
    target.contractImg = null;
    target.recyclerview = null;
    target.xtablayout = null;
    target.jianBtn = null;
    target.yuechongAccount = null;
    target.jiaBtn = null;
    target.rechargePlan = null;
    target.couponCount = null;
    target.taocanView = null;
    target.selectTaocanName = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.recharge = null;
    target.recharge_intro = null;
    target.coupon_view = null;
    target.plan_view = null;
    target.ll_view = null;

    // The anonymous listeners capture the activity, so detaching them removes the views'
    // references back to it.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    jianBtnView.setOnClickListener(null);
    jianBtnView = null;
    jiaBtnView.setOnClickListener(null);
    jiaBtnView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    couponViewClick.setOnClickListener(null);
    couponViewClick = null;
    planViewClick.setOnClickListener(null);
    planViewClick = null;
  }
}
