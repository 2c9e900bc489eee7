package com.meltador.app.shoppingmall.activity;

import android.widget.ImageView;

/**
 * A variant of the product detail whose binding (TeMaiActivity2_ViewBinding) also shows the
 * reviewer's picture.
 */
public class TeMaiActivity2 extends TeMaiActivity {
    ImageView userIcon;
}
