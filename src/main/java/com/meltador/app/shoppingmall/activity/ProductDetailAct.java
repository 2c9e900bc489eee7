package com.meltador.app.shoppingmall.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meltador.app.R;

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

    /**
     * Shows this page's own layout, and binds TeMaiActivity's views that this binding leaves
     * unset (the favourite state goes to the label under the favourite icon).
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_product_detail_act);
        super.collectBtn = findViewById(R.id.collect_txt);
        fanye1 = findViewById(R.id.fanye1);
        huodong_txt1 = findViewById(R.id.huodong_txt1);
        huodong_txt2 = findViewById(R.id.huodong_txt2);
        iv_zhibouzhong = findViewById(R.id.iv_zhibouzhong);
        iv_zhibouzhong.setOnClickListener(this::onViewClicked);
        ll_xiagnqing = findViewById(R.id.ll_xiagnqing);
        llkanjia = findViewById(R.id.llkanjia);
        rl_bot = findViewById(R.id.rl_bot);
    }
}
