package com.meltador.app.view.activity.fenxiao;

import com.meltador.app.TitlePageActivity;

/**
 * 邀请返利: the invitation poster (PromoteManageActivity's poster row). Nothing in the app tells its content: a title page.
 */
public class YaoQinFanLiActivity1 extends TitlePageActivity {

    public YaoQinFanLiActivity1() {
        super("邀请返利");
    }
}
