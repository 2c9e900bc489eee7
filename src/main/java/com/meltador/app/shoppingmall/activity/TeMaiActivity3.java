package com.meltador.app.shoppingmall.activity;

import com.meltador.app.R;

/**
 * A variant of the product detail bound by TeMaiActivity3_ViewBinding, which binds a subset of
 * TeMaiActivity's views.
 */
public class TeMaiActivity3 extends TeMaiActivity {

    /** Binds TeMaiActivity's views of its layout that this binding leaves unset. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ll_xiagnqing = findViewById(R.id.ll_xiagnqing);
        rl_bot = findViewById(R.id.rl_bot);
        findViewById(R.id.iv_gengduo).setOnClickListener(this::onViewClicked);
    }
}
