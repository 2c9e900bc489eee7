/*
 * Connects ConfirmPwdActivity to its layout by finding each bound view by id in a source view and
 * storing it in the matching activity field. ic_back and confirm_btn also get debouncing click
 * listeners that forward to onViewClicked. unbind undoes this: it clears every field and detaches
 * both listeners. The one-argument constructor uses the window's decor view as the source, so the
 * layout has to be set first for the required lookups to find their ids.
 */
package com.meltador.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class ConfirmPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are live.
   */
  private ConfirmPwdActivity target;

  /**
   * Holds the ic_back view so unbind can remove its listener.
   */
  private View view2131297418;

  /**
   * Holds the confirm_btn view so unbind can remove its listener.
   */
  private View view2131296924;

  @UiThread
  public ConfirmPwdActivity_ViewBinding(ConfirmPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPwdActivity_ViewBinding(final ConfirmPwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView fails when the id is absent from source, and its description string names
    // both the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    // The debouncing listener lets a fast double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131296924 = view;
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
    ConfirmPwdActivity target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.loginEtPassword = null;
    target.loginEtPasswordAgain = null;
    target.confirmBtn = null;

    // Detaching the listener drops the anonymous listener's reference to the activity along with
    // the view.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
  }
}
