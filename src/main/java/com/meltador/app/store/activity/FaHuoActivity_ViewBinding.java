package com.meltador.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Connects a FaHuoActivity's fields to the views found under a root view and routes clicks on the
 * back row and the confirm button to target.onViewClicked. The two clickable views are kept in
 * fields so that unbind can detach their listeners, and the target reference is cleared so unbind
 * can only run once. Construct it after the layout is set, on the UI thread.
 */
public class FaHuoActivity_ViewBinding implements Unbinder {
  private FaHuoActivity target;

  /**
   * The back row view. It is kept so unbind can remove its click listener.
   */
  private View view2131297418;

  /**
   * The confirm button view. It is kept so unbind can remove its click listener.
   */
  private View view2131296923;

  @UiThread
  public FaHuoActivity_ViewBinding(FaHuoActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaHuoActivity_ViewBinding(final FaHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in this string when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession before
    // forwarding the view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.shippingContractName = Utils.findRequiredViewAsType(source, R.id.shipping_contract_name, "field 'shippingContractName'", TextView.class);
    target.shippingContractPhone = Utils.findRequiredViewAsType(source, R.id.shipping_contract_phone, "field 'shippingContractPhone'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", SuperRecyclerView.class);
    target.selectPostage = Utils.findRequiredViewAsType(source, R.id.select_postage, "field 'selectPostage'", TextView.class);
    target.numEdit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'numEdit'", EditText.class);
    target.markEdit = Utils.findRequiredViewAsType(source, R.id.mark_edit, "field 'markEdit'", EditText.class);
    // The confirm button is bound the same way as the back row: found, cast to Button, stored, and
    // given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view2131296923 = view;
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
    FaHuoActivity target = this.target;
    // A second unbind throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All bound fields are nulled so the activity no longer holds its views.
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.shippingContractName = null;
    target.shippingContractPhone = null;
    target.shippingAddressTxt = null;
    target.recycler_view = null;
    target.selectPostage = null;
    target.numEdit = null;
    target.markEdit = null;
    target.confirm = null;

    // The listeners are anonymous classes that hold the target, so they are removed before the
    // view references are dropped.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
  }
}
