/*
 * Fills the bound fields of MyPublistListActivity from a root view and attaches a debounced click
 * on ic_back that calls the no-argument onViewClicked, then clears all of it in unbind. The
 * one-argument constructor passes the window's decor view as that root. ic_back is the only view
 * given a listener, so it alone is kept in viewIcBack for unbind to detach. Each lookup is
 * required: a missing view, or one of the wrong type, throws here with the quoted field name in
 * the message.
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

public class MyPublistListActivity_ViewBinding implements Unbinder {
  private MyPublistListActivity target;

  private View viewIcBack;

  @UiThread
  public MyPublistListActivity_ViewBinding(MyPublistListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublistListActivity_ViewBinding(final MyPublistListActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // ic_back is cast to LinearLayout to match the activity's field type, so the layout must give
    // that id to a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the no-argument overload, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parent_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublistListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.parent_view = null;

    // Removes the listener that captures the activity, so the view no longer leads back to it.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
