package com.meltador.app.view.activity.guoxiaoquan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;

/**
 * The 果小圈 (friends circle) home of the home tab's entry: its one entry opens my friends
 * (ActivityGuoXiaoMyFriends).
 */
public class ActivityGuoXiaoQuanHome extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_text);
        ((TextView) findViewById(R.id.title_name)).setText("果小圈");
        TextView friends = findViewById(R.id.content_txt);
        friends.setText("我的好友");
        friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(ActivityGuoXiaoQuanHome.this, ActivityGuoXiaoMyFriends.class);
            }
        });
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
