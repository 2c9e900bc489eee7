package com.meltador.app.store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;

/**
 * 选择商品: picks the product for the add-product forms. Nothing in the app tells its content: it shows its title, and back closes it.
 */
public class SelectProductActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_page);
        ((TextView) findViewById(R.id.title_name)).setText("选择商品");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
