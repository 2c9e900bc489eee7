/*
 * Binds RechargeActivity's views and click handlers in the ButterKnife style. The constructor
 * looks each annotated id up in the source view, casts it to the field's type and assigns it to
 * the target. The seven clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept in fields. unbind reverses this: it nulls every target field
 * and detaches those seven listeners, and a second call throws because target is already null.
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

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null value is how a repeated unbind is detected.
   */
  private RechargeActivity target;

  /**
   * The clickable views are kept so that unbind can remove the listeners set on them.
   */
  private View icBackView;
  private View titleRightBtnView;
  private View changeBankView;
  private View withdrawAllView;
  private View txGoView;
  private View withdrawRecordView;
  private View noBankContainerView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searching from the window's decor view covers the whole content set by setContentView, so
    // this must run after the layout is inflated; ButterKnife.bind(this) in RechargeActivity's
    // onCreate reaches this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent, so a layout missing one of these ids fails at bind time rather than later.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For clickable ids the view is found first and cast separately, because the same View is
    // needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted after the
    // previous click has run, so a fast double tap reaches onViewClicked once.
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
    noBankContainerView = view;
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
    RechargeActivity target = this.target;
    // A second call throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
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

    // Removing each listener drops the view's link back to target through the anonymous listener,
    // and the stored view reference is cleared right after.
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
    noBankContainerView.setOnClickListener(null);
    noBankContainerView = null;
  }
}
