/*
 * Butter Knife binding for CareWeChatActivity. It binds titleName and icBack from the source view
 * and attaches a debouncing click listener to the back view. unbind clears both fields and that
 * listener, and throws if it is called twice.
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

public class CareWeChatActivity_ViewBinding implements Unbinder {
  private CareWeChatActivity target;

  private View view2131297418;

  @UiThread
  public CareWeChatActivity_ViewBinding(CareWeChatActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareWeChatActivity_ViewBinding(final CareWeChatActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked because the annotated method in the activity
        // declares no View parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareWeChatActivity target = this.target;
    // A second unbind throws here, so onDestroy must be the only caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;

    // Removes the listener so the view no longer points back at the activity after unbind.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
  }
}
