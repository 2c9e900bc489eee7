/*
 * Connects TrainTicketSelectActivity to its layout. The constructor looks up sixteen views under a
 * root view and stores each one in a field of the activity. Eight of those views also get a click
 * listener, and every listener forwards to the activity's single onViewClicked method, which has
 * to tell the views apart by id. Each clickable view is kept in a field here as well, so that
 * unbind can detach its listener later. Bindings are made once in the constructor and released
 * once in unbind; calling unbind a second time throws.
 */
package com.meltador.app.view.activity.trainticket;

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

import com.androidkun.xtablayout.XTabLayout;
import com.meltador.app.R;

public class TrainTicketSelectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it; null means the
   * bindings have already been released.
   */
  private TrainTicketSelectActivity target;

  /**
   * This field and the seven below hold the views that received a click listener. Unbind uses them
   * to remove each listener after the activity's own fields have been nulled.
   */
  private View view2131297418;

  private View view2131298910;

  private View view2131297182;

  private View view2131297153;

  private View view2131298806;

  private View view2131298786;

  private View view2131296857;

  private View view2131297974;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set when this runs, or the required lookups below fail.
   */
  @UiThread
  public TrainTicketSelectActivity_ViewBinding(TrainTicketSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is required, so a missing id, or a view of
   * the wrong type, throws at once instead of leaving a null field.
   */
  @UiThread
  public TrainTicketSelectActivity_ViewBinding(final TrainTicketSelectActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A clickable view is first fetched as a plain View and then cast for the activity's field.
    // The same object can then be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks while one is still pending, so
    // a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    // The two city labels and the swap button all share onViewClicked with the back button; the
    // activity must branch on the view id.
    view = Utils.findRequiredView(source, R.id.start_city, "field 'startCity' and method 'onViewClicked'");
    target.startCity = Utils.castView(view, R.id.start_city, "field 'startCity'", TextView.class);
    view2131298910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", ImageView.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_city, "field 'endCity' and method 'onViewClicked'");
    target.endCity = Utils.castView(view, R.id.end_city, "field 'endCity'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two start-time labels are bound for display only and get no listener.
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startTime2 = Utils.findRequiredViewAsType(source, R.id.start_time2, "field 'startTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_time_view, "field 'selectTimeView' and method 'onViewClicked'");
    target.selectTimeView = Utils.castView(view, R.id.select_time_view, "field 'selectTimeView'", LinearLayout.class);
    view2131298806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_fe_view, "field 'selectFeView' and method 'onViewClicked'");
    target.selectFeView = Utils.castView(view, R.id.select_fe_view, "field 'selectFeView'", LinearLayout.class);
    view2131298786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_btn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.check_btn, "field 'checkBtn'", TextView.class);
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_view, "field 'my_order_view' and method 'onViewClicked'");
    target.my_order_view = Utils.castView(view, R.id.my_order_view, "field 'my_order_view'", RelativeLayout.class);
    view2131297974 = view;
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
    TrainTicketSelectActivity target = this.target;
    // A second call throws instead of repeating silently. Target is copied to a local first, so
    // its fields can still be cleared after this.target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the views can be freed
    // once the layout is gone.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.xtablayout = null;
    target.startCity = null;
    target.exchangeBtn = null;
    target.endCity = null;
    target.startTime = null;
    target.startTime2 = null;
    target.selectTimeView = null;
    target.selectIcon = null;
    target.selectFeView = null;
    target.checkBtn = null;
    target.my_order_view = null;

    // Removing each listener breaks the link from the view back to the activity, which each
    // anonymous listener holds through its captured target.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131298910.setOnClickListener(null);
    view2131298910 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131298806.setOnClickListener(null);
    view2131298806 = null;
    view2131298786.setOnClickListener(null);
    view2131298786 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131297974.setOnClickListener(null);
    view2131297974 = null;
  }
}
