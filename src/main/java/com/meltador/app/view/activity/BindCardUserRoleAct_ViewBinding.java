/*
 * Connects BindCardUserRoleAct's annotated view fields to views found under a root view. It routes
 * clicks on ic_back, chujie, jiekuan and daichang to the activity's onViewClicked, which tells
 * them apart by view id. The constructor keeps each clickable view in its own field, and unbind
 * uses those fields to detach the listeners after clearing the activity's view fields. unbind
 * works once and throws if called again.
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

public class BindCardUserRoleAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeat call.
   */
  private BindCardUserRoleAct target;

  /**
   * The four clickable views are held here only so that unbind can remove their listeners.
   */
  private View icBackView;
  private View chujieView;
  private View jiekuanView;
  private View daichangView;

  @UiThread
  public BindCardUserRoleAct_ViewBinding(BindCardUserRoleAct target) {
    // Resolves ids under the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardUserRoleAct_ViewBinding(final BindCardUserRoleAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call and fails with the quoted field
    // description if the id is absent or the view has another type.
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
    // Clickable views are fetched as plain views first, because the same object is cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.chujie, "field 'chujie' and method 'onViewClicked'");
    target.chujie = Utils.castView(view, R.id.chujie, "field 'chujie'", LinearLayout.class);
    chujieView = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap finishes the activity with
    // only one role result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiekuan, "field 'jiekuan' and method 'onViewClicked'");
    target.jiekuan = Utils.castView(view, R.id.jiekuan, "field 'jiekuan'", LinearLayout.class);
    jiekuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for daichang; a new clickable view needs its own field here and a matching
    // cleanup step in unbind.
    view = Utils.findRequiredView(source, R.id.daichang, "field 'daichang' and method 'onViewClicked'");
    target.daichang = Utils.castView(view, R.id.daichang, "field 'daichang'", LinearLayout.class);
    daichangView = view;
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
    BindCardUserRoleAct target = this.target;
    // target is nulled just below, so any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.chujie = null;
    target.jiekuan = null;
    target.daichang = null;

    // Each listener captures target, so removing it stops the view from keeping the destroyed
    // activity reachable.
    icBackView.setOnClickListener(null);
    icBackView = null;
    chujieView.setOnClickListener(null);
    chujieView = null;
    jiekuanView.setOnClickListener(null);
    jiekuanView = null;
    daichangView.setOnClickListener(null);
    daichangView = null;
  }
}
