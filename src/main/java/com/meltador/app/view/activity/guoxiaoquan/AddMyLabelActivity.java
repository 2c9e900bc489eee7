package com.meltador.app.view.activity.guoxiaoquan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;

/**
 * The member's own labels ("我的标签"). Nothing tells what they hold, so it shows its title and the empty state.
 */
public class AddMyLabelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guoxiao_plain);
        ((TextView) findViewById(R.id.title_name)).setText("我的标签");
        ((TextView) findViewById(R.id.nodata_txt)).setText("暂无标签");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
