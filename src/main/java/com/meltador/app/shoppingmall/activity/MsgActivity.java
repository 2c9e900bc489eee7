package com.meltador.app.shoppingmall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;

/**
 * The message centre of the home tab's message button. Nothing tells its content; it shows that there are no messages.
 */
public class MsgActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_text);
        ((TextView) findViewById(R.id.title_name)).setText("消息中心");
        ((TextView) findViewById(R.id.content_txt)).setText("暂无消息");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
