package com.meltador.app.shoppingmall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity1;
import com.meltador.app.R;
import com.meltador.app.classify.Classifyragment;

/**
 * The categories opened from a category tab of the home tab: the category page (Classifyragment)
 * under the title 分类.
 */
public class FirstCateActivity extends BaseActivity1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_cate);
        ((TextView) findViewById(R.id.title_name)).setText("分类");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.mFrameLayout, new Classifyragment()).commit();
        }
    }
}
