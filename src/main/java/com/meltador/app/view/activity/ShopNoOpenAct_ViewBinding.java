/*
 * Binds ShopNoOpenAct's four widget fields by id and wires the back area's click to the activity's
 * parameterless onViewClicked. The constructor fills the fields and keeps the clickable view, and
 * unbind reverses both. The one-argument form searches the window decor view, so the content view
 * must be set first.
 */
package com.meltador.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class ShopNoOpenAct_ViewBinding implements Unbinder {
  private ShopNoOpenAct target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View icBackView;

  @UiThread
  public ShopNoOpenAct_ViewBinding(ShopNoOpenAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopNoOpenAct_ViewBinding(final ShopNoOpenAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // Cast to LinearLayout, so the layout's ic_back must be a LinearLayout or binding throws.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNoOpenAct target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;

    // Detaching the listener drops the view's reference to the activity captured by the anonymous
    // listener.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
