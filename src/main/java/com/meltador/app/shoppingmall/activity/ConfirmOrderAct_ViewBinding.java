/*
 * Binds ConfirmOrderAct's view fields and its ic_back click handler to the activity's layout. The
 * constructor finds each required view by id in the source view, checks its type and assigns it to
 * the matching field, throwing if a view is missing or has the wrong type. ic_back gets a
 * debouncing listener that forwards to onViewClicked. unbind reverses all of this once, clearing
 * the fields and the listener.
 */
package com.meltador.app.shoppingmall.activity;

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

public class ConfirmOrderAct_ViewBinding implements Unbinder {
  private ConfirmOrderAct target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View icBackView;

  @UiThread
  public ConfirmOrderAct_ViewBinding(ConfirmOrderAct target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderAct_ViewBinding(final ConfirmOrderAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Found once as a plain View so the same reference is both cast to the field type and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", TextView.class);
    target.haveAddressView = Utils.findRequiredViewAsType(source, R.id.have_Address_view, "field 'haveAddressView'", RelativeLayout.class);
    target.noAddressView = Utils.findRequiredViewAsType(source, R.id.no_Address_view, "field 'noAddressView'", RelativeLayout.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.confirmExchangeBtn = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_btn, "field 'confirmExchangeBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.product_img = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'product_img'", ImageView.class);
    target.pingtuan_ll = Utils.findRequiredViewAsType(source, R.id.pingtuan_ll, "field 'pingtuan_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAct target = this.target;
    // A second unbind throws; target is nulled first so the instance is marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.haveAddressView = null;
    target.noAddressView = null;
    target.moneyAll = null;
    target.confirmExchangeBtn = null;
    target.recyclerView = null;
    target.product_img = null;
    target.pingtuan_ll = null;

    // Removing the listener drops the view's reference back to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
