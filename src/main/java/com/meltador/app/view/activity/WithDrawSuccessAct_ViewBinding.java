/*
 * Binds the title, back control, done button and withdrawal detail texts of a WithDrawSuccessAct
 * to its fields. It routes taps on the back control and the done button to the activity's
 * onViewClicked(View), which tells them apart by id. Each lookup is required, so a missing id or a
 * view of the wrong type fails binding at once. unbind nulls every field, removes both listeners
 * and rejects a second call.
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

public class WithDrawSuccessAct_ViewBinding implements Unbinder {
  private WithDrawSuccessAct target;

  /**
   * Keeps the back view so that unbind can remove its listener after target.icBack is nulled.
   */
  private View view2131297418;

  /**
   * Keeps the done-button view for the same reason.
   */
  private View view2131297231;

  @UiThread
  public WithDrawSuccessAct_ViewBinding(WithDrawSuccessAct target) {
    // Lookups start from the activity's decor view, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawSuccessAct_ViewBinding(final WithDrawSuccessAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    // The listener filters rapid repeat taps and passes the tapped view on, so the activity's
    // switch can pick the pop branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The done button is both a field and a click target, so it goes through the same lookup, cast
    // and store steps as the back control.
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view2131297231 = view;
    // A tap here reaches the same onViewClicked(View), which takes the branch for finish_btn and
    // opens the main screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining texts only receive values and get no listeners, so they are looked up and cast
    // in one call.
    target.tixianMoney = Utils.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixianMoney'", TextView.class);
    target.acceptAccountTxt = Utils.findRequiredViewAsType(source, R.id.accept_account_txt, "field 'acceptAccountTxt'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdrawMoney'", TextView.class);
    target.withdrawTime = Utils.findRequiredViewAsType(source, R.id.withdraw_time, "field 'withdrawTime'", TextView.class);
    target.question_txt = Utils.findRequiredViewAsType(source, R.id.question_txt, "field 'question_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawSuccessAct target = this.target;
    // The first unbind cleared target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.tixianMoney = null;
    target.acceptAccountTxt = null;
    target.withdrawMoney = null;
    target.withdrawTime = null;
    target.question_txt = null;

    // Both listeners hold the activity, so they are removed before the stored views are dropped.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
  }
}
