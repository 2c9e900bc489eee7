/*
 * Connects the oil card detail activity's fields to views in its window and routes clicks on three
 * of them to the activity. The constructor looks up each view by resource id, stores it on the
 * activity, and gives the back, delete and open views a debouncing click listener that calls the
 * activity's onViewClicked. unbind reverses this once: it nulls the activity's fields and detaches
 * the three listeners.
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

public class OilCardDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private OilCardDetailAct target;

  /**
   * Kept only so unbind can detach the click listener from the same view instance it was attached
   * to.
   */
  private View icBackView;

  private View ivDeleteView;

  private View openBtnView;

  @UiThread
  public OilCardDetailAct_ViewBinding(OilCardDetailAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardDetailAct_ViewBinding(final OilCardDetailAct target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws IllegalStateException, naming the field from the
    // description string, when the id is absent or the view has the wrong type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A clickable view is found once, then cast for the field and kept for unbind, so the field,
    // the listener and the later detach all use the same object.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener drops further clicks until its re-enable runs on the main thread,
    // which blocks double taps from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back, delete and open listeners all call this one method, so the activity tells them
        // apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.oidCardIcon = Utils.findRequiredViewAsType(source, R.id.oid_card_icon, "field 'oidCardIcon'", ImageView.class);
    target.oidCardName = Utils.findRequiredViewAsType(source, R.id.oid_card_name, "field 'oidCardName'", TextView.class);
    target.oidCardNum = Utils.findRequiredViewAsType(source, R.id.oid_card_num, "field 'oidCardNum'", TextView.class);
    target.holderCardName = Utils.findRequiredViewAsType(source, R.id.holder_card_name, "field 'holderCardName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", LinearLayout.class);
    openBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eye_icon = Utils.findRequiredViewAsType(source, R.id.eye_icon, "field 'eye_icon'", ImageView.class);
    target.newRechargeTxt = Utils.findRequiredViewAsType(source, R.id.new_recharge_txt, "field 'newRechargeTxt'", TextView.class);
    target.nextRechargeTxt = Utils.findRequiredViewAsType(source, R.id.next_recharge_txt, "field 'nextRechargeTxt'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.sumRechargeTxt = Utils.findRequiredViewAsType(source, R.id.sum_recharge_txt, "field 'sumRechargeTxt'", TextView.class);
    target.jishiRechargeTxt = Utils.findRequiredViewAsType(source, R.id.jishi_recharge_txt, "field 'jishiRechargeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardDetailAct target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity keeps no reference to its views once unbound.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.oidCardIcon = null;
    target.oidCardName = null;
    target.oidCardNum = null;
    target.holderCardName = null;
    target.phone = null;
    target.ivDelete = null;
    target.openBtn = null;
    target.eye_icon = null;
    target.newRechargeTxt = null;
    target.nextRechargeTxt = null;
    target.sum = null;
    target.sumRechargeTxt = null;
    target.jishiRechargeTxt = null;

    // Each anonymous listener captures the activity, so removing the listeners also breaks the
    // links from the views back to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
