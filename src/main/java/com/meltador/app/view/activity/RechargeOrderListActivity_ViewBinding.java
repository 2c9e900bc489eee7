/*
 * Binds RechargeOrderListActivity's ten annotated view fields by id and attaches click listeners
 * to the six views in its @OnClick list, all forwarding to the single onViewClicked handler. Each
 * clickable view is also kept in a private field of this class so unbind can later remove its
 * listener. unbind nulls every bound field on the activity, then detaches and forgets the six
 * listeners, and may run only once per binding.
 */
package com.meltador.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class RechargeOrderListActivity_ViewBinding implements Unbinder {
  private RechargeOrderListActivity target;

  /**
   * One field per clickable view; these hold the views independently of the activity's typed
   * fields, so the listeners can still be detached after those fields are nulled.
   */
  private View icBackView;

  private View oidRechargeClickView;

  private View oidGetClickView;

  private View phoneRechargeClickView;

  private View weizhangClickView;

  private View videoRechClickView;

  @UiThread
  public RechargeOrderListActivity_ViewBinding(RechargeOrderListActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeOrderListActivity_ViewBinding(final RechargeOrderListActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // view is reused for each clickable lookup below; every result is stored in its own holder
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView throws, naming the field and method, if the id is missing, so a layout
    // lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Each listener captures target and passes the clicked view to onViewClicked, which tells the
    // rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three title-bar views are bound only as fields and get no listener.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // Clickable rows are bound in an order that differs from their declaration order in the
    // activity; this has no effect because each row has its own listener.
    view = Utils.findRequiredView(source, R.id.oid_recharge_view, "field 'oidRechargeView' and method 'onViewClicked'");
    target.oidRechargeView = Utils.castView(view, R.id.oid_recharge_view, "field 'oidRechargeView'", RelativeLayout.class);
    oidRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oid_get_view, "field 'oidGetView' and method 'onViewClicked'");
    target.oidGetView = Utils.castView(view, R.id.oid_get_view, "field 'oidGetView'", RelativeLayout.class);
    oidGetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_recharge_view, "field 'phoneRechargeView' and method 'onViewClicked'");
    target.phoneRechargeView = Utils.castView(view, R.id.phone_recharge_view, "field 'phoneRechargeView'", RelativeLayout.class);
    phoneRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weizhang_view, "field 'weizhangView' and method 'onViewClicked'");
    target.weizhangView = Utils.castView(view, R.id.weizhang_view, "field 'weizhangView'", RelativeLayout.class);
    weizhangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field keeps its underscore name video_rech_view, while its holder here is
    // videoRechClickView.
    view = Utils.findRequiredView(source, R.id.video_rech_view, "field 'video_rech_view' and method 'onViewClicked'");
    target.video_rech_view = Utils.castView(view, R.id.video_rech_view, "field 'video_rech_view'", RelativeLayout.class);
    videoRechClickView = view;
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
    RechargeOrderListActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the ten bound fields is cleared, including the four that have no listener.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.oidRechargeView = null;
    target.oidGetView = null;
    target.phoneRechargeView = null;
    target.weizhangView = null;
    target.video_rech_view = null;

    // Removing each listener drops its captured reference to the activity, and nulling the holder
    // field releases this class's reference to the view.
    icBackView.setOnClickListener(null);
    icBackView = null;
    oidRechargeClickView.setOnClickListener(null);
    oidRechargeClickView = null;
    oidGetClickView.setOnClickListener(null);
    oidGetClickView = null;
    phoneRechargeClickView.setOnClickListener(null);
    phoneRechargeClickView = null;
    weizhangClickView.setOnClickListener(null);
    weizhangClickView = null;
    videoRechClickView.setOnClickListener(null);
    videoRechClickView = null;
  }
}
