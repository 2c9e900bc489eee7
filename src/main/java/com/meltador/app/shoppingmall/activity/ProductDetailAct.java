package com.meltador.app.shoppingmall.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The product detail as the list adapters open it (extra "id"); its binding
 * (ProductDetailAct_ViewBinding) has the voucher row as a LinearLayout, the service and favourite
 * buttons as icons, the cart button as a layout and shows the reviewer's picture.
 */
public class ProductDetailAct extends TeMaiActivity {
    LinearLayout huodongView;
    ImageView userIcon;
    ImageView kefuBtn;
    RelativeLayout gouwucheBtn;
    ImageView collectBtn;
}
