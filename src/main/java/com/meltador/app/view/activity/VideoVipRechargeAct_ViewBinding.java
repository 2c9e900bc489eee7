/*
 * Binds the views of a VideoVipRechargeAct screen to the activity's fields and routes taps on the
 * back control to the activity's no-argument onViewClicked. unbind undoes this work. Each lookup
 * is required: if the id is missing from the root, or the view has a different type, binding fails
 * at once instead of leaving a null field. The binding keeps the activity and the back view until
 * unbind, which nulls every field, removes the listener and rejects any later call.
 */
package com.meltador.app.view.activity;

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

public class VideoVipRechargeAct_ViewBinding implements Unbinder {
  private VideoVipRechargeAct target;

  /**
   * view2131297418 keeps the back view so that unbind can still reach it and remove its listener
   * after target.icBack has been nulled.
   */
  private View view2131297418;

  @UiThread
  public VideoVipRechargeAct_ViewBinding(VideoVipRechargeAct target) {
    // The lookup root is the window's decor view, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoVipRechargeAct_ViewBinding(final VideoVipRechargeAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The back view is looked up once as a plain View and then cast for the field. The same
    // instance is therefore both stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVipRechargeAct target = this.target;
    // The first unbind cleared target, so a second call fails here instead of passing silently.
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

    // The anonymous listener holds the final target, so it is removed here to stop the view from
    // keeping the activity reachable after unbind.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
  }
}
