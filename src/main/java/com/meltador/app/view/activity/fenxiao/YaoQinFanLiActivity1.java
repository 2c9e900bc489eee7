package com.meltador.app.view.activity.fenxiao;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;

/**
 * 邀请返利: the invitation poster (PromoteManageActivity's poster row). Nothing in the app tells its content: it shows its title, and back closes it.
 */
public class YaoQinFanLiActivity1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_page);
        ((TextView) findViewById(R.id.title_name)).setText("邀请返利");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
