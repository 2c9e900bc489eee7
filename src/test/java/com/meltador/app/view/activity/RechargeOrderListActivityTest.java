/*
 * Tests for the recharge order menu. Each menu row must start its own order list screen, passing
 * its label as "title" and its order type. A violations list opened directly then shows that
 * title, lists an order and opens its detail screen.
 */
package com.meltador.app.view.activity;

import android.content.Intent;

import com.meltador.app.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RechargeOrderListActivityTest extends LifeTestBase {

    @Test
    public void eachRowOpensItsOrderListWithItsTitle() {
        signIn("13800000001");
        RechargeOrderListActivity act = start(RechargeOrderListActivity.class);
        // Each entry holds the row label, the expected target class and the expected orderType.
        String[][] rows = {
                {"油卡充值订单", MyOilCardOrderListAct.class.getName(), "1"},
                {"油卡领取订单", MyOilCardOrderListAct.class.getName(), "3"},
                {"手机充值订单", MyPhoneOrderListAct.class.getName(), "0"},
                {"违章查询订单", MyTrafficVQueryOrdeListrAct.class.getName(), "0"},
                {"视频充值订单", MyVdieoRechOrderListAct.class.getName(), "0"}};
        // The loop reuses one activity; nextStarted returns the intent started by the latest tap.
        for (String[] row : rows) {
            tap(act.getWindow().getDecorView(), row[0]);
            Intent next = nextStarted(act);
            assertEquals(row[1], started(next));
            assertEquals(row[0], next.getStringExtra("title"));
            // getIntExtra defaults to 0, so rows expecting "0" also pass when no orderType extra
            // is sent.
            assertEquals(Integer.parseInt(row[2]), next.getIntExtra("orderType", 0));
        }

        // The violations list is started directly, with only a title, so its list comes from the
        // server, not from the menu.
        Intent violations = new Intent();
        violations.putExtra("title", "违章查询订单");
        MyTrafficVQueryOrdeListrAct list = start(MyTrafficVQueryOrdeListrAct.class, violations);
        assertEquals("违章查询订单", ((android.widget.TextView) list.findViewById(R.id.title_name)).getText().toString());
        assertEquals(true, rowTexts(list.findViewById(R.id.rcyview)).contains("订单编号：WZ202612040008"));
        tap(list.findViewById(R.id.rcyview), "订单编号：WZ202612040008");
        assertEquals(MyTrafficVQOrderDetailAct.class.getName(), started(nextStarted(list)));
    }
}
