package com.meltador.app.mine.activity;

import com.meltador.app.R;
import com.meltador.app.view.activity.PlainPageActivity;

/**
 * The VIP page of the home tab's VIP entry. Nothing tells its content; it shows the VIP title and that it is not open (no purchase here).
 */
public class VipActivity extends PlainPageActivity {

    public VipActivity() {
        super(R.layout.activity_home_text, R.id.content_txt, "VIP会员", "VIP会员暂未开通");
    }
}
