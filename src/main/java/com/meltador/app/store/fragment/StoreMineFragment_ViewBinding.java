/*
 * Connects a StoreMineFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches a click listener to
 * sixteen of them that forwards to the fragment's single onViewClicked(View). Nine more views are
 * bound to fields with no listener. The sixteen clickable views are also kept in this object's own
 * fields, so unbind() can still detach their listeners after the fragment's fields are cleared.
 * The constructor runs once against the inflated root before the fragment uses any bound field,
 * and unbind() may run only once after that.
 */
package com.meltador.app.store.fragment;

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

public class StoreMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind() sets it to null and uses that null to detect a
   * second call.
   */
  private StoreMineFragment target;

  /**
   * Private copies of each clickable view, one for each listener set in the constructor. They stay
   * set after the fragment's fields are nulled, so unbind() can still reach the views to remove
   * their listeners.
   */
  private View viewIcBack;

  private View viewLookOverAllOrder;

  private View viewWaitPay;

  private View viewWaitFahuo;

  private View viewWaitShouhuo;

  private View viewWaitPingjia;

  private View viewTuikuanCount;

  private View viewTuikuan;

  private View viewMyZd;

  private View viewMyRecharge;

  private View viewMyBank;

  private View viewMyStoreInfo;

  private View viewMyStoreClassify;

  private View viewMyMessage;

  private View viewMyFenxiao;

  private View viewMyStatistics;

  /**
   * Runs on the UI thread because it reads and changes views. Every id below must be in the
   * subtree of source. A missing id or a view of the wrong class raises an exception whose message
   * uses the quoted description, so the layout and the fragment's field types must match.
   */
  @UiThread
  public StoreMineFragment_ViewBinding(final StoreMineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same view can be cast into the
    // fragment's typed field and also kept in the matching private field.
    View view;
    // Clickable views are looked up in two steps, find and then cast. The untyped View is needed
    // for the listener and the private copy, and the cast result goes into the typed field.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewIcBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself in, so the fragment's one handler has to tell the
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are bound with one typed lookup and get no listener or private
    // copy.
    target.settingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'settingBtn'", ImageView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.uesrName = Utils.findRequiredViewAsType(source, R.id.uesr_name, "field 'uesrName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.headIconView = Utils.findRequiredViewAsType(source, R.id.head_icon_view, "field 'headIconView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.look_over_all_order, "field 'lookOverAllOrder' and method 'onViewClicked'");
    target.lookOverAllOrder = Utils.castView(view, R.id.look_over_all_order, "field 'lookOverAllOrder'", TextView.class);
    viewLookOverAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pending-payment count text is display-only, and the wait_pay_view container around it
    // takes the click. The same split between count text and container repeats for the next three
    // order states.
    target.waitPayCount = Utils.findRequiredViewAsType(source, R.id.wait_pay_count, "field 'waitPayCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_pay_view, "field 'waitPayView' and method 'onViewClicked'");
    target.waitPayView = Utils.castView(view, R.id.wait_pay_view, "field 'waitPayView'", LinearLayout.class);
    viewWaitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitFahuoCount = Utils.findRequiredViewAsType(source, R.id.wait_fahuo_count, "field 'waitFahuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_fahuo, "field 'waitFahuo' and method 'onViewClicked'");
    target.waitFahuo = Utils.castView(view, R.id.wait_fahuo, "field 'waitFahuo'", LinearLayout.class);
    viewWaitFahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitShouhuoCount = Utils.findRequiredViewAsType(source, R.id.wait_shouhuo_count, "field 'waitShouhuoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_shouhuo_view, "field 'waitShouhuoView' and method 'onViewClicked'");
    target.waitShouhuoView = Utils.castView(view, R.id.wait_shouhuo_view, "field 'waitShouhuoView'", LinearLayout.class);
    viewWaitShouhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitPingjiaCount = Utils.findRequiredViewAsType(source, R.id.wait_pingjia_count, "field 'waitPingjiaCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_pingjia_view, "field 'waitPingjiaView' and method 'onViewClicked'");
    target.waitPingjiaView = Utils.castView(view, R.id.wait_pingjia_view, "field 'waitPingjiaView'", LinearLayout.class);
    viewWaitPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other count texts, tuikuan_count is itself clickable and gets its own listener
    // and private copy, next to the separate tuikuan_view container.
    view = Utils.findRequiredView(source, R.id.tuikuan_count, "field 'tuikuanCount' and method 'onViewClicked'");
    target.tuikuanCount = Utils.castView(view, R.id.tuikuan_count, "field 'tuikuanCount'", TextView.class);
    viewTuikuanCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuikuan_view, "field 'tuikuanView' and method 'onViewClicked'");
    target.tuikuanView = Utils.castView(view, R.id.tuikuan_view, "field 'tuikuanView'", LinearLayout.class);
    viewTuikuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each my_*_view row from here on is a LinearLayout wired the same way as the order-state
    // containers: find, cast, keep a copy, forward clicks.
    view = Utils.findRequiredView(source, R.id.my_zd_view, "field 'myZdView' and method 'onViewClicked'");
    target.myZdView = Utils.castView(view, R.id.my_zd_view, "field 'myZdView'", LinearLayout.class);
    viewMyZd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_recharge_view, "field 'myRechargeView' and method 'onViewClicked'");
    target.myRechargeView = Utils.castView(view, R.id.my_recharge_view, "field 'myRechargeView'", LinearLayout.class);
    viewMyRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bank_view, "field 'myBankView' and method 'onViewClicked'");
    target.myBankView = Utils.castView(view, R.id.my_bank_view, "field 'myBankView'", LinearLayout.class);
    viewMyBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_store_info_view, "field 'myStoreInfoView' and method 'onViewClicked'");
    target.myStoreInfoView = Utils.castView(view, R.id.my_store_info_view, "field 'myStoreInfoView'", LinearLayout.class);
    viewMyStoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_store_classify_view, "field 'myStoreClassifyView' and method 'onViewClicked'");
    target.myStoreClassifyView = Utils.castView(view, R.id.my_store_classify_view, "field 'myStoreClassifyView'", LinearLayout.class);
    viewMyStoreClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message_view, "field 'myMessageView' and method 'onViewClicked'");
    target.myMessageView = Utils.castView(view, R.id.my_message_view, "field 'myMessageView'", LinearLayout.class);
    viewMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fenxiao_view, "field 'myFenxiaoView' and method 'onViewClicked'");
    target.myFenxiaoView = Utils.castView(view, R.id.my_fenxiao_view, "field 'myFenxiaoView'", LinearLayout.class);
    viewMyFenxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_statistics_view, "field 'myStatisticsView' and method 'onViewClicked'");
    target.myStatisticsView = Utils.castView(view, R.id.my_statistics_view, "field 'myStatisticsView'", LinearLayout.class);
    viewMyStatistics = view;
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
    // The target is read into a local first, so the fragment's fields can still be cleared after
    // this.target is set to null.
    StoreMineFragment target = this.target;
    // A second unbind() call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-five view fields on the fragment so it no longer references views of a
    // destroyed layout. Any later access from the fragment sees null.
    target.icBack = null;
    target.settingBtn = null;
    target.headIcon = null;
    target.uesrName = null;
    target.content = null;
    target.headIconView = null;
    target.lookOverAllOrder = null;
    target.waitPayCount = null;
    target.waitPayView = null;
    target.waitFahuoCount = null;
    target.waitFahuo = null;
    target.waitShouhuoCount = null;
    target.waitShouhuoView = null;
    target.waitPingjiaCount = null;
    target.waitPingjiaView = null;
    target.tuikuanCount = null;
    target.tuikuanView = null;
    target.myZdView = null;
    target.myRechargeView = null;
    target.myBankView = null;
    target.myStoreInfoView = null;
    target.myStoreClassifyView = null;
    target.myMessageView = null;
    target.myFenxiaoView = null;
    target.myStatisticsView = null;

    // Listeners are removed through the private copies because the fragment's fields are already
    // null. Without this step the views would keep listeners that reference the fragment.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewLookOverAllOrder.setOnClickListener(null);
    viewLookOverAllOrder = null;
    viewWaitPay.setOnClickListener(null);
    viewWaitPay = null;
    viewWaitFahuo.setOnClickListener(null);
    viewWaitFahuo = null;
    viewWaitShouhuo.setOnClickListener(null);
    viewWaitShouhuo = null;
    viewWaitPingjia.setOnClickListener(null);
    viewWaitPingjia = null;
    viewTuikuanCount.setOnClickListener(null);
    viewTuikuanCount = null;
    viewTuikuan.setOnClickListener(null);
    viewTuikuan = null;
    viewMyZd.setOnClickListener(null);
    viewMyZd = null;
    viewMyRecharge.setOnClickListener(null);
    viewMyRecharge = null;
    viewMyBank.setOnClickListener(null);
    viewMyBank = null;
    viewMyStoreInfo.setOnClickListener(null);
    viewMyStoreInfo = null;
    viewMyStoreClassify.setOnClickListener(null);
    viewMyStoreClassify = null;
    viewMyMessage.setOnClickListener(null);
    viewMyMessage = null;
    viewMyFenxiao.setOnClickListener(null);
    viewMyFenxiao = null;
    viewMyStatistics.setOnClickListener(null);
    viewMyStatistics = null;
  }
}
