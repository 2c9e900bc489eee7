package com.meltador.app.view.activity.guoxiaoquan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;

/**
 * The friends found in the phone's contacts ("手机通讯录"). Nothing tells what it lists, so it shows its title and the empty state.
 */
public class ActivityGuoXiaoPhoneFriendList extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guoxiao_plain);
        ((TextView) findViewById(R.id.title_name)).setText("手机通讯录");
        ((TextView) findViewById(R.id.nodata_txt)).setText("暂无通讯录好友");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
