/*
 * Binds SetMaterialActivity's annotated view fields and releases them again. The two-argument
 * constructor looks up each view by id under the given root and assigns it.
 * Utils.findRequiredViewAsType throws if a view is missing or has another type, naming the field
 * in the message. The one-argument form uses the window's decor view as root. unbind clears the
 * held target first, so a second call throws IllegalStateException; it then nulls every field that
 * was set.
 */
package com.meltador.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltador.app.R;
import com.meltador.app.view.customview.CircleView;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public class SetMaterialActivity_ViewBinding implements Unbinder {
  private SetMaterialActivity target;

  @UiThread
  public SetMaterialActivity_ViewBinding(SetMaterialActivity target) {
    // The decor view is read here, so setContentView must run first, as onCreate does before
    // calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMaterialActivity_ViewBinding(SetMaterialActivity target, View source) {
    this.target = target;

    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.wxName = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wxName'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.chooseMan = Utils.findRequiredViewAsType(source, R.id.choose_man, "field 'chooseMan'", CircleView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", LinearLayout.class);
    target.chooseWoman = Utils.findRequiredViewAsType(source, R.id.choose_woman, "field 'chooseWoman'", CircleView.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", LinearLayout.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.wx_bind_txt = Utils.findRequiredViewAsType(source, R.id.wx_bind_txt, "field 'wx_bind_txt'", TextView.class);
    target.phone_bind_txt = Utils.findRequiredViewAsType(source, R.id.phone_bind_txt, "field 'phone_bind_txt'", TextView.class);
    target.identi_txt = Utils.findRequiredViewAsType(source, R.id.identi_txt, "field 'identi_txt'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields makes any repeat call fail at the check above.
    this.target = null;

    target.phoneNumber = null;
    target.wxName = null;
    target.username = null;
    target.chooseMan = null;
    target.man = null;
    target.chooseWoman = null;
    target.woman = null;
    target.birthday = null;
    target.wx_bind_txt = null;
    target.phone_bind_txt = null;
    target.identi_txt = null;
    target.avatar = null;
  }
}
