package com.meltador.app.mine.promote;

import com.meltador.app.TitlePageActivity;

/**
 * 推广业绩: the member's promotion results (PromoteManageActivity). Nothing in the app tells its content: a title page.
 */
public class PromotePerformanceActivity extends TitlePageActivity {

    public PromotePerformanceActivity() {
        super("推广业绩");
    }
}
