package com.meltador.app.view.activity.guoxiaoquan;

import com.meltador.app.R;
import com.meltador.app.view.activity.PlainPageActivity;

/**
 * The member's own labels ("我的标签"). Nothing tells what they hold, so it shows its title and the empty state.
 */
public class AddMyLabelActivity extends PlainPageActivity {

    public AddMyLabelActivity() {
        super(R.layout.activity_guoxiao_plain, R.id.nodata_txt, "我的标签", "暂无标签");
    }
}
