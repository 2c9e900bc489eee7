/*
 * Robolectric tests for the train ticket order list, each signed in as 13800000001 before it runs.
 * open reaches the list the way a user does, from the ticket search screen. The tests then switch
 * tabs and act on rows, checking the request parameters, the stored transport_order rows, toasts
 * and the payment screen.
 */
package com.meltador.app.view.activity.trainticket;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.meltador.app.view.activity.LifeTestBase;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TrainTicketsOrderListActTest extends LifeTestBase {

    @Before
    public void signedIn() {
        signIn("13800000001");
    }

    /**
     * Clicking my_order_view on the search screen must start the list with order_type 1; the
     * default of 0 makes a missing extra fail the check.
     */
    private TrainTicketsOrderListAct open() {
        TrainTicketSelectActivity search = start(TrainTicketSelectActivity.class);
        click(search.findViewById(R.id.my_order_view));
        Intent intent = nextStarted(search);
        assertEquals(1, intent.getIntExtra("order_type", 0));
        return start(TrainTicketsOrderListAct.class, intent);
    }

    /**
     * Selecting the tab is followed by settle, so the list has reloaded for that tab before rows
     * are read.
     */
    private static void selectTab(TrainTicketsOrderListAct act, int position) {
        ((TabLayout) act.findViewById(R.id.xtablayout)).getTabAt(position).select();
        settle();
    }

    @Test
    public void ordersListPerTab() {
        TrainTicketsOrderListAct act = open();
        SuperRecyclerView list = act.findViewById(R.id.rcyview);
        List<String> all = rowTexts(list);
        assertTrue(all.contains("北京南 - 上海虹桥"));
        assertTrue(all.contains("北京西 - 西安"));

        selectTab(act, 2);
        // Tab index 2 is expected to ask for state 2 with status 1, and it shows only the 北京 - 南京
        // order.
        assertEquals("2", server.lastCall("api/user/transport_order_lists").param("state"));
        assertEquals("1", server.lastCall("api/user/transport_order_lists").param("status"));
        List<String> pending = rowTexts(list);
        assertTrue(pending.contains("北京 - 南京"));
        assertFalse(pending.contains("北京南 - 上海虹桥"));
    }

    @Test
    public void cancelThenDeleteAnOrder() {
        TrainTicketsOrderListAct act = open();
        selectTab(act, 1);
        SuperRecyclerView list = act.findViewById(R.id.rcyview);
        // On tab 1, cancelling the first order and confirming must set its stored state to 9,
        // toast and drop the row from that tab.
        tap(list, "取消订单");
        tapInDialog("确定");
        assertEquals(9L, server.store.find("transport_order", "orderno", "HC202612060001").get("state"));
        assertEquals("取消成功", toast());
        assertFalse(rowTexts(list).contains("北京南 - 上海虹桥"));

        // Tab 4 must then hold both the cancelled order and 北京西 - 西安. Deleting sends type 7 and
        // removes order HC202610010004's row, while the cancelled one stays.
        selectTab(act, 4);
        assertTrue(rowTexts(list).contains("北京南 - 上海虹桥"));
        assertTrue(rowTexts(list).contains("北京西 - 西安"));
        tap(list, "删除订单");
        tapInDialog("确定");
        assertEquals("7", server.lastCall("api/order/delete_order").param("type"));
        assertNull(server.store.find("transport_order", "orderno", "HC202610010004"));
        assertFalse(rowTexts(list).contains("北京西 - 西安"));
        assertTrue(rowTexts(list).contains("北京南 - 上海虹桥"));
    }

    @Test
    public void payOpensPayActWithThatOrder() {
        TrainTicketsOrderListAct act = open();
        // On the default tab the first 立即付款 starts PayAct with that row's orderno. PayAct must
        // show ￥553.00 and the three pay types.
        tap(act.findViewById(R.id.rcyview), "立即付款");
        Intent pay = nextStarted(act);
        assertEquals(PayAct.class.getName(), started(pay));
        assertEquals("HC202612060001", pay.getStringExtra("orderno"));
        PayAct payAct = start(PayAct.class, pay);
        assertEquals("￥553.00", ((android.widget.TextView) payAct.findViewById(R.id.pay_money)).getText().toString());
        assertTrue(rowTexts(payAct.findViewById(R.id.pay_type_recyclerview)).containsAll(java.util.Arrays.asList("支付宝", "微信支付", "云闪付")));
    }
}
