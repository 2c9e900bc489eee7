/*
 * Sets up the friends-circle home in one pass of onCreate. It sets the title and reuses the
 * content text view as a "我的好友" entry that pushes ActivityGuoXiaoMyFriends. Back finishes the
 * screen, and the frame is filled with a FragmentZhongCaoWantbuylist constructed with 1.
 */
package com.meltador.app.view.activity.guoxiaoquan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.view.activity.zhongcao.FragmentZhongCaoWantbuylist;

/**
 * The 果小圈 (friends circle) home of the home tab's entry: the want-buy feed
 * (FragmentZhongCaoWantbuylist, type 1) under an entry that opens my friends (ActivityGuoXiaoMyFriends).
 */
public class ActivityGuoXiaoQuanHome extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guoxiaoquan_home);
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
        // Runs on every onCreate, including after the activity is recreated; replace swaps out
        // whatever fragment the frame already holds, so only one feed is shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mFrameLayout, new FragmentZhongCaoWantbuylist(1)).commit();
    }
}
