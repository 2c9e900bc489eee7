package com.meltador.app.shoppingmall.activity;

import com.meltador.app.R;
import com.meltador.app.view.activity.PlainPageActivity;

/**
 * The message centre of the home tab's message button. Nothing tells its content; it shows that there are no messages.
 */
public class MsgActivity extends PlainPageActivity {

    public MsgActivity() {
        super(R.layout.activity_home_text, R.id.content_txt, "消息中心", "暂无消息");
    }
}
