/*
 * Connects BindBankAct2's annotated view fields to views found under a root view and routes clicks
 * on ic_back and open_btn to its onViewClicked. The constructor looks up each id, casts the view
 * to the field's type and keeps the two clickable views so that unbind can later remove their
 * listeners. unbind clears everything and may run only once.
 */
package com.meltador.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class BindBankAct2_ViewBinding implements Unbinder {
  private BindBankAct2 target;

  private View icBackView;
  private View openBtnView;

  @UiThread
  public BindBankAct2_ViewBinding(BindBankAct2 target) {
    // Uses the window's decor view as the search root, so setContentView must already have run
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankAct2_ViewBinding(final BindBankAct2 target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description string is used in the error raised when the id is missing from the layout;
    // the view is found once, then cast and kept.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // Kept only so that unbind can detach the listener it sets.
    icBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before it calls doClick, which passes the
    // view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.bankLimitImg = Utils.findRequiredViewAsType(source, R.id.bank_limit_img, "field 'bankLimitImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", TextView.class);
    openBtnView = view;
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
    BindBankAct2 target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.bankLimitImg = null;
    target.openBtn = null;

    // Detaching the listeners drops their reference to the activity held through target.
    icBackView.setOnClickListener(null);
    icBackView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
