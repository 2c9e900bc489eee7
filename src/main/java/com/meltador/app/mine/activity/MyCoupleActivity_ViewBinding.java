/*
 * Binds MyCoupleActivity's view fields to views found under a root view, and wires the back button
 * to the activity's no-argument onViewClicked. The constructor looks up each view by id, checks
 * its type and stores it on the target. unbind clears those fields and the back button's listener.
 * A second unbind throws, because the target reference is already null.
 */
package com.meltador.app.mine.activity;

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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyCoupleActivity_ViewBinding implements Unbinder {
  private MyCoupleActivity target;

  /**
   * Holds the back view between construction and unbind, so that unbind can remove the click
   * listener it was given.
   */
  private View view2131297418;

  @UiThread
  public MyCoupleActivity_ViewBinding(MyCoupleActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCoupleActivity_ViewBinding(final MyCoupleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method for that failure's message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The field rcyview is bound to R.id.recycler_view in this layout.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoupleActivity target = this.target;
    // A null target means unbind has already run, so a repeat call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the activity.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
  }
}
