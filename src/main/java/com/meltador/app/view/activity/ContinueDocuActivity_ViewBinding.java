/*
 * Connects ContinueDocuActivity to its layout by finding each of its fifteen bound views by id in
 * a source view and storing them in the activity's fields. Five of them (ic_back, finish_btn,
 * select_zhuanjia_view, wanfa_view and confirm_btn) also get a debouncing click listener that
 * forwards to onViewClicked, where the activity switches on the view id. The one-argument
 * constructor takes the window's decor view as the source, so the activity must have set its
 * layout before binding. unbind clears every field and detaches all five listeners, and it can run
 * only once per binding.
 */
package com.meltador.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class ContinueDocuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are live.
   */
  private ContinueDocuActivity target;

  /**
   * Holds the ic_back view so unbind can remove its listener.
   */
  private View view2131297418;

  /**
   * Holds the finish_btn view so unbind can remove its listener.
   */
  private View view2131297231;

  /**
   * Holds the select_zhuanjia_view view so unbind can remove its listener.
   */
  private View view2131298810;

  /**
   * Holds the wanfa_view view so unbind can remove its listener.
   */
  private View view2131299451;

  /**
   * Holds the confirm_btn view so unbind can remove its listener.
   */
  private View view2131296924;

  @UiThread
  public ContinueDocuActivity_ViewBinding(ContinueDocuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinueDocuActivity_ViewBinding(final ContinueDocuActivity target, View source) {
    // Plain fields are looked up and cast in one call. Clickable ones are first found as a View,
    // so the same object can be cast into the field, kept for unbind and given a listener.
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView fails when the id is absent from source, and its description names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297418 = view;
    // The debouncing listener lets a fast double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.selectZhuanjiaTxt = Utils.findRequiredViewAsType(source, R.id.select_zhuanjia_txt, "field 'selectZhuanjiaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_zhuanjia_view, "field 'selectZhuanjiaView' and method 'onViewClicked'");
    target.selectZhuanjiaView = Utils.castView(view, R.id.select_zhuanjia_view, "field 'selectZhuanjiaView'", LinearLayout.class);
    view2131298810 = view;
    // Tapping the expert row ends up in callHttp(1) through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wanfaTxt = Utils.findRequiredViewAsType(source, R.id.wanfa_txt, "field 'wanfaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wanfa_view, "field 'wanfaView' and method 'onViewClicked'");
    target.wanfaView = Utils.castView(view, R.id.wanfa_view, "field 'wanfaView'", LinearLayout.class);
    view2131299451 = view;
    // Tapping the play-type row ends up in callHttp(2) through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jifenTxt and lunshuTxt are bound as EditText because confirmWith reads the typed values from
    // them.
    target.jifenTxt = Utils.findRequiredViewAsType(source, R.id.jifen_txt, "field 'jifenTxt'", EditText.class);
    target.jifenView = Utils.findRequiredViewAsType(source, R.id.jifen_view, "field 'jifenView'", LinearLayout.class);
    target.lunshuTxt = Utils.findRequiredViewAsType(source, R.id.lunshu_txt, "field 'lunshuTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'onViewClicked'");
    target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_icon1 = Utils.findRequiredViewAsType(source, R.id.select_icon1, "field 'select_icon1'", ImageView.class);
    target.select_icon2 = Utils.findRequiredViewAsType(source, R.id.select_icon2, "field 'select_icon2'", ImageView.class);
    target.lunshuView = Utils.findRequiredViewAsType(source, R.id.lunshu_view, "field 'lunshuView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinueDocuActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of failing on the null views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.selectZhuanjiaTxt = null;
    target.selectZhuanjiaView = null;
    target.wanfaTxt = null;
    target.wanfaView = null;
    target.jifenTxt = null;
    target.jifenView = null;
    target.lunshuTxt = null;
    target.confirm_btn = null;
    target.select_icon1 = null;
    target.select_icon2 = null;
    target.lunshuView = null;

    // Detaching each listener drops its reference to the activity, so a view that outlives the
    // binding does not keep the activity reachable.
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298810.setOnClickListener(null);
    view2131298810 = null;
    view2131299451.setOnClickListener(null);
    view2131299451 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
  }
}
