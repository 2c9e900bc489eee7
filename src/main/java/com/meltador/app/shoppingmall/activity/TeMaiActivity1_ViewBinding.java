/*
 * Wires the views of a TeMaiActivity1 layout into the activity's fields and sends clicks on
 * seventeen of those views to the activity's single onViewClicked handler. It also undoes all of
 * this on request. The constructor finds each view by resource ID under a root view, casts it to
 * the field's widget type and stores it on the activity. For each clickable view it also keeps its
 * own reference and attaches a debounced listener. unbind may be called at most once, and only
 * after construction succeeded; it clears every activity field it set and removes every listener
 * it attached, so the view tree no longer points back at the activity.
 */
package com.meltador.app.shoppingmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;
import com.meltador.app.view.customview.FlyBanner;

/**
 * Implements Unbinder so callers that hold only that interface can release the bindings; one
 * instance serves one activity.
 */
public class TeMaiActivity1_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind; null here means the bindings
   * have already been released.
   */
  private TeMaiActivity1 target;

  /**
   * Each clicked* field keeps the exact View that received a listener, so unbind can remove it
   * later. This works even for the cart button, which has no activity field, and regardless of
   * whether the activity's field was already nulled.
   */
  private View clickedIcBack;
  private View clickedSelectSpecView;
  private View clickedExchangeBtn;
  private View clickedPeicIntroView;
  private View clickedDianpuButtom;
  private View clickedHuodongView;
  private View clickedMoreBrandView;
  private View clickedKefuBtn;
  private View clickedCollectBtn;
  private View clickedAddShopcartBtn;
  private View clickedSelectAddressView;
  private View clickedGetVoucherView;
  private View clickedBuyNow2;
  private View clickedPintuanBtn;
  private View clickedContinueBargainBtn;
  private View clickedCantuanBtn;
  /**
   * clickedGouwucheBtn is the only click target with no matching activity field; this is the only
   * reference to it.
   */
  private View clickedGouwucheBtn;

  @UiThread
  public TeMaiActivity1_ViewBinding(TeMaiActivity1 target) {
    // Uses the window's decor view as the lookup root, so every ID is searched across the whole
    // window content. The activity must already have its content view set, or the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root; target is final because the anonymous listeners capture it.
   */
  @UiThread
  public TeMaiActivity1_ViewBinding(final TeMaiActivity1 target, View source) {
    this.target = target;

    // view is reused as scratch for every clickable lookup: it is found once, cast for the field,
    // remembered in a clicked* field, and then given a listener.
    View view;
    // findRequiredView throws IllegalStateException naming this description if the ID is absent
    // under source. A layout missing any of these IDs therefore fails here rather than later with
    // a NullPointerException; the description string is used only in that message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView throws IllegalStateException with the field description if the found view is not an
    // ImageView, instead of a raw ClassCastException.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    clickedIcBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the previous debounced click. The gate is shared by all such listeners, so a
    // fast double tap, even on two different buttons here, yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked must tell the sources
        // apart by ID; all seventeen clickable views share this one handler.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the checked cast for views that need no
    // listener. It throws IllegalStateException on a missing ID or a wrong type.
    target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
    target.spec_select_txt = Utils.findRequiredViewAsType(source, R.id.spec_spec_txt, "field 'spec_select_txt'", TextView.class);
    // Same pattern as the back button, but the view is cast to LinearLayout; the container itself
    // is clickable, not one of its children.
    view = Utils.findRequiredView(source, R.id.select_spec_view, "field 'selectSpecView' and method 'onViewClicked'");
    target.selectSpecView = Utils.castView(view, R.id.select_spec_view, "field 'selectSpecView'", LinearLayout.class);
    clickedSelectSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.product_more_img = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'product_more_img'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
    clickedExchangeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spec_info = Utils.findRequiredViewAsType(source, R.id.spec_info, "field 'spec_info'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.productContent = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContent'", TextView.class);
    target.fanye1 = Utils.findRequiredViewAsType(source, R.id.fanye1, "field 'fanye1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianpu_buttom, "field 'dianpu_buttom' and method 'onViewClicked'");
    target.dianpu_buttom = Utils.castView(view, R.id.dianpu_buttom, "field 'dianpu_buttom'", ImageView.class);
    clickedDianpuButtom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // huodong_view is bound as a RelativeLayout. Changing the layout's type for this ID requires
    // changing both this cast and the activity's field type, or castView throws when the binding
    // is built.
    view = Utils.findRequiredView(source, R.id.huodong_view, "field 'huodongView' and method 'onViewClicked'");
    target.huodongView = Utils.castView(view, R.id.huodong_view, "field 'huodongView'", RelativeLayout.class);
    clickedHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentNumTxt = Utils.findRequiredViewAsType(source, R.id.comment_num_txt, "field 'commentNumTxt'", TextView.class);
    target.haopingTxt = Utils.findRequiredViewAsType(source, R.id.haoping_txt, "field 'haopingTxt'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.productCommitStarView = Utils.findRequiredViewAsType(source, R.id.product_commit_star_view, "field 'productCommitStarView'", LinearLayout.class);
    target.commentTimeAndSpec = Utils.findRequiredViewAsType(source, R.id.comment_time_and_spec, "field 'commentTimeAndSpec'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commitProductImgView = Utils.findRequiredViewAsType(source, R.id.commit_product_img_view, "field 'commitProductImgView'", LinearLayout.class);
    target.brandImg = Utils.findRequiredViewAsType(source, R.id.brand_img, "field 'brandImg'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.brandCount = Utils.findRequiredViewAsType(source, R.id.brand_count, "field 'brandCount'", TextView.class);
    // As with the other clickable containers, the listener sits on the layout itself, so taps
    // anywhere inside it reach onViewClicked unless a child consumes them.
    view = Utils.findRequiredView(source, R.id.more_brand_view, "field 'moreBrandView' and method 'onViewClicked'");
    target.moreBrandView = Utils.castView(view, R.id.more_brand_view, "field 'moreBrandView'", RelativeLayout.class);
    clickedMoreBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefuBtn' and method 'onViewClicked'");
    target.kefuBtn = Utils.castView(view, R.id.kefu_btn, "field 'kefuBtn'", ImageView.class);
    clickedKefuBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCartCount = Utils.findRequiredViewAsType(source, R.id.shop_cart_count, "field 'shopCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
    clickedCollectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopcart_btn, "field 'addShopcartBtn' and method 'onViewClicked'");
    target.addShopcartBtn = Utils.castView(view, R.id.add_shopcart_btn, "field 'addShopcartBtn'", TextView.class);
    clickedAddShopcartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noCommentTxt = Utils.findRequiredViewAsType(source, R.id.no_comment_txt, "field 'noCommentTxt'", TextView.class);
    target.comment_view = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'comment_view'", LinearLayout.class);
    // The RecyclerView is only found and stored; setting adapters and layout managers is left to
    // the activity.
    target.comment_img_recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_img_recyclerview, "field 'comment_img_recyclerview'", RecyclerView.class);
    target.nomalView = Utils.findRequiredViewAsType(source, R.id.nomal_view, "field 'nomalView'", LinearLayout.class);
    target.productPrice2 = Utils.findRequiredViewAsType(source, R.id.product_price2, "field 'productPrice2'", TextView.class);
    target.marketPrice2 = Utils.findRequiredViewAsType(source, R.id.market_price2, "field 'marketPrice2'", TextView.class);
    target.limitTxt = Utils.findRequiredViewAsType(source, R.id.limit_txt, "field 'limitTxt'", TextView.class);
    target.actView = Utils.findRequiredViewAsType(source, R.id.act_view, "field 'actView'", LinearLayout.class);
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.comment_num_view, "field 'commentNumView'", LinearLayout.class);
    target.businessReplyTxt = Utils.findRequiredViewAsType(source, R.id.business_reply_txt, "field 'businessReplyTxt'", TextView.class);
    target.shipping_txt = Utils.findRequiredViewAsType(source, R.id.shipping_txt, "field 'shipping_txt'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.peic_intro_view, "field 'peic_intro_view' and method 'onViewClicked'");
    target.peic_intro_view = Utils.castView(view, R.id.peic_intro_view, "field 'peic_intro_view'", LinearLayout.class);
    clickedPeicIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peic_intro_txt = Utils.findRequiredViewAsType(source, R.id.peic_intro_txt, "field 'peic_intro_txt'", TextView.class);
    target.huodong_txt = Utils.findRequiredViewAsType(source, R.id.huodong_txt, "field 'huodong_txt'", TextView.class);
    target.huodong_txt1 = Utils.findRequiredViewAsType(source, R.id.huodong_txt1, "field 'huodong_txt1'", TextView.class);
    target.huodong_txt2 = Utils.findRequiredViewAsType(source, R.id.huodong_txt2, "field 'huodong_txt2'", TextView.class);
    target.posage_money = Utils.findRequiredViewAsType(source, R.id.posage_money, "field 'posage_money'", TextView.class);
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    // The WebView is stored like any other field; unbind later nulls only the field and neither
    // destroys nor detaches the WebView.
    target.imgWebview = Utils.findRequiredViewAsType(source, R.id.imgWebview, "field 'imgWebview'", WebView.class);
    target.hd_type_txt = Utils.findRequiredViewAsType(source, R.id.hd_type_txt, "field 'hd_type_txt'", TextView.class);
    // The lookups are independent of each other; their order only decides which missing ID is
    // reported first when several are absent.
    view = Utils.findRequiredView(source, R.id.select_address_view, "field 'select_address_view' and method 'onViewClicked'");
    target.select_address_view = Utils.castView(view, R.id.select_address_view, "field 'select_address_view'", LinearLayout.class);
    clickedSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_voucher_view, "field 'get_voucher_view' and method 'onViewClicked'");
    target.get_voucher_view = Utils.castView(view, R.id.get_voucher_view, "field 'get_voucher_view'", LinearLayout.class);
    clickedGetVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now2, "field 'buyNow2' and method 'onViewClicked'");
    target.buyNow2 = Utils.castView(view, R.id.buy_now2, "field 'buyNow2'", TextView.class);
    clickedBuyNow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pintuan_btn, "field 'pintuan_btn' and method 'onViewClicked'");
    target.pintuan_btn = Utils.castView(view, R.id.pintuan_btn, "field 'pintuan_btn'", TextView.class);
    clickedPintuanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_bargain_btn, "field 'continueBargainBtn' and method 'onViewClicked'");
    target.continueBargainBtn = Utils.castView(view, R.id.continue_bargain_btn, "field 'continueBargainBtn'", TextView.class);
    clickedContinueBargainBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voucher_txt = Utils.findRequiredViewAsType(source, R.id.voucher_txt, "field 'voucher_txt'", TextView.class);
    target.bottomBargainView = Utils.findRequiredViewAsType(source, R.id.bottom_bargain_view, "field 'bottomBargainView'", LinearLayout.class);
    target.botoomNomalView = Utils.findRequiredViewAsType(source, R.id.botoom_nomal_view, "field 'botoomNomalView'", LinearLayout.class);
    target.pintuan_view = Utils.findRequiredViewAsType(source, R.id.pintuan_view, "field 'pintuan_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cantuan_btn, "field 'cantuan_btn' and method 'onViewClicked'");
    target.cantuan_btn = Utils.castView(view, R.id.cantuan_btn, "field 'cantuan_btn'", TextView.class);
    clickedCantuanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart button is looked up but neither cast nor assigned to the activity, so its widget
    // type is unconstrained; only its clicks are used.
    view = Utils.findRequiredView(source, R.id.gouwuche_btn, "method 'onViewClicked'");
    // This reference is the only way unbind can later remove the cart button's listener.
    clickedGouwucheBtn = view;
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
    // Copies target into a local and clears this.target before any cleanup. A second call,
    // including one reached during cleanup, then hits the null check.
    TeMaiActivity1 target = this.target;
    // Unbinding twice is treated as a programming error and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor assigned, in the same order. A field added
    // to the constructor must also be added here, or it will keep pointing at a view after
    // unbinding.
    target.icBack = null;
    target.integralFlybanner = null;
    target.productPrice = null;
    target.sellCount = null;
    target.productName = null;
    target.productLable = null;
    target.spec_select_txt = null;
    target.selectSpecView = null;
    target.product_more_img = null;
    target.exchangeBtn = null;
    target.spec_info = null;
    target.ll_layout = null;
    target.productContent = null;
    target.fanye1 = null;
    target.dianpu_buttom = null;
    target.huodongView = null;
    target.commentNumTxt = null;
    target.haopingTxt = null;
    target.userIcon = null;
    target.userName = null;
    target.productCommitStarView = null;
    target.commentTimeAndSpec = null;
    target.commentContent = null;
    target.commitProductImgView = null;
    target.brandImg = null;
    target.brandName = null;
    target.brandCount = null;
    target.moreBrandView = null;
    target.kefuBtn = null;
    target.shopCartCount = null;
    target.collectBtn = null;
    target.addShopcartBtn = null;
    target.noCommentTxt = null;
    target.comment_view = null;
    target.comment_img_recyclerview = null;
    target.nomalView = null;
    target.productPrice2 = null;
    target.marketPrice2 = null;
    target.limitTxt = null;
    target.actView = null;
    target.commentNumView = null;
    target.businessReplyTxt = null;
    target.shipping_txt = null;
    target.address_info = null;
    target.peic_intro_view = null;
    target.peic_intro_txt = null;
    target.huodong_txt = null;
    target.huodong_txt1 = null;
    target.huodong_txt2 = null;
    target.posage_money = null;
    target.kucun = null;
    target.imgWebview = null;
    target.hd_type_txt = null;
    target.select_address_view = null;
    target.get_voucher_view = null;
    target.buyNow2 = null;
    target.pintuan_btn = null;
    target.continueBargainBtn = null;
    target.voucher_txt = null;
    target.bottomBargainView = null;
    target.botoomNomalView = null;
    target.pintuan_view = null;
    target.cantuan_btn = null;

    // Removing each listener detaches the anonymous listener, and the activity it captured, from
    // the view. Nulling the reference then releases the view from this binding.
    clickedIcBack.setOnClickListener(null);
    clickedIcBack = null;
    clickedSelectSpecView.setOnClickListener(null);
    clickedSelectSpecView = null;
    clickedExchangeBtn.setOnClickListener(null);
    clickedExchangeBtn = null;
    clickedDianpuButtom.setOnClickListener(null);
    clickedDianpuButtom = null;
    clickedHuodongView.setOnClickListener(null);
    clickedHuodongView = null;
    clickedMoreBrandView.setOnClickListener(null);
    clickedMoreBrandView = null;
    clickedKefuBtn.setOnClickListener(null);
    clickedKefuBtn = null;
    clickedCollectBtn.setOnClickListener(null);
    clickedCollectBtn = null;
    clickedAddShopcartBtn.setOnClickListener(null);
    clickedAddShopcartBtn = null;
    clickedPeicIntroView.setOnClickListener(null);
    clickedPeicIntroView = null;
    clickedSelectAddressView.setOnClickListener(null);
    clickedSelectAddressView = null;
    clickedGetVoucherView.setOnClickListener(null);
    clickedGetVoucherView = null;
    clickedBuyNow2.setOnClickListener(null);
    clickedBuyNow2 = null;
    clickedPintuanBtn.setOnClickListener(null);
    clickedPintuanBtn = null;
    clickedContinueBargainBtn.setOnClickListener(null);
    clickedContinueBargainBtn = null;
    clickedCantuanBtn.setOnClickListener(null);
    clickedCantuanBtn = null;
    // The cart button's listener is removed last; because it has no activity field, the
    // field-clearing pass above never touched it.
    clickedGouwucheBtn.setOnClickListener(null);
    clickedGouwucheBtn = null;
  }
}
