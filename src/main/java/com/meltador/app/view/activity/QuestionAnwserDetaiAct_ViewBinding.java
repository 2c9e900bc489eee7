/*
 * Binds QuestionAnwserDetaiAct's title, back button and list fields by id and routes back-button
 * clicks to onViewClicked; unbind clears them again.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class QuestionAnwserDetaiAct_ViewBinding implements Unbinder {
  private QuestionAnwserDetaiAct target;

  private View icBackView;

  @UiThread
  public QuestionAnwserDetaiAct_ViewBinding(QuestionAnwserDetaiAct target) {
    // Looks views up from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAnwserDetaiAct_ViewBinding(final QuestionAnwserDetaiAct target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    // Throws if ic_back is missing from the layout; the view is kept in icBackView so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnwserDetaiAct target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.rcyview = null;

    icBackView.setOnClickListener(null);
    // Removing the listener drops its captured reference to the activity.
    icBackView = null;
  }
}
