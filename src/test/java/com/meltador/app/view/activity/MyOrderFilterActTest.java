/*
 * Robolectric tests for the order filter screen. The first test signs in, reaches the filter from
 * the order list's "筛选" button, and checks that the expert and time tags come back from the
 * server. It then picks one tag of each kind and follows the returned intent back into the order
 * list to count the narrowed rows. The other tests cover confirming with no choice and opening the
 * screen while signed out.
 */
package com.meltador.app.view.activity;

import android.content.Intent;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.mine.activity.MyOrderActTest;

import org.junit.Test;

import java.util.Arrays;

import static com.meltador.app.OrderSteps.layout;
import static com.meltador.app.OrderSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyOrderFilterActTest extends AppTest {

    @Test
    public void tagsComeFromTheServerAndTheChoiceNarrowsTheOrders() {
        signIn("13800000001");
        MyOrderAct mine = start(MyOrderAct.class);
        click(withText(mine.getWindow().getDecorView(), "筛选"));
        // The filter screen is started with the intent the order screen launched, so it gets
        // whatever extras that screen passes.
        MyOrderFilterAct act = start(MyOrderFilterAct.class, nextStarted(mine));
        // Runs a layout pass so the tag views added to the flow layouts can be read.
        layout(act);
        assertTrue(texts(act.findViewById(R.id.expert_flow)).containsAll(Arrays.asList("王专家", "赵专家")));
        assertTrue(texts(act.findViewById(R.id.time_flow)).containsAll(Arrays.asList("近一周", "近一个月", "近三个月")));

        click(withText(act.findViewById(R.id.expert_flow), "赵专家"));
        click(withText(act.findViewById(R.id.time_flow), "近一个月"));
        click(act.findViewById(R.id.confirm_btn));
        Intent next = nextStarted(act);
        assertEquals(MyOrderAct.class.getName(), next.getComponent().getClassName());
        // The expected values tie the chosen expert to member id "2" and the second time tag to
        // date type "2". Both are carried as strings, not ints.
        assertEquals("2", next.getStringExtra("member_id"));
        assertEquals("2", next.getStringExtra("date_type"));

        // The intent built by the filter is fed straight into a new order screen, so the narrowing
        // is checked end to end.
        MyOrderAct orders = start(MyOrderAct.class, next);
        layout(orders);
        // With both filters applied, only one of the member's seeded orders is left.
        assertEquals(1, MyOrderActTest.rows(orders).size());
        assertTrue(texts(orders.findViewById(R.id.rcyview)).contains("手工牛轧糖  ￥30.50 x1"));
    }

    @Test
    public void withoutAChoiceTheListIsNotNarrowed() {
        signIn("13800000001");
        MyOrderFilterAct act = start(MyOrderFilterAct.class);
        click(act.findViewById(R.id.confirm_btn));
        MyOrderAct orders = start(MyOrderAct.class, nextStarted(act));
        // Seven rows is the unfiltered count for this member. It differs from the single row above
        // only because nothing was chosen.
        assertEquals(7, MyOrderActTest.rows(orders).size());
    }

    @Test
    public void signedOutTheServersMessageShows() {
        // Clearing the stored user bean signs the member out. The expected toast text therefore
        // has to come from the server's reply to a request made without a session.
        com.meltador.app.service.SharedInfo.getInstance().setUserInfoBean(null);
        start(MyOrderFilterAct.class);
        assertEquals("请先登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
