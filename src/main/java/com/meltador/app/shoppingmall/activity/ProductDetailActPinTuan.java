package com.meltador.app.shoppingmall.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The product detail of a group buy (extra "id"), as PinTuanAdapter opens it; its binding
 * (ProductDetailActPinTuan_ViewBinding) adds the open groups and the group prices.
 */
public class ProductDetailActPinTuan extends TeMaiActivity {
    ImageView userIcon;
    TextView tv_yiping;
    RecyclerView pintuan_recycler;
    TextView cantuan_num;
    LinearLayout ll1;
    TextView ping_prise2;
    TextView ping_prise1;
}
