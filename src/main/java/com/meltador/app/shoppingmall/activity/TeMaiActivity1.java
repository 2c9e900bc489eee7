package com.meltador.app.shoppingmall.activity;

import android.widget.ImageView;

/**
 * A variant of the product detail whose binding (TeMaiActivity1_ViewBinding) has the store,
 * service and favourite buttons as icons and shows the reviewer's picture.
 */
public class TeMaiActivity1 extends TeMaiActivity {
    ImageView dianpu_buttom;
    ImageView userIcon;
    ImageView kefuBtn;
    ImageView collectBtn;
}
