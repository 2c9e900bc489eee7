/*
 * Binds the five views of the video-goods row holder by id, and clears them again on unbind. Each
 * lookup fails fast, with a message that names the field, if the view is missing or has the wrong
 * type. Each instance can be unbound only once: a second unbind call throws IllegalStateException.
 */
package com.meltador.app.shoppingmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class VidioShiPinSangpinAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VidioShiPinSangpinAdapter.MyViewHolder target;

  @UiThread
  public VidioShiPinSangpinAdapter$MyViewHolder_ViewBinding(VidioShiPinSangpinAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view's class does not match, and
    // the quoted string names the field in that error.
    target.ll_goods1 = Utils.findRequiredViewAsType(source, R.id.ll_goods1, "field 'll_goods1'", LinearLayout.class);
    target.tv1_title1 = Utils.findRequiredViewAsType(source, R.id.tv1_title1, "field 'tv1_title1'", TextView.class);
    target.tv1_price = Utils.findRequiredViewAsType(source, R.id.tv1_price, "field 'tv1_price'", TextView.class);
    target.iv1_image = Utils.findRequiredViewAsType(source, R.id.iv1_image, "field 'iv1_image'", ImageView.class);
    target.shop_add = Utils.findRequiredViewAsType(source, R.id.shop_add, "field 'shop_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VidioShiPinSangpinAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call hits the check above.
    this.target = null;

    target.ll_goods1 = null;
    target.tv1_title1 = null;
    target.tv1_price = null;
    target.iv1_image = null;
    target.shop_add = null;
  }
}
