package com.meltador.app.shoppingmall.activity;

import android.widget.ImageView;

import com.meltador.app.R;

/**
 * A variant of the product detail whose binding (TeMaiActivity1_ViewBinding) has the store,
 * service and favourite buttons as icons and shows the reviewer's picture.
 */
public class TeMaiActivity1 extends TeMaiActivity {
    ImageView dianpu_buttom;
    ImageView userIcon;
    ImageView kefuBtn;
    ImageView collectBtn;

    /**
     * Shows this page's own layout, and binds TeMaiActivity's views that this binding leaves
     * unset (the favourite state goes to the label under the favourite icon).
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_temai1);
        super.collectBtn = findViewById(R.id.collect_txt);
        iv_zhibouzhong = findViewById(R.id.iv_zhibouzhong);
        iv_zhibouzhong.setOnClickListener(this::onViewClicked);
        ll_xiagnqing = findViewById(R.id.ll_xiagnqing);
        llkanjia = findViewById(R.id.llkanjia);
        marketPrice = findViewById(R.id.market_price);
        rl_bot = findViewById(R.id.rl_bot);
    }
}
