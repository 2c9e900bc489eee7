/*
 * Connects the view fields of ActivityGuoXiaoMyFriends to the views with matching ids in its
 * window. Only the back button gets a click listener, which calls onViewClicked. unbind nulls
 * those fields and removes that listener, and it may be called only once.
 */
package com.meltador.app.view.activity.guoxiaoquan;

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

public class ActivityGuoXiaoMyFriends_ViewBinding implements Unbinder {
  private ActivityGuoXiaoMyFriends target;

  private View view2131297418;

  @UiThread
  public ActivityGuoXiaoMyFriends_ViewBinding(ActivityGuoXiaoMyFriends target) {
    // Searches from the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGuoXiaoMyFriends_ViewBinding(final ActivityGuoXiaoMyFriends target, View source) {
    this.target = target;

    View view;
    // Throws with the field's name if the id is missing or the view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // Held so unbind can detach the listener.
    view2131297418 = view;
    // The debouncing wrapper keeps a quick double tap from popping the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGuoXiaoMyFriends target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.titleView = null;
    target.rcyview = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Detaching the listener drops its reference to the activity.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
  }
}
