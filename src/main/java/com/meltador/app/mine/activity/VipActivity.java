package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;

/**
 * The VIP page of the home tab's VIP entry. Nothing tells its content; it shows the VIP title and that it is not open (no purchase here).
 */
public class VipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_text);
        ((TextView) findViewById(R.id.title_name)).setText("VIP会员");
        ((TextView) findViewById(R.id.content_txt)).setText("VIP会员暂未开通");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
