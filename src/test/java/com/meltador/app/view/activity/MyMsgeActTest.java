/*
 * Follows the message screens: in MyMsgeAct the rows open the system notices and order tracking,
 * the shop's message centre opens the industry news, and a signed-out user is sent to sign-in by
 * the order row. Each check reads the intent a click started and, where useful, starts the target
 * with it.
 */
package com.meltador.app.view.activity;

import android.content.Intent;

import com.meltador.app.MineSteps;
import com.meltador.app.R;
import com.meltador.app.shoppingmall.activity.MsgActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyMsgeActTest extends MineSteps {

    @Test
    public void theRowsOpenTheNoticesAndTheOrderTracking() {
        signIn("13800000001");
        MyMsgeAct act = start(MyMsgeAct.class);
        // The message list is requested as soon as the screen opens.
        assertTrue(server.lastCall("api/find/message_list") != null);
        click(act.findViewById(R.id.gg_view));
        Intent notices = nextStarted(act);
        assertEquals(XitongGonggaoAct.class.getName(), notices.getComponent().getClassName());
        // news_flag 1 selects system notices, and the notices screen then shows only flagged
        // items, not the store's news.
        assertEquals(1, notices.getIntExtra("news_flag", 0));
        List<String> shown = texts(lay(start(XitongGonggaoAct.class, notices)));
        assertTrue(shown.contains("系统公告"));
        assertTrue(shown.contains("积分规则调整"));
        assertFalse(shown.contains("本店入选年度优质网店"));

        click(act.findViewById(R.id.bd_view));
        assertEquals(OrderTrackingActivity.class.getName(), nextStarted(act).getComponent().getClassName());
        click(act.findViewById(R.id.tz_view));
        // The third row starts nothing.
        assertEquals(null, nextStarted(act));
    }

    @Test
    public void theMessageButtonsCentreOpensTheIndustryNews() {
        MsgActivity centre = start(MsgActivity.class);
        assertTrue(texts(centre.getWindow().getDecorView()).contains("消息"));
        click(centre.findViewById(R.id.zx_view));
        Intent news = nextStarted(centre);
        assertEquals(MessageActivity.class.getName(), news.getComponent().getClassName());
        // The industry news row opens the news list with class 2.
        assertEquals(2, news.getIntExtra("class_id", 0));
    }

    @Test
    public void signedOutTheOrderRowOpensTheLogin() {
        MyMsgeAct act = start(MyMsgeAct.class);
        click(act.findViewById(R.id.bd_view));
        // Without a session the order row opens sign-in instead of order tracking.
        assertEquals(Login2Act.class.getName(), nextStarted(act).getComponent().getClassName());
    }
}
