/*
 * Looks up the views of a product detail activity by resource id, stores them into the activity's
 * fields, and routes clicks on thirteen of those views to the activity's single onViewClicked
 * method. All lookups run inside the constructor, so the binding must be built after the
 * activity's layout is inflated. A missing id or a view of the wrong type fails at once with an
 * exception that names the field or method being bound. The binding keeps the target and every
 * clickable view in its own fields, so that unbind can later null the target's fields and detach
 * each listener. unbind may succeed only once per binding.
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
 * Implements Unbinder so the activity can hold this object and release every binding with one
 * unbind call when its views should no longer be referenced.
 */
public class ProductDetailActPinTuan_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ProductDetailActPinTuan target;

  /**
   * Each of these thirteen fields holds a view that received a click listener, so unbind can
   * detach it even after the matching target field has been nulled or when no target field exists.
   */
  private View icBackView;
  private View exchangeBtnView;
  private View moreBrandViewView;
  private View addShopcartBtnView;
  private View peicIntroViewView;
  private View selectAddressViewView;
  private View getVoucherViewView;
  private View pintuanBtnView;
  private View cantuanBtnView;
  private View iv1View;
  private View selectSpecViewView;
  private View buyNow2View;
  private View continueBargainBtnView;

  @UiThread
  public ProductDetailActPinTuan_ViewBinding(ProductDetailActPinTuan target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window including
    // the content view; before the content view is set, required ids are absent and the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order and stops at the first failure; fields assigned before a failing lookup
   * stay set on the target because the exception leaves the constructor before the binding is
   * returned.
   */
  @UiThread
  public ProductDetailActPinTuan_ViewBinding(final ProductDetailActPinTuan target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view long enough to cast it, store it
    // on the target, keep it in a binding field and attach a listener.
    View view;
    // findRequiredView throws IllegalStateException with this description in its message when the
    // id is not found under source; the text names both the field and the method because this view
    // feeds both.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout that puts another widget type
    // at this id fails here with a message naming the field, not later with a bare
    // ClassCastException.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    // Kept apart from target.icBack because unbind clears the target's fields before detaching
    // listeners and needs a reference that is still valid.
    icBackView = view;
    // DebouncingOnClickListener filters a click that arrives right after another handled click, so
    // a fast double tap reaches onViewClicked only once; doClick is its hook for the accepted
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged; because all thirteen listeners call this same
        // method, the target has to tell the source apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one call; it is used for views that
    // only need a field, so the binding keeps no reference of its own to them.
    target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
    target.product_more_img = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'product_more_img'", TextView.class);
    // Same pattern as ic_back: find, cast to TextView, keep the view in exchangeBtnView and attach
    // a debounced listener routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
    exchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spec_info = Utils.findRequiredViewAsType(source, R.id.spec_info, "field 'spec_info'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.productContent = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContent'", TextView.class);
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
    // Here the clickable view is a RelativeLayout, so a click anywhere inside the container
    // reaches onViewClicked unless a child consumes it first.
    view = Utils.findRequiredView(source, R.id.more_brand_view, "field 'moreBrandView' and method 'onViewClicked'");
    target.moreBrandView = Utils.castView(view, R.id.more_brand_view, "field 'moreBrandView'", RelativeLayout.class);
    moreBrandViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCartCount = Utils.findRequiredViewAsType(source, R.id.shop_cart_count, "field 'shopCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_shopcart_btn, "field 'addShopcartBtn' and method 'onViewClicked'");
    target.addShopcartBtn = Utils.castView(view, R.id.add_shopcart_btn, "field 'addShopcartBtn'", TextView.class);
    addShopcartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noCommentTxt = Utils.findRequiredViewAsType(source, R.id.no_comment_txt, "field 'noCommentTxt'", TextView.class);
    target.comment_view = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'comment_view'", LinearLayout.class);
    // Only the RecyclerView itself is bound; adapters and layout managers are left to the target.
    target.comment_img_recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_img_recyclerview, "field 'comment_img_recyclerview'", RecyclerView.class);
    target.productPrice2 = Utils.findRequiredViewAsType(source, R.id.product_price2, "field 'productPrice2'", TextView.class);
    target.limitTxt = Utils.findRequiredViewAsType(source, R.id.limit_txt, "field 'limitTxt'", TextView.class);
    target.actView = Utils.findRequiredViewAsType(source, R.id.act_view, "field 'actView'", LinearLayout.class);
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.comment_num_view, "field 'commentNumView'", LinearLayout.class);
    target.businessReplyTxt = Utils.findRequiredViewAsType(source, R.id.business_reply_txt, "field 'businessReplyTxt'", TextView.class);
    target.shipping_txt = Utils.findRequiredViewAsType(source, R.id.shipping_txt, "field 'shipping_txt'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.peic_intro_view, "field 'peic_intro_view' and method 'onViewClicked'");
    target.peic_intro_view = Utils.castView(view, R.id.peic_intro_view, "field 'peic_intro_view'", LinearLayout.class);
    peicIntroViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peic_intro_txt = Utils.findRequiredViewAsType(source, R.id.peic_intro_txt, "field 'peic_intro_txt'", TextView.class);
    target.huodong_txt = Utils.findRequiredViewAsType(source, R.id.huodong_txt, "field 'huodong_txt'", TextView.class);
    target.posage_money = Utils.findRequiredViewAsType(source, R.id.posage_money, "field 'posage_money'", TextView.class);
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    // The WebView is referenced only through the target field; unbind nulls that field but does
    // not touch the WebView's own state.
    target.imgWebview = Utils.findRequiredViewAsType(source, R.id.imgWebview, "field 'imgWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.select_address_view, "field 'select_address_view' and method 'onViewClicked'");
    target.select_address_view = Utils.castView(view, R.id.select_address_view, "field 'select_address_view'", LinearLayout.class);
    selectAddressViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_voucher_view, "field 'get_voucher_view' and method 'onViewClicked'");
    target.get_voucher_view = Utils.castView(view, R.id.get_voucher_view, "field 'get_voucher_view'", LinearLayout.class);
    getVoucherViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pintuan_btn and cantuan_btn below are both TextViews bound as fields and as click sources,
    // so the target can both change their text and receive their clicks.
    view = Utils.findRequiredView(source, R.id.pintuan_btn, "field 'pintuan_btn' and method 'onViewClicked'");
    target.pintuan_btn = Utils.castView(view, R.id.pintuan_btn, "field 'pintuan_btn'", TextView.class);
    pintuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voucher_txt = Utils.findRequiredViewAsType(source, R.id.voucher_txt, "field 'voucher_txt'", TextView.class);
    target.bottomBargainView = Utils.findRequiredViewAsType(source, R.id.bottom_bargain_view, "field 'bottomBargainView'", LinearLayout.class);
    target.botoomNomalView = Utils.findRequiredViewAsType(source, R.id.botoom_nomal_view, "field 'botoomNomalView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cantuan_btn, "field 'cantuan_btn' and method 'onViewClicked'");
    target.cantuan_btn = Utils.castView(view, R.id.cantuan_btn, "field 'cantuan_btn'", TextView.class);
    cantuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_yiping = Utils.findRequiredViewAsType(source, R.id.tv_yiping, "field 'tv_yiping'", TextView.class);
    target.pintuan_recycler = Utils.findRequiredViewAsType(source, R.id.pintuan_recycler, "field 'pintuan_recycler'", RecyclerView.class);
    target.cantuan_num = Utils.findRequiredViewAsType(source, R.id.cantuan_num, "field 'cantuan_num'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ping_prise2 = Utils.findRequiredViewAsType(source, R.id.ping_prise2, "field 'ping_prise2'", TextView.class);
    target.ping_prise1 = Utils.findRequiredViewAsType(source, R.id.ping_prise1, "field 'ping_prise1'", TextView.class);
    // iv1 is bound for clicks only: the description names just the method, the target gets no
    // field, and iv1View is the only reference the binding keeps.
    view = Utils.findRequiredView(source, R.id.iv1, "method 'onViewClicked'");
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like iv1, select_spec_view has no target field; the click is the only binding.
    view = Utils.findRequiredView(source, R.id.select_spec_view, "method 'onViewClicked'");
    selectSpecViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now2, "method 'onViewClicked'");
    buyNow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding in the constructor; once it returns, all thirteen listeners are attached and
    // every target field listed in unbind has been set.
    view = Utils.findRequiredView(source, R.id.continue_bargain_btn, "method 'onViewClicked'");
    continueBargainBtnView = view;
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
    ProductDetailActPinTuan target = this.target;
    // Rejects a second call: the first call leaves this.target null, so repeating unbind throws
    // IllegalStateException instead of clearing state twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding no longer reaches the activity even if a later
    // step throws.
    this.target = null;

    // Nulls every field the constructor assigned on the target, in the same order, so the activity
    // stops referencing the bound views; the four click-only views have no field here.
    target.icBack = null;
    target.integralFlybanner = null;
    target.productPrice = null;
    target.marketPrice = null;
    target.sellCount = null;
    target.productName = null;
    target.productLable = null;
    target.product_more_img = null;
    target.exchangeBtn = null;
    target.spec_info = null;
    target.ll_layout = null;
    target.productContent = null;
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
    target.shopCartCount = null;
    target.addShopcartBtn = null;
    target.noCommentTxt = null;
    target.comment_view = null;
    target.comment_img_recyclerview = null;
    target.productPrice2 = null;
    target.limitTxt = null;
    target.actView = null;
    target.commentNumView = null;
    target.businessReplyTxt = null;
    target.shipping_txt = null;
    target.address_info = null;
    target.peic_intro_view = null;
    target.peic_intro_txt = null;
    target.huodong_txt = null;
    target.posage_money = null;
    target.kucun = null;
    target.imgWebview = null;
    target.select_address_view = null;
    target.get_voucher_view = null;
    target.pintuan_btn = null;
    target.voucher_txt = null;
    target.bottomBargainView = null;
    target.botoomNomalView = null;
    target.cantuan_btn = null;
    target.tv_yiping = null;
    target.pintuan_recycler = null;
    target.cantuan_num = null;
    target.ll1 = null;
    target.ping_prise2 = null;
    target.ping_prise1 = null;

    // Listeners are removed through the binding's own references because the target's fields are
    // already null; setOnClickListener(null) also drops the anonymous listener, which holds the
    // target.
    icBackView.setOnClickListener(null);
    icBackView = null;
    exchangeBtnView.setOnClickListener(null);
    exchangeBtnView = null;
    moreBrandViewView.setOnClickListener(null);
    moreBrandViewView = null;
    addShopcartBtnView.setOnClickListener(null);
    addShopcartBtnView = null;
    peicIntroViewView.setOnClickListener(null);
    peicIntroViewView = null;
    selectAddressViewView.setOnClickListener(null);
    selectAddressViewView = null;
    getVoucherViewView.setOnClickListener(null);
    getVoucherViewView = null;
    pintuanBtnView.setOnClickListener(null);
    pintuanBtnView = null;
    cantuanBtnView.setOnClickListener(null);
    cantuanBtnView = null;
    // The four click-only views, starting with iv1, are reachable only through these binding
    // fields, so this block is their sole cleanup path.
    iv1View.setOnClickListener(null);
    iv1View = null;
    selectSpecViewView.setOnClickListener(null);
    selectSpecViewView = null;
    buyNow2View.setOnClickListener(null);
    buyNow2View = null;
    continueBargainBtnView.setOnClickListener(null);
    // After this line the binding holds no views and no target; the object cannot be rebound and a
    // repeat unbind throws.
    continueBargainBtnView = null;
  }
}
