/*
 * Connects the oil card package activity's fields to views in its window and sends clicks on ten
 * of them to one handler. The constructor finds each view by id, stores it on the activity, and
 * for clickable views also keeps the view in a private field and attaches a debouncing listener
 * that calls the activity's onViewClicked. unbind may run only once: it clears the activity's
 * fields, then detaches every listener using the private fields.
 */
package com.meltador.app.view.activity;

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

public class OilCardPackageAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, which marks the bindings as cleared.
   */
  private OilCardPackageAct target;

  private View icBackView;

  private View titleRightBtnView;

  private View jianBtnView;

  private View jiaBtnView;

  /**
   * This private field and the activity's field of the same name are separate: the activity's copy
   * is cast to LinearLayout, while this one is the plain View kept for detaching the listener. The
   * same holds for myCouponView, noOidcardView and haveOidcardView.
   */
  private View rechargePlanView;

  private View myCouponView;

  private View rechargeView;

  private View getOidcardView;

  private View noOidcardView;

  private View haveOidcardView;

  @UiThread
  public OilCardPackageAct_ViewBinding(OilCardPackageAct target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardPackageAct_ViewBinding(final OilCardPackageAct target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException with the field description when the id is
    // missing or the view is not of the given class.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Found as a plain View first so the same object can be cast for the activity field, stored
    // for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable is posted back to
    // the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    // Unlike the detail screen, the right title button here is clickable and shares the same
    // handler.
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
    // The two ImageViews bound here and at jia_btn each get their own listener, but both call
    // onViewClicked, which must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.jian_btn, "field 'jianBtn' and method 'onViewClicked'");
    target.jianBtn = Utils.castView(view, R.id.jian_btn, "field 'jianBtn'", ImageView.class);
    jianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuechongAccount = Utils.findRequiredViewAsType(source, R.id.yuechong_account, "field 'yuechongAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jia_btn, "field 'jiaBtn' and method 'onViewClicked'");
    target.jiaBtn = Utils.castView(view, R.id.jia_btn, "field 'jiaBtn'", ImageView.class);
    jiaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taocanView = Utils.findRequiredViewAsType(source, R.id.taocan_view, "field 'taocanView'", LinearLayout.class);
    // The field name differs from the id: the activity's rcyview holds the view with id
    // recycler_view.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.rechargePlanTxt = Utils.findRequiredViewAsType(source, R.id.recharge_plan_txt, "field 'rechargePlanTxt'", TextView.class);
    // Bound twice over in effect: the activity gets a LinearLayout-typed field and this binding
    // keeps the View for later listener removal.
    view = Utils.findRequiredView(source, R.id.recharge_plan_view, "field 'rechargePlanView' and method 'onViewClicked'");
    target.rechargePlanView = Utils.castView(view, R.id.recharge_plan_view, "field 'rechargePlanView'", LinearLayout.class);
    rechargePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_coupon_view, "field 'myCouponView' and method 'onViewClicked'");
    target.myCouponView = Utils.castView(view, R.id.my_coupon_view, "field 'myCouponView'", LinearLayout.class);
    myCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rechargeInfo = Utils.findRequiredViewAsType(source, R.id.recharge_info, "field 'rechargeInfo'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    // The recharge view is cast as TextView for the activity, and its listener calls the same
    // shared handler as every other clickable view.
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.addOidcard = Utils.findRequiredViewAsType(source, R.id.add_oidcard, "field 'addOidcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_oidcard, "field 'getOidcard' and method 'onViewClicked'");
    target.getOidcard = Utils.castView(view, R.id.get_oidcard, "field 'getOidcard'", TextView.class);
    getOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-card and have-card containers are both clickable; which one is visible is up to the
    // activity, and both dispatch to onViewClicked.
    view = Utils.findRequiredView(source, R.id.no_oidcard_view, "field 'noOidcardView' and method 'onViewClicked'");
    target.noOidcardView = Utils.castView(view, R.id.no_oidcard_view, "field 'noOidcardView'", LinearLayout.class);
    noOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oidIcon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oidIcon'", ImageView.class);
    target.oidcardName = Utils.findRequiredViewAsType(source, R.id.oidcard_name, "field 'oidcardName'", TextView.class);
    target.oidcardNum = Utils.findRequiredViewAsType(source, R.id.oidcard_num, "field 'oidcardNum'", TextView.class);
    // A second SuperRecyclerView, bound without a click listener, so it needs no private field and
    // no detach step in unbind.
    target.price_recycler = Utils.findRequiredViewAsType(source, R.id.price_recycler, "field 'price_recycler'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.have_oidcard_view, "field 'haveOidcardView' and method 'onViewClicked'");
    target.haveOidcardView = Utils.castView(view, R.id.have_oidcard_view, "field 'haveOidcardView'", RelativeLayout.class);
    haveOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if any required view above was missing, construction has already thrown and the
    // activity is left partly bound.
    target.oilcardSlectView = Utils.findRequiredViewAsType(source, R.id.oilcard_slect_view, "field 'oilcardSlectView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardPackageAct target = this.target;
    // A repeated unbind throws here, so the fields below are only ever cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, listener-bearing or not, so the activity holds no
    // views after unbind.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.jianBtn = null;
    target.yuechongAccount = null;
    target.jiaBtn = null;
    target.taocanView = null;
    target.rcyview = null;
    target.rechargePlanTxt = null;
    target.rechargePlanView = null;
    target.couponCount = null;
    target.myCouponView = null;
    target.rechargeInfo = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.recharge = null;
    target.ll_view = null;
    target.addOidcard = null;
    target.getOidcard = null;
    target.noOidcardView = null;
    target.oidIcon = null;
    target.oidcardName = null;
    target.oidcardNum = null;
    target.price_recycler = null;
    target.haveOidcardView = null;
    target.oilcardSlectView = null;

    // Removes each of the ten listeners through the stored views, since the activity's own copies
    // were just nulled above; each listener captures the activity, so this drops those references
    // too.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    jianBtnView.setOnClickListener(null);
    jianBtnView = null;
    jiaBtnView.setOnClickListener(null);
    jiaBtnView = null;
    rechargePlanView.setOnClickListener(null);
    rechargePlanView = null;
    myCouponView.setOnClickListener(null);
    myCouponView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    getOidcardView.setOnClickListener(null);
    getOidcardView = null;
    noOidcardView.setOnClickListener(null);
    noOidcardView = null;
    haveOidcardView.setOnClickListener(null);
    haveOidcardView = null;
  }
}
