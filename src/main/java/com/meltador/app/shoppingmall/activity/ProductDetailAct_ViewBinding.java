/*
 * Connects a product detail activity to its layout. The two-argument constructor finds each widget
 * by resource id inside a root view, casts it to the declared widget class and stores it in a
 * field of the activity. It also wires sixteen of those widgets to the activity's single
 * onViewClicked handler through debouncing click listeners. The binding keeps the target activity
 * and those sixteen clickable views in its own fields, so that unbind can later null every bound
 * field on the activity and detach each listener. Construct it after the layout is in place, and
 * call unbind at most once, because a second call throws.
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
 * Implements Unbinder so that the owner can release all view references and listeners through one
 * call, usually when the activity is being torn down.
 */
@SuppressWarnings("ALL")
public class ProductDetailAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It stays non-null between construction and unbind, and
   * unbind sets it back to null, so it also records whether the bindings have already been
   * cleared.
   */
  private ProductDetailAct target;

  /**
   * This and the fifteen fields below hold each view that received a click listener. They are kept
   * because unbind has to reach the same view objects again to remove the listeners; the
   * activity's own fields have already been nulled by then.
   */
  private View view2131297418;

  private View view2131298804;

  private View view2131297182;

  private View view2131297417;

  private View view2131297929;

  private View view2131297655;

  private View view2131297301;

  private View view2131296901;

  private View view2131296386;

  private View view2131298197;

  private View view2131298773;

  private View view2131297290;

  private View view2131296778;

  private View view2131298238;

  private View view2131296949;

  private View view2131296803;

  /**
   * Uses the activity's whole window as the search root, so the content view must already be set
   * when this runs. If it is not, the first lookup of a required id fails.
   */
  @UiThread
  public ProductDetailAct_ViewBinding(ProductDetailAct target) {
    // getDecorView returns the top of the window's view tree, so any id placed in the content
    // layout can be found below it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order, and each lookup throws as soon as an id is absent or has
   * the wrong widget class. In that case the constructor stops partway, and the fields assigned
   * before the failure stay set on the activity.
   */
  @UiThread
  public ProductDetailAct_ViewBinding(final ProductDetailAct target, View source) {
    // Stored before any lookup so that unbind can find the activity later. The final parameter,
    // not this field, is what the anonymous listeners capture.
    this.target = target;

    // One local is reused for every clickable widget. It holds the untyped view long enough to
    // cast it into the activity field and then keep it in the matching binding field.
    View view;
    // The quoted description only feeds the exception message raised when R.id.ic_back is missing,
    // naming both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout change that swaps the widget
    // type fails here at bind time instead of later at first use.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    view2131297418 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap produces one
    // doClick instead of two handler calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through unchanged. For example, tapping the back icon calls
        // onViewClicked with the ic_back view, and the handler can only tell the sixteen sources
        // apart by that argument, for instance by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the find and the cast in one call. It is used for widgets
    // that only need a field and no listener, which is why the local view is not touched.
    target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
    target.spec_select_txt = Utils.findRequiredViewAsType(source, R.id.spec_spec_txt, "field 'spec_select_txt'", TextView.class);
    // Same pattern as the back icon: bind the field, remember the view for unbind, then attach a
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.select_spec_view, "field 'selectSpecView' and method 'onViewClicked'");
    target.selectSpecView = Utils.castView(view, R.id.select_spec_view, "field 'selectSpecView'", LinearLayout.class);
    view2131298804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.product_more_img = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'product_more_img'", TextView.class);
    // The exchange button shares the one handler with the other buttons, so adding a new clickable
    // widget means extending onViewClicked's dispatch as well as adding a binding here.
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spec_info = Utils.findRequiredViewAsType(source, R.id.spec_info, "field 'spec_info'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.productContent = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huodong_view, "field 'huodongView' and method 'onViewClicked'");
    target.huodongView = Utils.castView(view, R.id.huodong_view, "field 'huodongView'", LinearLayout.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment-section widgets that follow are display-only, so none of them get a stored view
    // field or a listener to clean up.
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
    view = Utils.findRequiredView(source, R.id.more_brand_view, "field 'moreBrandView' and method 'onViewClicked'");
    target.moreBrandView = Utils.castView(view, R.id.more_brand_view, "field 'moreBrandView'", RelativeLayout.class);
    view2131297929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefuBtn' and method 'onViewClicked'");
    target.kefuBtn = Utils.castView(view, R.id.kefu_btn, "field 'kefuBtn'", ImageView.class);
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart count text is bound separately from the cart button below, so the count can be
    // updated without touching the clickable layout around it.
    target.shopCartCount = Utils.findRequiredViewAsType(source, R.id.shop_cart_count, "field 'shopCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gouwuche_btn, "field 'gouwucheBtn' and method 'onViewClicked'");
    target.gouwucheBtn = Utils.castView(view, R.id.gouwuche_btn, "field 'gouwucheBtn'", RelativeLayout.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopcart_btn, "field 'addShopcartBtn' and method 'onViewClicked'");
    target.addShopcartBtn = Utils.castView(view, R.id.add_shopcart_btn, "field 'addShopcartBtn'", TextView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These bind both the empty-comment text and the comment container. Both must exist in the
    // layout even if only one is shown at a time, because every lookup here is required.
    target.noCommentTxt = Utils.findRequiredViewAsType(source, R.id.no_comment_txt, "field 'noCommentTxt'", TextView.class);
    target.comment_view = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'comment_view'", LinearLayout.class);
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
    // Although the layout id ends in "view" and the next line binds a text with a matching name,
    // only this container receives clicks; the text inside it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.peic_intro_view, "field 'peic_intro_view' and method 'onViewClicked'");
    target.peic_intro_view = Utils.castView(view, R.id.peic_intro_view, "field 'peic_intro_view'", LinearLayout.class);
    view2131298197 = view;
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
    // A WebView is bound like any other widget. The activity receives the same instance that sits
    // in the layout, and unbind only drops the activity's reference to it.
    target.imgWebview = Utils.findRequiredViewAsType(source, R.id.imgWebview, "field 'imgWebview'", WebView.class);
    target.hd_type_txt = Utils.findRequiredViewAsType(source, R.id.hd_type_txt, "field 'hd_type_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address_view, "field 'select_address_view' and method 'onViewClicked'");
    target.select_address_view = Utils.castView(view, R.id.select_address_view, "field 'select_address_view'", LinearLayout.class);
    view2131298773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_voucher_view, "field 'get_voucher_view' and method 'onViewClicked'");
    target.get_voucher_view = Utils.castView(view, R.id.get_voucher_view, "field 'get_voucher_view'", LinearLayout.class);
    view2131297290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buy-now, group-purchase, bargain and join-group buttons below each forward to the same
    // handler, so which of them is visible is left to the activity.
    view = Utils.findRequiredView(source, R.id.buy_now2, "field 'buyNow2' and method 'onViewClicked'");
    target.buyNow2 = Utils.castView(view, R.id.buy_now2, "field 'buyNow2'", TextView.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pintuan_btn, "field 'pintuan_btn' and method 'onViewClicked'");
    target.pintuan_btn = Utils.castView(view, R.id.pintuan_btn, "field 'pintuan_btn'", TextView.class);
    view2131298238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_bargain_btn, "field 'continueBargainBtn' and method 'onViewClicked'");
    target.continueBargainBtn = Utils.castView(view, R.id.continue_bargain_btn, "field 'continueBargainBtn'", TextView.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining display-only views include the alternative bottom bars. All three of them must
    // be present in the layout for binding to succeed.
    target.voucher_txt = Utils.findRequiredViewAsType(source, R.id.voucher_txt, "field 'voucher_txt'", TextView.class);
    target.bottomBargainView = Utils.findRequiredViewAsType(source, R.id.bottom_bargain_view, "field 'bottomBargainView'", LinearLayout.class);
    target.botoomNomalView = Utils.findRequiredViewAsType(source, R.id.botoom_nomal_view, "field 'botoomNomalView'", LinearLayout.class);
    target.pintuan_view = Utils.findRequiredViewAsType(source, R.id.pintuan_view, "field 'pintuan_view'", LinearLayout.class);
    // This is the last clickable binding, so its view field, view2131296803, is also the last one
    // detached in unbind.
    view = Utils.findRequiredView(source, R.id.cantuan_btn, "field 'cantuan_btn' and method 'onViewClicked'");
    target.cantuan_btn = Utils.castView(view, R.id.cantuan_btn, "field 'cantuan_btn'", TextView.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the activity fields and listeners
   * bound here would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so that the fields below can still be cleared after
    // this.target is nulled.
    ProductDetailAct target = this.target;
    // Calling unbind a second time finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding itself no longer refers to the activity, even if a later
    // step throws.
    this.target = null;

    // Nulls every activity field set by the constructor, the display-only ones as well as the
    // clickable ones, so that later code in the activity sees null instead of a detached view.
    target.icBack = null;
    target.integralFlybanner = null;
    target.productPrice = null;
    target.marketPrice = null;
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
    target.gouwucheBtn = null;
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

    // Removing each listener matters because the anonymous listeners capture the activity, so a
    // view that outlives the binding would otherwise keep the activity reachable through them.
    view2131297418.setOnClickListener(null);
    // Dropping the stored view after detaching its listener releases the binding's last reference
    // to it. The same two steps repeat for each of the sixteen clickable views.
    view2131297418 = null;
    view2131298804.setOnClickListener(null);
    view2131298804 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297929.setOnClickListener(null);
    view2131297929 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131298197.setOnClickListener(null);
    view2131298197 = null;
    view2131298773.setOnClickListener(null);
    view2131298773 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131298238.setOnClickListener(null);
    view2131298238 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    // The last step releases the final stored view. After this, neither the binding nor the views
    // refer to the activity through anything set up here.
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
  }
}
