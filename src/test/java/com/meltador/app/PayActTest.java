/*
 * Drives the pay screen for a signed-in member and checks what it shows and which server calls it
 * makes. Each test starts PayAct through one entry path (pay_sn and id, an orderno and price, or a
 * parsed data bean), lays it out so the pay-way list has rows, ticks a row and taps pay. Results
 * are read from the views, the last toast, the server's recorded calls and stored rows, and the
 * next activity started.
 */
package com.meltador.app;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.meltador.app.mine.activity.MyProductOrderDetailAct;

import org.junit.Test;

import static com.meltador.app.OrderSteps.lastToast;
import static com.meltador.app.OrderSteps.layout;
import static com.meltador.app.OrderSteps.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PayActTest extends AppTest {

    /**
     * Start already settles the replies; the layout afterwards makes the pay-way list create the
     * rows that choose looks for.
     */
    private PayAct open(String paySn, int id) {
        Intent intent = new Intent();
        intent.putExtra("pay_sn", paySn);
        intent.putExtra("id", id);
        PayAct act = start(PayAct.class, intent);
        layout(act);
        return act;
    }

    /** Ticks the check box of the pay way in this row. */
    private static void choose(PayAct act, int row) {
        // Row is a child index among rows the list has laid out, so it works only after layout;
        // row 0 is the first way shown.
        RecyclerView list = act.findViewById(R.id.pay_type_recyclerview);
        click(list.getChildAt(row).findViewById(R.id.check));
        // Lays out again so the rows and the pay button show the new choice before the test reads
        // them.
        layout(act);
    }

    @Test
    public void listsTheWaysWithTheAmountAndPayingLeavesTheOrderUnpaid() {
        signIn("13800000001");
        PayAct act = open("8800000000001", 1);
        assertEquals("￥118.00", ((TextView) act.findViewById(R.id.pay_money)).getText().toString());
        assertTrue(texts(act.findViewById(R.id.pay_type_recyclerview)).containsAll(
                java.util.Arrays.asList("支付宝", "微信支付", "云闪付")));

        choose(act, 0);
        // Choosing a way puts its name and the amount into the pay button's text.
        assertEquals("支付宝:￥118.00", ((TextView) act.findViewById(R.id.pay_btn)).getText().toString());
        click(act.findViewById(R.id.pay_btn));
        assertEquals("alipay_app", server.lastCall("api/Memberpayment/pay_new").param("payment_code"));
        // The pay stand-in answers unpaid; the order is asked for once more and stays unpaid.
        assertEquals("8800000000001", server.lastCall("api/Memberorder/order_info").param("order_sn"));
        // order_state is stored as a Long, hence 10L; the order keeps this unpaid state.
        assertEquals(10L, order(server, 1).get("order_state"));
        assertNull(nextStarted(act));
    }

    @Test
    public void askingForThePayInfoDoesNotRepeat() {
        signIn("13800000001");
        open("8800000000001", 1);
        // Paths are compared exactly, case included; one call each shows the pay info and order
        // type are fetched only once.
        long asked = server.calls().stream().filter(c -> c.path.equals("api/memberbuy/pay")).count();
        assertEquals(1, asked);
        assertEquals(1, server.calls().stream().filter(c -> c.path.equals("api/memberorder/getordertype")).count());
    }

    @Test
    public void payingNeedsAChosenWay() {
        signIn("13800000001");
        PayAct act = open("8800000000001", 1);
        click(act.findViewById(R.id.pay_btn));
        // Without a ticked way the tap only shows a toast, and the server records no pay_new call.
        assertEquals("请选择支付方式", lastToast());
        assertNull(server.lastCall("api/Memberpayment/pay_new"));
    }

    @Test
    public void aPaidOrderOpensItsDetailByOrderId() {
        signIn("13800000001");
        // Passing id 0 shows that the detail's id 1 below comes from the paid order, not from the
        // intent.
        PayAct act = open("8800000000001", 0);
        choose(act, 0);
        click(act.findViewById(R.id.pay_btn));
        assertNull(nextStarted(act));
        // Paid meanwhile (as the payment service would report to the shop): the next poll sees it.
        order(server, 1).put("order_state", 20L);
        // Advances 1500 ms of main-looper time so the screen's delayed poll runs; settle then
        // waits for its reply.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        settle();
        assertEquals("支付成功", lastToast());
        Intent detail = nextStarted(act);
        assertEquals(MyProductOrderDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    @Test
    public void aLifeServiceOrderNumberIsPaidAsAVirtualOrder() {
        signIn("13800000001");
        // Seeds the life-service order straight into the store, under the orderno the intent
        // passes.
        server.store.table("life_order").add(shopserver.Call.map("id", 6L, "member_id", 1L, "orderno", "SJ202612030006",
                "price", 147.0, "status", 0L, "order_time", "2026-12-03 08:00:00"));
        Intent intent = new Intent();
        intent.putExtra("orderno", "SJ202612030006");
        // The price extra is a string; the screen shows it with two decimals.
        intent.putExtra("price", "147.0");
        PayAct act = start(PayAct.class, intent);
        layout(act);
        assertEquals("￥147.00", ((TextView) act.findViewById(R.id.pay_money)).getText().toString());
        choose(act, 0);
        click(act.findViewById(R.id.pay_btn));
        // This order is paid through vr_pay_new, with the orderno sent as pay_sn.
        assertEquals("SJ202612030006", server.lastCall("api/Memberpayment/vr_pay_new").param("pay_sn"));
    }

    /** Keeps what the bus carries under the tag "pay", as the web shell does. */
    public static class PayTag {
        final java.util.List<String> paid = new java.util.ArrayList<>();

        @org.simple.eventbus.Subscriber(tag = "pay")
        public void getPayStatus(String orderSn) {
            paid.add(orderSn);
        }
    }

    @Test
    public void aFreshShopOrderFromTheWebShellIsPaidThroughItsShopAndReported() {
        signIn("13800000001");
        String json = "{\"type\":\"h5Pay\",\"result\":{\"order_sn\":\"XD202612100001\",\"total_price\":\"36.80\","
                + "\"end_time\":" + (System.currentTimeMillis() / 1000 + 1800) + ",\"yph_type\":[{\"payment_code\":\"alipay_app\","
                + "\"payment_name\":\"支付宝\"},{\"payment_code\":\"wxpay_minipro\",\"payment_name\":\"微信支付\"}]}}";
        Intent intent = new Intent();
        intent.putExtra("data", new com.google.gson.Gson().fromJson(json, com.meltador.app.bean.XdPayBean.class));
        PayTag web = new PayTag();
        // The default bus outlives this test, so the finally block unregisters the subscriber
        // before later tests post to it.
        org.simple.eventbus.EventBus.getDefault().register(web);
        try {
            PayAct act = start(PayAct.class, intent);
            layout(act);
            assertEquals("￥36.80", ((TextView) act.findViewById(R.id.pay_money)).getText().toString());
            choose(act, 0);
            click(act.findViewById(R.id.pay_btn));
            assertEquals("XD202612100001", server.lastCall("api/Order/pay").param("pay_sn"));
            // The paid order_sn reaches the bus subscriber exactly once, and the screen then
            // finishes.
            assertEquals(java.util.Collections.singletonList("XD202612100001"), web.paid);
            assertTrue(act.isFinishing());
            assertEquals(0L, server.store.find("xd_order", "order_sn", "XD202612100001").get("state"));
        } finally {
            org.simple.eventbus.EventBus.getDefault().unregister(web);
        }
    }
}
