/*
 * Connects BindCardAccountTypeAct's annotated view fields to views found under a root view. It
 * sends clicks on ic_back, putong and qiye to the activity's single onViewClicked method, which
 * branches on the view id. The three clickable views are kept in fields so that unbind can detach
 * their listeners, clear the activity's fields and reject a second call.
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

public class BindCardAccountTypeAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private BindCardAccountTypeAct target;

  private View icBackView;
  private View putongView;
  private View qiyeView;

  @UiThread
  public BindCardAccountTypeAct_ViewBinding(BindCardAccountTypeAct target) {
    // Searches the activity's decor view, which only holds the layout after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardAccountTypeAct_ViewBinding(final BindCardAccountTypeAct target, View source) {
    this.target = target;

    View view;
    // Views that only need a field and no click handler are found and cast in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // Views with a click handler are found first, then cast and kept, because the raw view is also
    // needed to attach and later remove the listener.
    view = Utils.findRequiredView(source, R.id.putong, "field 'putong' and method 'onViewClicked'");
    target.putong = Utils.castView(view, R.id.putong, "field 'putong'", LinearLayout.class);
    putongView = view;
    // Each listener filters rapid repeat taps, then hands the tapped view to onViewClicked, which
    // picks the case by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye, "field 'qiye' and method 'onViewClicked'");
    target.qiye = Utils.castView(view, R.id.qiye, "field 'qiye'", LinearLayout.class);
    qiyeView = view;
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
    BindCardAccountTypeAct target = this.target;
    // Guards against a double unbind; the first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.putong = null;
    target.qiye = null;

    // Removing the listeners ends their hold on the activity through target.
    icBackView.setOnClickListener(null);
    icBackView = null;
    putongView.setOnClickListener(null);
    putongView = null;
    qiyeView.setOnClickListener(null);
    qiyeView = null;
  }
}
