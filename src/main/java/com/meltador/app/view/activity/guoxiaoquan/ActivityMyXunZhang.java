package com.meltador.app.view.activity.guoxiaoquan;

import com.meltador.app.R;
import com.meltador.app.view.activity.PlainPageActivity;

/**
 * The member's badges ("我的勋章"). Nothing tells what they hold, so it shows its title and the empty state.
 */
public class ActivityMyXunZhang extends PlainPageActivity {

    public ActivityMyXunZhang() {
        super(R.layout.activity_guoxiao_plain, R.id.nodata_txt, "我的勋章", "暂无勋章");
    }
}
