/*
 * Connects the view fields of ActivityGuoXiaoMyFriends1 to the views with matching ids, and routes
 * taps on the back button and on buttom1 to its onViewClicked. The one-argument constructor
 * searches from the window's decor view. unbind clears every field and both listeners, and it may
 * be called only once.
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

public class ActivityGuoXiaoMyFriends1_ViewBinding implements Unbinder {
  private ActivityGuoXiaoMyFriends1 target;

  private View view2131297418;

  private View view2131296747;

  @UiThread
  public ActivityGuoXiaoMyFriends1_ViewBinding(ActivityGuoXiaoMyFriends1 target) {
    // Uses the whole window as the root, so the views must already be in the layout that
    // setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGuoXiaoMyFriends1_ViewBinding(final ActivityGuoXiaoMyFriends1 target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if a view with that id is missing or has another type, and the
    // message names the field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // Kept so unbind can remove this listener later.
    view2131297418 = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttom1, "field 'buttom1' and method 'onViewClicked'");
    target.buttom1 = Utils.castView(view, R.id.buttom1, "field 'buttom1'", TextView.class);
    view2131296747 = view;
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
    ActivityGuoXiaoMyFriends1 target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.buttom1 = null;
    target.titleView = null;
    target.rcyview = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Removing the listeners lets the views stop referring to the activity captured in them.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
