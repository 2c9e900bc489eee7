/*
 * Binds the views of TeMaiActivity2's layout to the activity's fields and routes clicks on 19 of
 * those views to the activity's single onViewClicked(View) handler, using the Butter Knife
 * library's Unbinder contract. The constructor looks up each view by resource id under a root
 * view, casts it to the field's declared type and stores it on the target. For each clickable view
 * it also keeps a private reference, so that unbind() can later detach the listener. The binding
 * lives from construction until one call to unbind(). That call clears every field it set on the
 * activity and every listener it installed, and a second call fails.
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
 * One instance is tied to one activity instance. The target field doubles as the "still bound"
 * flag: it is non-null from construction until unbind() runs.
 */
public class TeMaiActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind(). unbind() reads it to detect a
   * repeated call.
   */
  private TeMaiActivity2 target;

  /**
   * Each of these 19 fields holds a view that got a click listener. unbind() uses them to remove
   * those listeners. Most click views are also stored on the activity, but gouwucheBtnClickView is
   * not, so this object holds the only reference to that view.
   */
  private View icBackClickView;
  private View selectSpecViewClickView;
  private View exchangeBtnClickView;
  private View iv1ClickView;
  private View dianpuButtomClickView;
  private View huodongViewClickView;
  private View moreBrandViewClickView;
  private View kefuBtnClickView;
  private View collectBtnClickView;
  private View addShopcartBtnClickView;
  private View peicIntroViewClickView;
  private View selectAddressViewClickView;
  private View getVoucherViewClickView;
  private View buyNow2ClickView;
  private View pintuanBtnClickView;
  private View ivZhibouzhongClickView;
  private View continueBargainBtnClickView;
  private View cantuanBtnClickView;
  private View gouwucheBtnClickView;

  /**
   * Searches the whole window by starting from the decor view. It must run after the activity's
   * content view is set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public TeMaiActivity2_ViewBinding(TeMaiActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view whose id is absent under source makes Utils.findRequiredView or
   * findRequiredViewAsType throw IllegalStateException, and any view of the wrong class makes the
   * cast throw. The description string in each call goes into that exception's message. A failure
   * part-way leaves the fields assigned so far set on the target.
   */
  @UiThread
  public TeMaiActivity2_ViewBinding(final TeMaiActivity2 target, View source) {
    this.target = target;

    // Reused scratch variable for clickable views. Each is looked up once and then both cast into
    // its target field and given a listener.
    View view;
    // The description names both the field and the method, so a missing-view error shows which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackClickView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // from any listener of this type has not yet been released back on the main thread. This stops
    // a rapid double tap from running the handler twice. The anonymous class captures target, so
    // the view keeps the activity reachable until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same method with the clicked view as argument. That
        // method must tell the sources apart from the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views needed only as fields, not as click sources, are looked up and cast in one step with
    // findRequiredViewAsType.
    target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
    // The field spec_select_txt is filled from the id spec_spec_txt, not from an id matching its
    // own name. A layout change must keep that id.
    target.spec_select_txt = Utils.findRequiredViewAsType(source, R.id.spec_spec_txt, "field 'spec_select_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_spec_view, "field 'selectSpecView' and method 'onViewClicked'");
    target.selectSpecView = Utils.castView(view, R.id.select_spec_view, "field 'selectSpecView'", LinearLayout.class);
    selectSpecViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the field name, this view is typed and cast as TextView. The layout element must be
    // a TextView or a subclass, or the cast throws.
    target.product_more_img = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'product_more_img'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
    exchangeBtnClickView = view;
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
    // iv1 is both an ImageView field and a click source. Clicks arrive at onViewClicked like those
    // from every other button here.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianpu_buttom, "field 'dianpu_buttom' and method 'onViewClicked'");
    target.dianpu_buttom = Utils.castView(view, R.id.dianpu_buttom, "field 'dianpu_buttom'", TextView.class);
    dianpuButtomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huodong_view, "field 'huodongView' and method 'onViewClicked'");
    target.huodongView = Utils.castView(view, R.id.huodong_view, "field 'huodongView'", RelativeLayout.class);
    huodongViewClickView = view;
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
    view = Utils.findRequiredView(source, R.id.more_brand_view, "field 'moreBrandView' and method 'onViewClicked'");
    target.moreBrandView = Utils.castView(view, R.id.more_brand_view, "field 'moreBrandView'", RelativeLayout.class);
    moreBrandViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefuBtn' and method 'onViewClicked'");
    target.kefuBtn = Utils.castView(view, R.id.kefu_btn, "field 'kefuBtn'", TextView.class);
    kefuBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCartCount = Utils.findRequiredViewAsType(source, R.id.shop_cart_count, "field 'shopCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopcart_btn, "field 'addShopcartBtn' and method 'onViewClicked'");
    target.addShopcartBtn = Utils.castView(view, R.id.add_shopcart_btn, "field 'addShopcartBtn'", TextView.class);
    addShopcartBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noCommentTxt = Utils.findRequiredViewAsType(source, R.id.no_comment_txt, "field 'noCommentTxt'", TextView.class);
    target.comment_view = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'comment_view'", LinearLayout.class);
    // Bound only as a RecyclerView reference. Setting its adapter and layout manager is left to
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
    peicIntroViewClickView = view;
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
    // Only the WebView reference is stored. Its configuration and content loading happen
    // elsewhere.
    target.imgWebview = Utils.findRequiredViewAsType(source, R.id.imgWebview, "field 'imgWebview'", WebView.class);
    target.hd_type_txt = Utils.findRequiredViewAsType(source, R.id.hd_type_txt, "field 'hd_type_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address_view, "field 'select_address_view' and method 'onViewClicked'");
    target.select_address_view = Utils.castView(view, R.id.select_address_view, "field 'select_address_view'", LinearLayout.class);
    selectAddressViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_voucher_view, "field 'get_voucher_view' and method 'onViewClicked'");
    target.get_voucher_view = Utils.castView(view, R.id.get_voucher_view, "field 'get_voucher_view'", LinearLayout.class);
    getVoucherViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now2, "field 'buyNow2' and method 'onViewClicked'");
    target.buyNow2 = Utils.castView(view, R.id.buy_now2, "field 'buyNow2'", TextView.class);
    buyNow2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pintuan_btn, "field 'pintuan_btn' and method 'onViewClicked'");
    target.pintuan_btn = Utils.castView(view, R.id.pintuan_btn, "field 'pintuan_btn'", TextView.class);
    pintuanBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llkanjia, bottomBargainView, botoomNomalView and pintuan_view are plain LinearLayout fields
    // with no listener.
    target.llkanjia = Utils.findRequiredViewAsType(source, R.id.llkanjia, "field 'llkanjia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zhibouzhong, "field 'iv_zhibouzhong' and method 'onViewClicked'");
    target.iv_zhibouzhong = Utils.castView(view, R.id.iv_zhibouzhong, "field 'iv_zhibouzhong'", ImageView.class);
    ivZhibouzhongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_bargain_btn, "field 'continueBargainBtn' and method 'onViewClicked'");
    target.continueBargainBtn = Utils.castView(view, R.id.continue_bargain_btn, "field 'continueBargainBtn'", TextView.class);
    continueBargainBtnClickView = view;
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
    cantuanBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only click binding with no target field. The description mentions just the method, and
    // the view is reachable only through gouwucheBtnClickView until unbind().
    view = Utils.findRequiredView(source, R.id.gouwuche_btn, "method 'onViewClicked'");
    gouwucheBtnClickView = view;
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
    // Copied into a local before the field is nulled, so the clearing below can still reach the
    // activity.
    TeMaiActivity2 target = this.target;
    // Guards against a second unbind(). After the first call this.target is null, so a repeat
    // fails immediately instead of crashing later on the already-nulled click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any view is touched. If a later step throws, the binding still counts as
    // released.
    this.target = null;

    // Clears all 67 view fields that the constructor assigned on the activity, so the activity no
    // longer holds views of the released layout. Any activity code that runs after this and reads
    // these fields sees null.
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
    target.fanye1 = null;
    target.iv1 = null;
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
    target.llkanjia = null;
    target.iv_zhibouzhong = null;
    target.continueBargainBtn = null;
    target.voucher_txt = null;
    target.bottomBargainView = null;
    target.botoomNomalView = null;
    target.pintuan_view = null;
    target.cantuan_btn = null;

    // Removing each listener breaks the view-to-listener-to-activity reference chain created in
    // the constructor. Nulling the private field afterwards drops this object's hold on the view
    // as well.
    icBackClickView.setOnClickListener(null);
    icBackClickView = null;
    selectSpecViewClickView.setOnClickListener(null);
    selectSpecViewClickView = null;
    exchangeBtnClickView.setOnClickListener(null);
    exchangeBtnClickView = null;
    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    dianpuButtomClickView.setOnClickListener(null);
    dianpuButtomClickView = null;
    huodongViewClickView.setOnClickListener(null);
    huodongViewClickView = null;
    moreBrandViewClickView.setOnClickListener(null);
    moreBrandViewClickView = null;
    kefuBtnClickView.setOnClickListener(null);
    kefuBtnClickView = null;
    collectBtnClickView.setOnClickListener(null);
    collectBtnClickView = null;
    addShopcartBtnClickView.setOnClickListener(null);
    addShopcartBtnClickView = null;
    peicIntroViewClickView.setOnClickListener(null);
    peicIntroViewClickView = null;
    selectAddressViewClickView.setOnClickListener(null);
    selectAddressViewClickView = null;
    getVoucherViewClickView.setOnClickListener(null);
    getVoucherViewClickView = null;
    buyNow2ClickView.setOnClickListener(null);
    buyNow2ClickView = null;
    pintuanBtnClickView.setOnClickListener(null);
    pintuanBtnClickView = null;
    ivZhibouzhongClickView.setOnClickListener(null);
    ivZhibouzhongClickView = null;
    continueBargainBtnClickView.setOnClickListener(null);
    continueBargainBtnClickView = null;
    cantuanBtnClickView.setOnClickListener(null);
    cantuanBtnClickView = null;
    // gouwucheBtnClickView is handled like the others even though it has no activity field. All 19
    // listeners installed by the constructor are removed here.
    gouwucheBtnClickView.setOnClickListener(null);
    gouwucheBtnClickView = null;
  }
}
