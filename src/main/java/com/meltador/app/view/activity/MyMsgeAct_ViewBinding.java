/*
 * Binds MyMsgeAct's annotated fields to views in a given hierarchy and routes clicks on five views
 * to the activity's onViewClicked. The constructor looks up each id and casts it to the field's
 * type, then assigns it. For clickable views it also keeps its own reference and attaches a
 * debouncing listener. unbind clears the activity's fields, then uses those kept references to
 * detach the listeners. It can run only once per binding.
 */
package com.meltador.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class MyMsgeAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings were already
   * cleared.
   */
  private MyMsgeAct target;

  /**
   * These five references let unbind remove click listeners after the target's own fields have
   * been nulled.
   */
  private View icBackView;
  private View tzViewView;
  private View ggViewView;
  private View bdViewView;
  private View zxViewView;

  @UiThread
  public MyMsgeAct_ViewBinding(MyMsgeAct target) {
    // The decor view is the root of the whole window, so every id set by setContentView is
    // reachable; this constructor must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgeAct_ViewBinding(final MyMsgeAct target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted description names the
    // field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Looked up and cast in two steps because the untyped view is also kept and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tzContent = Utils.findRequiredViewAsType(source, R.id.tz_content, "field 'tzContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tz_view, "field 'tzView' and method 'onViewClicked'");
    target.tzView = Utils.castView(view, R.id.tz_view, "field 'tzView'", RelativeLayout.class);
    tzViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ggContent = Utils.findRequiredViewAsType(source, R.id.gg_content, "field 'ggContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gg_view, "field 'ggView' and method 'onViewClicked'");
    target.ggView = Utils.castView(view, R.id.gg_view, "field 'ggView'", RelativeLayout.class);
    ggViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bzContent = Utils.findRequiredViewAsType(source, R.id.bz_content, "field 'bzContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bd_view, "field 'bdView' and method 'onViewClicked'");
    target.bdView = Utils.castView(view, R.id.bd_view, "field 'bdView'", RelativeLayout.class);
    bdViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zxContent = Utils.findRequiredViewAsType(source, R.id.zx_content, "field 'zxContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zx_view, "field 'zxView' and method 'onViewClicked'");
    target.zxView = Utils.castView(view, R.id.zx_view, "field 'zxView'", RelativeLayout.class);
    zxViewView = view;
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
    MyMsgeAct target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any later call.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.tzContent = null;
    target.tzView = null;
    target.ggContent = null;
    target.ggView = null;
    target.bzContent = null;
    target.bdView = null;
    target.zxContent = null;
    target.zxView = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it after unbind.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tzViewView.setOnClickListener(null);
    tzViewView = null;
    ggViewView.setOnClickListener(null);
    ggViewView = null;
    bdViewView.setOnClickListener(null);
    bdViewView = null;
    zxViewView.setOnClickListener(null);
    zxViewView = null;
  }
}
