/*
 * Wires `WithdrawActivity` to its layout. It assigns each view field from a root view and routes
 * clicks on the seven clickable views to the activity's `onViewClicked`. `unbind` undoes both
 * steps. The one-argument constructor uses the window's decor view as the root. Each required
 * lookup throws when the id is absent or the view has the wrong type, naming the field in the
 * message.
 */
package com.meltador.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by `unbind`, which marks this binding as spent.
   */
  private WithdrawActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so `unbind` can still clear their
   * listeners after nulling those fields.
   */
  private View icBackView;
  private View titleRightBtnView;
  private View changeBankView;
  private View withdrawAllView;
  private View txGoView;
  private View withdrawRecordView;
  private View noBankLayoutView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The decor view holds the whole content, so every id in the activity layout is found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The raw view is fetched first and then cast, because the uncast reference is also needed to
    // attach and later remove the click listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap on submit does not open two dialogs or post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_bank, "field 'changeBank' and method 'onViewClicked'");
    target.changeBank = Utils.castView(view, R.id.change_bank, "field 'changeBank'", TextView.class);
    changeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no click handler are found and cast in one call and are not kept here.
    target.txEtMoney = Utils.findRequiredViewAsType(source, R.id.tx_et_money, "field 'txEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdraw_all, "field 'withdrawAll' and method 'onViewClicked'");
    target.withdrawAll = Utils.castView(view, R.id.withdraw_all, "field 'withdrawAll'", TextView.class);
    withdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_go, "field 'txGo' and method 'onViewClicked'");
    target.txGo = Utils.castView(view, R.id.tx_go, "field 'txGo'", Button.class);
    txGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_record, "field 'withdrawRecord' and method 'onViewClicked'");
    target.withdrawRecord = Utils.castView(view, R.id.withdraw_record, "field 'withdrawRecord'", TextView.class);
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.haveBankView = Utils.findRequiredViewAsType(source, R.id.have_bank_view, "field 'haveBankView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.no_bank_view, "field 'noBankView' and method 'onViewClicked'");
    target.noBankView = Utils.castView(view, R.id.no_bank_view, "field 'noBankView'", LinearLayout.class);
    noBankLayoutView = view;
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
    WithdrawActivity target = this.target;
    // A second `unbind` finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means code running after unbind sees null views rather
    // than views from a torn-down layout.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.bankIcon = null;
    target.bankName = null;
    target.bankNum = null;
    target.changeBank = null;
    target.txEtMoney = null;
    target.withdrawAll = null;
    target.balanceTxt = null;
    target.txGo = null;
    target.withdrawRecord = null;
    target.haveBankView = null;
    target.noBankView = null;

    // Listeners are removed so the views stop holding references back to the activity through
    // `target`.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    changeBankView.setOnClickListener(null);
    changeBankView = null;
    withdrawAllView.setOnClickListener(null);
    withdrawAllView = null;
    txGoView.setOnClickListener(null);
    txGoView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
    noBankLayoutView.setOnClickListener(null);
    noBankLayoutView = null;
  }
}
