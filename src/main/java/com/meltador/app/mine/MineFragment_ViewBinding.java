/*
 * Connects a MineFragment to the views of an inflated layout and clears that connection later. The
 * constructor looks up each required view by id in the source hierarchy and stores it in a field
 * on the target. Eighteen of those views also get a debounced click listener that sends the
 * clicked view to target.onViewClicked, so one handler serves them all. unbind() reverses this: it
 * nulls all 32 target fields and detaches the eighteen listeners, and it may run only once per
 * instance.
 */
package com.meltador.app.mine;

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

/**
 * Implementing Unbinder lets the fragment keep this object as an Unbinder and release every
 * binding with a single unbind() call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind(), so null here means the bindings are
   * already cleared.
   */
  private MineFragment target;

  /**
   * Each *Click field holds the same View instance that received a listener, so unbind() can still
   * reach it after the target's own fields are nulled.
   */
  private View xiaoxiBtnClick;

  private View signBtnClick;

  private View headIconViewClick;

  private View couponViewClick;

  private View integralViewClick;

  private View collectViewClick;

  private View openVipViewClick;

  private View lookOverAllOrderClick;

  private View waitPayViewClick;

  private View waitFahuoClick;

  private View waitShouhuoViewClick;

  private View waitPingjiaViewClick;

  private View tuikuanViewClick;

  private View myWalletClick;

  private View myAddressClick;

  private View myKefuViewClick;

  private View myShopViewClick;

  private View myPromoteViewClick;

  /**
   * Binding runs in the order written; if a lookup or cast throws, the fields bound before it stay
   * assigned and the later ones stay unset.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id produces an
    // exception message that mentions both.
    view = Utils.findRequiredView(source, R.id.xiaoxi_btn, "field 'xiaoxiBtn' and method 'onViewClicked'");
    // castView reuses the view already found and fails if it is not an ImageView, rather than
    // searching the hierarchy a second time.
    target.xiaoxiBtn = Utils.castView(view, R.id.xiaoxi_btn, "field 'xiaoxiBtn'", ImageView.class);
    xiaoxiBtnClick = view;
    // ButterKnife's debouncing listener drops a rapid second click until the first has been
    // handled, and this holds across all eighteen listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single handler on the target tell the eighteen sources
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no reference in this class.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.accountUesrName = Utils.findRequiredViewAsType(source, R.id.account_uesr_name, "field 'accountUesrName'", TextView.class);
    target.vipFlg = Utils.findRequiredViewAsType(source, R.id.vip_flg, "field 'vipFlg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'signBtn' and method 'onViewClicked'");
    target.signBtn = Utils.castView(view, R.id.sign_btn, "field 'signBtn'", ImageView.class);
    signBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head icon image is bound without a listener; clicks are taken by the RelativeLayout
    // around it.
    view = Utils.findRequiredView(source, R.id.head_icon_view, "field 'headIconView' and method 'onViewClicked'");
    target.headIconView = Utils.castView(view, R.id.head_icon_view, "field 'headIconView'", RelativeLayout.class);
    headIconViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count text and its clickable LinearLayout container are bound as a pair; only the
    // container gets a listener.
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_view, "field 'couponView' and method 'onViewClicked'");
    target.couponView = Utils.castView(view, R.id.coupon_view, "field 'couponView'", LinearLayout.class);
    couponViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralNum = Utils.findRequiredViewAsType(source, R.id.integral_num, "field 'integralNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_view, "field 'integralView' and method 'onViewClicked'");
    target.integralView = Utils.castView(view, R.id.integral_view, "field 'integralView'", LinearLayout.class);
    integralViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name is used exactly as the target declares it; the id and the description string
    // must match it for the binding and the error text to line up.
    target.banlance_num = Utils.findRequiredViewAsType(source, R.id.banlance_num, "field 'banlance_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_view, "field 'collectView' and method 'onViewClicked'");
    target.collectView = Utils.castView(view, R.id.collect_view, "field 'collectView'", LinearLayout.class);
    collectViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vip_view, "field 'openVipView' and method 'onViewClicked'");
    target.openVipView = Utils.castView(view, R.id.open_vip_view, "field 'openVipView'", RelativeLayout.class);
    openVipViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView is clickable in the same way as the layouts, so it follows the same find, cast,
    // store and listen steps.
    view = Utils.findRequiredView(source, R.id.look_over_all_order, "field 'lookOverAllOrder' and method 'onViewClicked'");
    target.lookOverAllOrder = Utils.castView(view, R.id.look_over_all_order, "field 'lookOverAllOrder'", TextView.class);
    lookOverAllOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four order-status rows that follow each pair a TextView count with a clickable
    // LinearLayout, and each count is bound just before its row.
    target.waitPayCount = Utils.findRequiredViewAsType(source, R.id.wait_pay_count, "field 'waitPayCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_pay_view, "field 'waitPayView' and method 'onViewClicked'");
    target.waitPayView = Utils.castView(view, R.id.wait_pay_view, "field 'waitPayView'", LinearLayout.class);
    waitPayViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitFahuoCount = Utils.findRequiredViewAsType(source, R.id.wait_fahuo_count, "field 'waitFahuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_fahuo, "field 'waitFahuo' and method 'onViewClicked'");
    target.waitFahuo = Utils.castView(view, R.id.wait_fahuo, "field 'waitFahuo'", LinearLayout.class);
    waitFahuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitShouhuoCount = Utils.findRequiredViewAsType(source, R.id.wait_shouhuo_count, "field 'waitShouhuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_shouhuo_view, "field 'waitShouhuoView' and method 'onViewClicked'");
    target.waitShouhuoView = Utils.castView(view, R.id.wait_shouhuo_view, "field 'waitShouhuoView'", LinearLayout.class);
    waitShouhuoViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitPingjiaCount = Utils.findRequiredViewAsType(source, R.id.wait_pingjia_count, "field 'waitPingjiaCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_pingjia_view, "field 'waitPingjiaView' and method 'onViewClicked'");
    target.waitPingjiaView = Utils.castView(view, R.id.wait_pingjia_view, "field 'waitPingjiaView'", LinearLayout.class);
    waitPingjiaViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuikuanCount = Utils.findRequiredViewAsType(source, R.id.tuikuan_count, "field 'tuikuanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tuikuan_view, "field 'tuikuanView' and method 'onViewClicked'");
    target.tuikuanView = Utils.castView(view, R.id.tuikuan_view, "field 'tuikuanView'", LinearLayout.class);
    tuikuanViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wallet, address, customer-service, shop and promote rows are RelativeLayouts, and each
    // of them is clickable.
    view = Utils.findRequiredView(source, R.id.my_wallet, "field 'myWallet' and method 'onViewClicked'");
    target.myWallet = Utils.castView(view, R.id.my_wallet, "field 'myWallet'", RelativeLayout.class);
    myWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address, "field 'myAddress' and method 'onViewClicked'");
    target.myAddress = Utils.castView(view, R.id.my_address, "field 'myAddress'", RelativeLayout.class);
    myAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The kefu_time text sits inside the clickable kefu row but is bound only as a plain field.
    target.kefuTime = Utils.findRequiredViewAsType(source, R.id.kefu_time, "field 'kefuTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_kefu_view, "field 'myKefuView' and method 'onViewClicked'");
    target.myKefuView = Utils.castView(view, R.id.my_kefu_view, "field 'myKefuView'", RelativeLayout.class);
    myKefuViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_view, "field 'myShopView' and method 'onViewClicked'");
    target.myShopView = Utils.castView(view, R.id.my_shop_view, "field 'myShopView'", RelativeLayout.class);
    myShopViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_promote_view, "field 'myPromoteView' and method 'onViewClicked'");
    target.myPromoteView = Utils.castView(view, R.id.my_promote_view, "field 'myPromoteView'", RelativeLayout.class);
    myPromoteViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The outer LinearLayout is bound last and without a listener, so it gets a field but no entry
    // in unbind's listener cleanup.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before the null check lets a second call fail at once with
    // IllegalStateException instead of partly clearing again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binder as spent before any other cleanup runs.
    this.target = null;

    // Every view field that the constructor assigned on the fragment is nulled, so later code that
    // checks a bound field for null can tell the view is gone.
    target.xiaoxiBtn = null;
    target.headIcon = null;
    target.accountUesrName = null;
    target.vipFlg = null;
    target.content = null;
    target.signBtn = null;
    target.headIconView = null;
    target.couponCount = null;
    target.couponView = null;
    target.integralNum = null;
    target.integralView = null;
    target.banlance_num = null;
    target.collectView = null;
    target.openVipView = null;
    target.lookOverAllOrder = null;
    target.waitPayCount = null;
    target.waitPayView = null;
    target.waitFahuoCount = null;
    target.waitFahuo = null;
    target.waitShouhuoCount = null;
    target.waitShouhuoView = null;
    target.waitPingjiaCount = null;
    target.waitPingjiaView = null;
    target.tuikuanCount = null;
    target.tuikuanView = null;
    target.myWallet = null;
    target.myAddress = null;
    target.kefuTime = null;
    target.myKefuView = null;
    target.myShopView = null;
    target.myPromoteView = null;
    target.parentView = null;

    // The anonymous listeners capture the target, so removing them stops each view from holding a
    // reference back to the fragment.
    xiaoxiBtnClick.setOnClickListener(null);
    xiaoxiBtnClick = null;
    signBtnClick.setOnClickListener(null);
    signBtnClick = null;
    headIconViewClick.setOnClickListener(null);
    headIconViewClick = null;
    couponViewClick.setOnClickListener(null);
    couponViewClick = null;
    integralViewClick.setOnClickListener(null);
    integralViewClick = null;
    collectViewClick.setOnClickListener(null);
    collectViewClick = null;
    openVipViewClick.setOnClickListener(null);
    openVipViewClick = null;
    lookOverAllOrderClick.setOnClickListener(null);
    lookOverAllOrderClick = null;
    waitPayViewClick.setOnClickListener(null);
    waitPayViewClick = null;
    waitFahuoClick.setOnClickListener(null);
    waitFahuoClick = null;
    waitShouhuoViewClick.setOnClickListener(null);
    waitShouhuoViewClick = null;
    waitPingjiaViewClick.setOnClickListener(null);
    waitPingjiaViewClick = null;
    tuikuanViewClick.setOnClickListener(null);
    tuikuanViewClick = null;
    myWalletClick.setOnClickListener(null);
    myWalletClick = null;
    myAddressClick.setOnClickListener(null);
    myAddressClick = null;
    myKefuViewClick.setOnClickListener(null);
    myKefuViewClick = null;
    myShopViewClick.setOnClickListener(null);
    myShopViewClick = null;
    myPromoteViewClick.setOnClickListener(null);
    myPromoteViewClick = null;
  }
}
