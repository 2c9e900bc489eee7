/*
 * Tests the order list with its XTabLayout tabs. Each tab reloads order_list with its state_type,
 * and the rows reflect the server's orders. Cancelling and confirming receipt go through a dialog
 * and change order_state in the store. Pay and a row click start PayAct and the order detail with
 * the order's ids. The tests read their tabs in this order: all, to pay, to ship, shipped, to
 * evaluate.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.meltador.app.AppTest;
import com.meltador.app.PayAct;
import com.meltador.app.R;

import org.junit.Test;

import java.util.List;

import static com.meltador.app.OrderSteps.clickInDialog;
import static com.meltador.app.OrderSteps.layout;
import static com.meltador.app.OrderSteps.order;
import static com.meltador.app.OrderSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyOrderActTest extends AppTest {

    private MyOrderAct open(String intentType) {
        Intent intent = new Intent();
        // A null intentType leaves the extra out entirely, which differs from passing "".
        if (intentType != null) {
            intent.putExtra("intentType", intentType);
        }
        MyOrderAct act = start(MyOrderAct.class, intent);
        layout(act);
        return act;
    }

    private static List<String> shown(MyOrderAct act) {
        layout(act);
        return texts(act.findViewById(R.id.rcyview));
    }

    /** The order rows shown (each has its total line). */
    public static List<View> rows(MyOrderAct act) {
        layout(act);
        RecyclerView list = act.findViewById(R.id.rcyview);
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.order_total) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static void tab(MyOrderAct act, int position) {
        ((XTabLayout) act.findViewById(R.id.xtablayout)).getTabAt(position).select();
        // settle() lets the reload started by the tab selection finish before the list is read.
        settle();
    }

    @Test
    public void listsTheOrdersOfEachTab() {
        signIn("13800000001");
        MyOrderAct act = open("");
        List<String> all = shown(act);
        // Item lines read as name, two spaces, price, then "x" and the quantity.
        assertTrue(all.containsAll(java.util.Arrays.asList("坚果礼盒  ￥59.00 x2", "赣南脐橙5斤  ￥33.00 x2", "已取消")));
        tab(act, 1);
        assertEquals("state_new", server.lastCall("api/Memberorder/order_list").param("state_type"));
        assertTrue(shown(act).contains("待付款"));
        assertFalse(shown(act).contains("待收货"));
        // Tab 3 holds the shipped orders; the same orange order is the one whose receipt is
        // confirmed below.
        tab(act, 3);
        assertTrue(shown(act).contains("赣南脐橙5斤  ￥33.00 x2"));
        tab(act, 4);
        assertTrue(shown(act).contains("红心火龙果  ￥20.00 x1"));
        tab(act, 2);
        assertTrue(shown(act).containsAll(java.util.Arrays.asList("手工牛轧糖  ￥30.50 x1", "拼团蜂蜜  ￥49.00 x1")));
    }

    @Test
    public void cancellingAnUnpaidOrderTakesItOffTheToPayTab() {
        signIn("13800000001");
        MyOrderAct act = open("state_new");
        click(withText(act.findViewById(R.id.rcyview), "取消订单"));
        clickInDialog("确定");
        // Cancelling sets order 1's state to 0, stored as a long.
        assertEquals(0L, order(server, 1).get("order_state"));
        layout(act);
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_no_data).getVisibility());
        assertTrue(texts(act.findViewById(R.id.ll_no_data)).contains("您还没有相关的订单"));
    }

    @Test
    public void confirmingReceiptMovesAShippedOrderOn() {
        signIn("13800000001");
        MyOrderAct act = open("state_send");
        click(withText(act.findViewById(R.id.rcyview), "确认收货"));
        clickInDialog("确定");
        // Confirming receipt moves order 3 from shipped to state 40, and it then shows under tab
        // 4.
        assertEquals(40L, order(server, 3).get("order_state"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_no_data).getVisibility());
        tab(act, 4);
        assertTrue(shown(act).contains("赣南脐橙5斤  ￥33.00 x2"));
    }

    @Test
    public void payOpensThePayScreenWithTheOrdersPayNumberAndId() {
        signIn("13800000001");
        MyOrderAct act = open("state_new");
        click(withText(act.findViewById(R.id.rcyview), "立即付款"));
        Intent pay = nextStarted(act);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // pay_sn is a String extra and id is an int extra.
        assertEquals("8800000000001", pay.getStringExtra("pay_sn"));
        assertEquals(1, pay.getIntExtra("id", 0));
    }

    @Test
    public void openedWithoutIntentTypeItListsAllOrders() {
        signIn("13800000001");
        MyOrderAct act = open(null);
        // Without the extra, the request still carries state_type as an empty string.
        assertEquals("", server.lastCall("api/Memberorder/order_list").param("state_type"));
        // Seven order rows are shown for member 1 when no state filter is applied.
        assertEquals(7, rows(act).size());
    }

    @Test
    public void aRowOpensTheOrderDetail() {
        signIn("13800000001");
        MyOrderAct act = open("state_send");
        click(rows(act).get(0));
        Intent detail = nextStarted(act);
        assertEquals(MyProductOrderDetailAct.class.getName(), detail.getComponent().getClassName());
        // The first shipped row is order 3.
        assertEquals(3, detail.getIntExtra("id", 0));
    }
}
