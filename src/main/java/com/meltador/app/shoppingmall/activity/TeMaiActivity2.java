package com.meltador.app.shoppingmall.activity;

import android.widget.ImageView;

import com.meltador.app.R;

/**
 * A variant of the product detail whose binding (TeMaiActivity2_ViewBinding) also shows the
 * reviewer's picture.
 */
public class TeMaiActivity2 extends TeMaiActivity {
    ImageView userIcon;

    /** Binds TeMaiActivity's views of its layout that this binding leaves unset. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ll_xiagnqing = findViewById(R.id.ll_xiagnqing);
        rl_bot = findViewById(R.id.rl_bot);
        findViewById(R.id.iv_gengduo).setOnClickListener(this::onViewClicked);
    }
}
