/*
 * Binds the views of a BrandJoinDetailActivity layout to the activity's fields and sends clicks on
 * nine of them to the activity's single onViewClicked method. The constructor looks up each view
 * by resource id under a source view, casts it to the field's type and stores it on the target.
 * When only the activity is given, the source view is the window's decor view. Each clickable view
 * is also kept in a private field of this class so its listener can be removed later. unbind must
 * run after binding: it nulls every bound field on the activity, detaches the nine click listeners
 * and clears the stored views, and a second call throws.
 */
package com.meltador.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;
import com.meltador.app.view.customview.FlyBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BrandJoinDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  private BrandJoinDetailActivity target;

  /**
   * Each View field below holds one clickable view. The constructor writes it at the point where
   * that view's listener is set, and unbind reads it to clear the listener.
   */
  private View view2131297418;

  private View view2131299059;

  private View view2131296394;

  private View view2131296908;

  private View view2131297162;

  private View view2131298949;

  private View view2131298945;

  private View view2131298937;

  private View view2131298936;

  @UiThread
  public BrandJoinDetailActivity_ViewBinding(BrandJoinDetailActivity target) {
    // The decor view is the search root, so every bound id must exist somewhere in the activity's
    // window hierarchy or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandJoinDetailActivity_ViewBinding(final BrandJoinDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are first fetched as a plain View and then cast in a separate step, because
    // the same reference is needed for the typed field, the stored field and the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posts after a handled click. A rapid double tap therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    view2131299059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The FlyBanner and TagFlowLayout fields are bound the same way as the TextViews; only the
    // class used in the type check differs.
    target.flybanner = Utils.findRequiredViewAsType(source, R.id.flybanner, "field 'flybanner'", FlyBanner.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.joinTxt = Utils.findRequiredViewAsType(source, R.id.join_txt, "field 'joinTxt'", TextView.class);
    target.joinPrice = Utils.findRequiredViewAsType(source, R.id.join_price, "field 'joinPrice'", TextView.class);
    target.storeContent = Utils.findRequiredViewAsType(source, R.id.store_content, "field 'storeContent'", TextView.class);
    target.labelTag = Utils.findRequiredViewAsType(source, R.id.label_tag, "field 'labelTag'", TagFlowLayout.class);
    target.vipFlg = Utils.findRequiredViewAsType(source, R.id.vip_flg, "field 'vipFlg'", ImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_view, "field 'addressView' and method 'onViewClicked'");
    target.addressView = Utils.castView(view, R.id.address_view, "field 'addressView'", RelativeLayout.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeIntroRecycler = Utils.findRequiredViewAsType(source, R.id.store_intro_recycler, "field 'storeIntroRecycler'", RecyclerView.class);
    target.commentNumTxt = Utils.findRequiredViewAsType(source, R.id.comment_num_txt, "field 'commentNumTxt'", TextView.class);
    target.haopingTxt = Utils.findRequiredViewAsType(source, R.id.haoping_txt, "field 'haopingTxt'", TextView.class);
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.comment_num_view, "field 'commentNumView'", LinearLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.productCommitStarView = Utils.findRequiredViewAsType(source, R.id.product_commit_star_view, "field 'productCommitStarView'", LinearLayout.class);
    target.commentTimeAndSpec = Utils.findRequiredViewAsType(source, R.id.comment_time_and_spec, "field 'commentTimeAndSpec'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.comment_img_recyclerview, "field 'commentImgRecyclerview'", RecyclerView.class);
    target.businessReplyTxt = Utils.findRequiredViewAsType(source, R.id.business_reply_txt, "field 'businessReplyTxt'", TextView.class);
    target.commitProductImgView = Utils.findRequiredViewAsType(source, R.id.commit_product_img_view, "field 'commitProductImgView'", LinearLayout.class);
    // commentView is clickable, but the views nested above it, such as userIcon and
    // commentContent, are bound without listeners.
    view = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onViewClicked'");
    target.commentView = Utils.castView(view, R.id.comment_view, "field 'commentView'", LinearLayout.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brandImg = Utils.findRequiredViewAsType(source, R.id.brand_img, "field 'brandImg'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.storeBusinessTime = Utils.findRequiredViewAsType(source, R.id.store_business_time, "field 'storeBusinessTime'", TextView.class);
    target.moreBrandView = Utils.findRequiredViewAsType(source, R.id.more_brand_view, "field 'moreBrandView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.enter_shop_btn, "field 'enterShopBtn' and method 'onViewClicked'");
    target.enterShopBtn = Utils.castView(view, R.id.enter_shop_btn, "field 'enterShopBtn'", TextView.class);
    view2131297162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_phone, "field 'storePhone' and method 'onViewClicked'");
    target.storePhone = Utils.castView(view, R.id.store_phone, "field 'storePhone'", ImageView.class);
    view2131298949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_kefu, "field 'storeKefu' and method 'onViewClicked'");
    target.storeKefu = Utils.castView(view, R.id.store_kefu, "field 'storeKefu'", ImageView.class);
    view2131298945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_comment, "field 'storeComment' and method 'onViewClicked'");
    target.storeComment = Utils.castView(view, R.id.store_comment, "field 'storeComment'", ImageView.class);
    view2131298937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_collect, "field 'storeCollect' and method 'onViewClicked'");
    target.storeCollect = Utils.castView(view, R.id.store_collect, "field 'storeCollect'", ImageView.class);
    view2131298936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // parent_view is bound last and gets no listener, so it has no stored View field and unbind
    // only nulls it.
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parent_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandJoinDetailActivity target = this.target;
    // target is cleared just below, so a second unbind reaches this check with null and fails here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer holds the activity, even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be released with the window. Any activity code
    // that touches these fields after unbind will meet null.
    target.titleName = null;
    target.icBack = null;
    target.titleRightBtn = null;
    target.flybanner = null;
    target.storeName = null;
    target.joinTxt = null;
    target.joinPrice = null;
    target.storeContent = null;
    target.labelTag = null;
    target.vipFlg = null;
    target.addressTxt = null;
    target.addressView = null;
    target.storeIntroRecycler = null;
    target.commentNumTxt = null;
    target.haopingTxt = null;
    target.commentNumView = null;
    target.userIcon = null;
    target.userName = null;
    target.productCommitStarView = null;
    target.commentTimeAndSpec = null;
    target.commentContent = null;
    target.commentImgRecyclerview = null;
    target.businessReplyTxt = null;
    target.commitProductImgView = null;
    target.commentView = null;
    target.brandImg = null;
    target.brandName = null;
    target.storeBusinessTime = null;
    target.moreBrandView = null;
    target.enterShopBtn = null;
    target.storePhone = null;
    target.storeKefu = null;
    target.storeComment = null;
    target.storeCollect = null;
    target.parent_view = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners drops
    // those references to the activity along with the stored views.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131299059.setOnClickListener(null);
    view2131299059 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131297162.setOnClickListener(null);
    view2131297162 = null;
    view2131298949.setOnClickListener(null);
    view2131298949 = null;
    view2131298945.setOnClickListener(null);
    view2131298945 = null;
    view2131298937.setOnClickListener(null);
    view2131298937 = null;
    view2131298936.setOnClickListener(null);
    view2131298936 = null;
  }
}
