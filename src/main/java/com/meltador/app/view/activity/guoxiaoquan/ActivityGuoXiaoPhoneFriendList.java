package com.meltador.app.view.activity.guoxiaoquan;

import com.meltador.app.R;
import com.meltador.app.view.activity.PlainPageActivity;

/**
 * The friends found in the phone's contacts ("手机通讯录"). Nothing tells what it lists, so it shows its title and the empty state.
 */
public class ActivityGuoXiaoPhoneFriendList extends PlainPageActivity {

    public ActivityGuoXiaoPhoneFriendList() {
        super(R.layout.activity_guoxiao_plain, R.id.nodata_txt, "手机通讯录", "暂无通讯录好友");
    }
}
