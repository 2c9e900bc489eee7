/*
 * Binds MyOrderFilterAct's title bar, two tag flows and confirm button, and routes back and
 * confirm clicks to the activity's onViewClicked through debouncing listeners. unbind clears the
 * seven fields and detaches both listeners, and it throws if called a second time.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyOrderFilterAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it to mark that the bindings are cleared.
   */
  private MyOrderFilterAct target;

  private View icBackView;
  private View confirmBtnView;

  @UiThread
  public MyOrderFilterAct_ViewBinding(MyOrderFilterAct target) {
    // Searches the whole window from its decor view, so ButterKnife.bind must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderFilterAct_ViewBinding(final MyOrderFilterAct target, View source) {
    this.target = target;

    View view;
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
    // The tag flows are required views too. A layout without expert_flow or time_flow makes
    // binding throw IllegalStateException.
    target.expertFlow = Utils.findRequiredViewAsType(source, R.id.expert_flow, "field 'expertFlow'", TagFlowLayout.class);
    target.timeFlow = Utils.findRequiredViewAsType(source, R.id.time_flow, "field 'timeFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // Confirm shares onViewClicked with back, and the handler dispatches on the view id.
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
    MyOrderFilterAct target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.expertFlow = null;
    target.timeFlow = null;
    target.confirmBtn = null;

    // Removing the listeners drops the captured activity reference held by each view.
    icBackView.setOnClickListener(null);
    icBackView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
