/*
 * Binds the title, back control, add-car control and car list of a ViolationsInquiryActivity to
 * its fields. It routes taps on the back and add-car controls to the activity's
 * onViewClicked(View). unbind nulls the fields and removes both listeners, and it fails if called
 * a second time.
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

public class ViolationsInquiryActivity_ViewBinding implements Unbinder {
  private ViolationsInquiryActivity target;

  /**
   * Keeps the back view so that unbind can still remove its listener after the activity's field is
   * nulled.
   */
  private View view2131297418;

  /**
   * Keeps the add-car view for the same reason.
   */
  private View view2131296381;

  @UiThread
  public ViolationsInquiryActivity_ViewBinding(ViolationsInquiryActivity target) {
    // Looks up views in the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationsInquiryActivity_ViewBinding(final ViolationsInquiryActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both controls pass the tapped view itself, and the activity switches on its id to choose
        // between finishing and opening the add-car screen.
        target.onViewClicked(clickedView);
      }
    });
    // The same lookup, cast and store steps as for the back control. A missing or wrongly typed
    // add_car view makes binding fail.
    view = Utils.findRequiredView(source, R.id.add_car, "field 'addCar' and method 'onViewClicked'");
    target.addCar = Utils.castView(view, R.id.add_car, "field 'addCar'", TextView.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationsInquiryActivity target = this.target;
    // The first unbind cleared target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.addCar = null;
    target.rcyview = null;

    // Each listener holds the activity, so both are removed to release it.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
