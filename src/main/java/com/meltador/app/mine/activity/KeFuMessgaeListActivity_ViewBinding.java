/*
 * Binds four required views of KeFuMessgaeListActivity and wires the back button to its
 * onViewClicked, then undoes both on unbind. The back view is also kept in icBackView, so unbind
 * can still detach the click listener after the target fields are nulled.
 */
package com.meltador.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class KeFuMessgaeListActivity_ViewBinding implements Unbinder {
  private KeFuMessgaeListActivity target;

  /**
   * Kept only so unbind can remove the listener, because target.icBack is nulled before that step.
   */
  private View icBackView;

  @UiThread
  public KeFuMessgaeListActivity_ViewBinding(KeFuMessgaeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeFuMessgaeListActivity_ViewBinding(final KeFuMessgaeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a repeat click that comes
    // in right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeFuMessgaeListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.mConversationLayout = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
