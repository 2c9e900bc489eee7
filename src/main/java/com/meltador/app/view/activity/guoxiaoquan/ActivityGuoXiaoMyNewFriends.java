package com.meltador.app.view.activity.guoxiaoquan;

import com.meltador.app.R;
import com.meltador.app.view.activity.PlainPageActivity;

/**
 * The new-friend requests of the friend circle ("新的朋友"). Nothing tells what they hold, so it shows its title and the empty state.
 */
public class ActivityGuoXiaoMyNewFriends extends PlainPageActivity {

    public ActivityGuoXiaoMyNewFriends() {
        super(R.layout.activity_guoxiao_plain, R.id.nodata_txt, "新的朋友", "暂无新的好友请求");
    }
}
