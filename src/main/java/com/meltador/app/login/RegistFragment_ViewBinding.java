/*
 * Binds RegistFragment's annotated fields to views in a given layout and forwards clicks on five
 * of them to RegistFragment.onViewClicked; ButterKnife.bind creates it and returns it as the
 * fragment's Unbinder. The constructor fills the fields and keeps each clickable view in its own
 * field. unbind later reverses that work, and it can run only once.
 */
package com.meltador.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class RegistFragment_ViewBinding implements Unbinder {
  private RegistFragment target;

  /**
   * Each clickable view is held here, apart from the fragment's fields, so unbind can still remove
   * its listener after the fragment fields are nulled.
   */
  private View btnClearView;
  private View registCodeView;
  private View openPsdView;
  private View xieyiViewView;
  private View loginView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from source or has
   * another type, so the layout must contain every bound id; the quoted strings name the field in
   * that error.
   */
  @UiThread
  public RegistFragment_ViewBinding(RegistFragment target, View source) {
    this.target = target;

    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, then calls
    // doClick, which hands the clicked view to onViewClicked, where its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registEtCode = Utils.findRequiredViewAsType(source, R.id.regist_et_code, "field 'registEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtPassword2 = Utils.findRequiredViewAsType(source, R.id.login_et_password2, "field 'loginEtPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.open_psd, "field 'openPsd' and method 'onViewClicked'");
    target.openPsd = Utils.castView(view, R.id.open_psd, "field 'openPsd'", ImageView.class);
    openPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable fields are only looked up and cast; they get no listener and no saved view.
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.registEtInvite = Utils.findRequiredViewAsType(source, R.id.regist_et_invite, "field 'registEtInvite'", EditText.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    target.serviceIntro = Utils.findRequiredViewAsType(source, R.id.service_intro, "field 'serviceIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi_view, "field 'xieyiView' and method 'onViewClicked'");
    target.xieyiView = Utils.castView(view, R.id.xieyi_view, "field 'xieyiView'", LinearLayout.class);
    xieyiViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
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
    RegistFragment target = this.target;
    // Clearing target before the rest makes a second unbind fail with this exception instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtPhone = null;
    target.btnClear = null;
    target.registEtCode = null;
    target.registCode = null;
    target.loginEtPassword2 = null;
    target.openPsd = null;
    target.loginEtPassword = null;
    target.registEtInvite = null;
    target.selectIcon = null;
    target.serviceIntro = null;
    target.xieyiView = null;
    target.login = null;

    // Detaching the listeners drops the references from the views back to the fragment; the saved
    // views are then nulled too.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    openPsdView.setOnClickListener(null);
    openPsdView = null;
    xieyiViewView.setOnClickListener(null);
    xieyiViewView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
