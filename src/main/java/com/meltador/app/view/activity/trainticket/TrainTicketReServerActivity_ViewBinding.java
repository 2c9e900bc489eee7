/*
 * Looks up the views of a train ticket reservation screen by resource id and stores them into the
 * activity's fields. It also wires seven of those views so their clicks go, debounced, to the
 * activity's single onViewClicked handler. The constructor does all lookups in one pass on the UI
 * thread. unbind later clears the activity's fields and detaches the listeners, and it may run
 * only once. The seven clickable views are also held here, so unbind can still reach them after
 * the activity's fields are nulled.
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

import com.meltador.app.R;
import com.meltador.app.utils.MyListView;

public class TrainTicketReServerActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets this to null, and that null is the only sign
   * that bindings were already cleared.
   */
  private TrainTicketReServerActivity target;

  /**
   * Raw references to each clickable view, kept apart from the activity's typed fields so unbind
   * can remove their listeners after those fields are cleared.
   */
  private View icBackView;
  private View huochepiaoJiantouHuiView;
  private View trainReserveAddUserView;
  private View rechargeView;
  private View buyIntroTxtView;
  private View bookAgreementBtnView;
  private View scheduleBtnView;

  /**
   * Binds against the activity's window decor view, so each id is searched in the whole window
   * hierarchy. The content view must already be set before this runs, or the required lookups
   * throw.
   */
  @UiThread
  public TrainTicketReServerActivity_ViewBinding(TrainTicketReServerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong class.
   * The quoted text names the field, and the method where there is one, so the failure message
   * points at them.
   */
  @UiThread
  public TrainTicketReServerActivity_ViewBinding(final TrainTicketReServerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, which is enough for fields
    // that have no click handler.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A clickable view is first found as a plain View, so the same reference serves both the typed
    // field and the listener registration below.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui' and method 'onViewClicked'");
    target.huochepiaoJiantouHui = Utils.castView(view, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    huochepiaoJiantouHuiView = view;
    // Same pattern as the back button: cast into the field, keep the raw view, then forward clicks
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.buyTicketsIntro = Utils.findRequiredViewAsType(source, R.id.buy_tickets_intro, "field 'buyTicketsIntro'", TextView.class);
    target.trainReserveListview = Utils.findRequiredViewAsType(source, R.id.train_reserve_listview, "field 'trainReserveListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.train_reserve_add_user, "field 'trainReserveAddUser' and method 'onViewClicked'");
    target.trainReserveAddUser = Utils.castView(view, R.id.train_reserve_add_user, "field 'trainReserveAddUser'", LinearLayout.class);
    trainReserveAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.total_people_count = Utils.findRequiredViewAsType(source, R.id.total_people_count, "field 'total_people_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainReserveType = Utils.findRequiredViewAsType(source, R.id.train_reserve_type, "field 'trainReserveType'", TextView.class);
    target.trainReservePrice = Utils.findRequiredViewAsType(source, R.id.train_reserve_price, "field 'trainReservePrice'", TextView.class);
    target.trainTicketIntro1 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro1, "field 'trainTicketIntro1'", LinearLayout.class);
    target.trainTicketIntro3 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro3, "field 'trainTicketIntro3'", RelativeLayout.class);
    target.trainTicketIntro2 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro2, "field 'trainTicketIntro2'", TextView.class);
    // The quoted text names both the field and onViewClicked, because a missing buy_intro_txt
    // breaks the field and the click wiring together.
    view = Utils.findRequiredView(source, R.id.buy_intro_txt, "field 'buyIntroTxt' and method 'onViewClicked'");
    target.buyIntroTxt = Utils.castView(view, R.id.buy_intro_txt, "field 'buyIntroTxt'", TextView.class);
    buyIntroTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_agreement_btn, "field 'book_agreement_btn' and method 'onViewClicked'");
    target.book_agreement_btn = Utils.castView(view, R.id.book_agreement_btn, "field 'book_agreement_btn'", TextView.class);
    bookAgreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextView.class);
    target.train_tickers_reserve_view = Utils.findRequiredViewAsType(source, R.id.train_tickers_reserve_view, "field 'train_tickers_reserve_view'", LinearLayout.class);
    // schedule_btn is a RelativeLayout, so the whole container, not a single text view, takes the
    // click.
    view = Utils.findRequiredView(source, R.id.schedule_btn, "field 'schedule_btn' and method 'onViewClicked'");
    target.schedule_btn = Utils.castView(view, R.id.schedule_btn, "field 'schedule_btn'", RelativeLayout.class);
    scheduleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any overriding unbind to call this one, so the clearing below always runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before anything else. A second call then
    // sees null and throws IllegalStateException instead of touching released views.
    TrainTicketReServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity no longer holds its views and they can be
    // collected even if the activity object outlives its layout.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainStartCity = null;
    target.trainStartTime = null;
    target.trainBanciTxt = null;
    target.huochepiaoJiantouHui = null;
    target.trainExperenceTime = null;
    target.trainEndCity = null;
    target.trainEndTime = null;
    target.buyTicketsIntro = null;
    target.trainReserveListview = null;
    target.trainReserveAddUser = null;
    target.moneyAll = null;
    target.total_people_count = null;
    target.recharge = null;
    target.trainReserveType = null;
    target.trainReservePrice = null;
    target.trainTicketIntro1 = null;
    target.trainTicketIntro3 = null;
    target.trainTicketIntro2 = null;
    target.buyIntroTxt = null;
    target.book_agreement_btn = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.train_tickers_reserve_view = null;
    target.schedule_btn = null;

    // Each listener is detached before its reference is dropped, because each anonymous listener
    // captures target. A listener left on a view that lives on would keep the activity reachable.
    icBackView.setOnClickListener(null);
    icBackView = null;
    huochepiaoJiantouHuiView.setOnClickListener(null);
    huochepiaoJiantouHuiView = null;
    trainReserveAddUserView.setOnClickListener(null);
    trainReserveAddUserView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    buyIntroTxtView.setOnClickListener(null);
    buyIntroTxtView = null;
    bookAgreementBtnView.setOnClickListener(null);
    bookAgreementBtnView = null;
    scheduleBtnView.setOnClickListener(null);
    scheduleBtnView = null;
  }
}
