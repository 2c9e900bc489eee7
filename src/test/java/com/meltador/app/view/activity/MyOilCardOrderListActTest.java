/*
 * Tests the fuel card recharge and pickup order lists and the phone order list, each started with
 * a title extra and, for the card lists, an orderType that picks the endpoint and tab set. Type 1
 * loads from fuelcard_order with five status tabs; type 3 loads from oil_receive with four. Row
 * buttons are reached through tap, which lays the list out first, and confirmations go through the
 * latest dialog. Effects are checked in the store's life_order rows and in the requests the server
 * recorded.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.meltador.app.MainActivity;
import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyOilCardOrderListActTest extends LifeTestBase {

    @Before
    public void signedIn() {
        signIn("13800000001");
    }

    /**
     * orderType chooses the endpoint and tabs; title fills the header.
     */
    private MyOilCardOrderListAct open(int orderType, String title) {
        Intent intent = new Intent();
        intent.putExtra("orderType", orderType);
        intent.putExtra("title", title);
        return start(MyOilCardOrderListAct.class, intent);
    }

    private static void selectTab(TabLayout tabs, int position) {
        tabs.getTabAt(position).select();
        // settle is called so the reload started by the tab change finishes before rows are read.
        settle();
    }

    @Test
    public void rechargeOrdersListPerStatusTab() {
        MyOilCardOrderListAct act = open(1, "油卡充值订单");
        SuperRecyclerView list = act.findViewById(R.id.rcyview);
        List<String> all = rowTexts(list);
        assertTrue(all.contains("订单编号：YK202612010001"));
        assertTrue(all.contains("订单编号：YK202610010003"));
        assertFalse(all.contains("订单编号：YK202612050011"));
        assertEquals(5, ((TabLayout) act.findViewById(R.id.xtablayout)).getTabCount());

        selectTab(act.findViewById(R.id.xtablayout), 1);
        // The second tab asks the server for status 0 and shows only the matching orders.
        assertEquals("0", server.lastCall("api/user/fuelcard_order").param("status"));
        List<String> unpaid = rowTexts(list);
        assertTrue(unpaid.contains("订单编号：YK202612010001"));
        assertFalse(unpaid.contains("订单编号：YK202610010003"));

        click(act.findViewById(R.id.finish_btn));
        // On this screen finish_btn opens the order filter screen.
        assertEquals(MyOrderFilterAct.class.getName(), started(nextStarted(act)));
    }

    @Test
    public void aRunningOrdersServiceButtonDialsTheNumberTheMineTabGot() {
        // Opening the main screen on its mine page first is what provides the service phone number
        // that the order row later dials.
        start(MainActivity.class, new Intent().putExtra("page", 1));
        MyOilCardOrderListAct act = open(1, "油卡充值订单");
        tap(act.findViewById(R.id.rcyview), "客服");
        tapInDialog("确定");
        Intent dial = nextStarted(act);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + server.store.table("site").get(0).get("site_tel"), dial.getDataString());
    }

    @Test
    public void cancellingAnUnpaidOrderMovesItToUnsubscribed() {
        MyOilCardOrderListAct act = open(1, "油卡充值订单");
        SuperRecyclerView list = act.findViewById(R.id.rcyview);
        tap(list, "取消订单");
        tapInDialog("确定");
        // Cancelling sets the order's status to 3 in the store, held as a long, and after the
        // reload no row offers cancelling any more.
        assertEquals(3L, row("life_order", 1).get("status"));
        assertEquals("取消成功", toast());
        assertFalse(rowTexts(list).contains("取消订单"));
    }

    @Test
    public void payOpensPayActWithThatOrder() {
        MyOilCardOrderListAct act = open(1, "油卡充值订单");
        tap(act.findViewById(R.id.rcyview), "立即付款");
        Intent pay = nextStarted(act);
        assertEquals(PayAct.class.getName(), started(pay));
        assertEquals("YK202612010001", pay.getStringExtra("orderno"));
    }

    @Test
    public void pickupOrdersUseTheirEndpointAndFourTabs() {
        MyOilCardOrderListAct act = open(3, "油卡领取订单");
        assertEquals("油卡领取订单", ((android.widget.TextView) act.findViewById(R.id.title_name)).getText().toString());
        assertEquals(4, ((TabLayout) act.findViewById(R.id.xtablayout)).getTabCount());
        assertEquals("3", server.lastCall("api/user/oil_receive").param("type"));
        SuperRecyclerView list = act.findViewById(R.id.rcyview);
        assertTrue(rowTexts(list).contains("订单编号：YL202612020004"));

        selectTab(act.findViewById(R.id.xtablayout), 3);
        List<String> cancelled = rowTexts(list);
        assertTrue(cancelled.contains("订单编号：YL202611020005"));
        assertFalse(cancelled.contains("订单编号：YL202612020004"));

        tap(list, "删除订单");
        tapInDialog("确定");
        // Deleting removes the order row from the store entirely.
        assertEquals(null, row("life_order", 5));
        assertEquals("删除成功", toast());

        selectTab(act.findViewById(R.id.xtablayout), 1);
        tap(list, "取消订单");
        tapInDialog("确定");
        // Pickup orders cancel through the shared cancel endpoint with type 2, and this list never
        // calls the recharge endpoint.
        assertEquals("2", server.lastCall("api/order/cancel_order").param("type"));
        assertEquals(3L, row("life_order", 4).get("status"));
        assertEquals(null, server.lastCall("api/user/fuelcard_order"));
    }

    @Test
    public void aRefusedLoadMoreAsksForTheSamePageAgain() {
        SuperRecyclerView list = open(1, "油卡充值订单").findViewById(R.id.rcyview);
        rowTexts(list);
        Map<String, Object> member = server.store.memberByMobile("13800000001");
        // With the member removed the page 2 request fails; after restoring it, a second idle
        // scroll must ask for page 2 again rather than page 3, so two page 2 calls are counted.
        server.store.table("member").remove(member);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle();
        server.store.table("member").add(member);
        rowTexts(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle();
        String path = server.lastCall("api/user/fuelcard_order").path;
        int secondPages = 0;
        for (shopserver.Call call : server.calls()) {
            if (call.path.equals(path) && "2".equals(call.param("page"))) {
                secondPages++;
            }
        }
        assertEquals(2, secondPages);
    }

    @Test
    public void phoneOrdersListPerTabAndOpenTheirDetail() {
        Intent intent = new Intent();
        intent.putExtra("title", "手机充值订单");
        MyPhoneOrderListAct act = start(MyPhoneOrderListAct.class, intent);
        // The phone order list needs no orderType and hides finish_btn.
        assertEquals(android.view.View.GONE, act.findViewById(R.id.finish_btn).getVisibility());
        SuperRecyclerView list = act.findViewById(R.id.rcyview);
        assertTrue(rowTexts(list).contains("订单编号：SJ202612030006"));
        assertTrue(rowTexts(list).contains("订单编号：SJ202611030007"));
        selectTab(act.findViewById(R.id.xtablayout), 3);
        assertFalse(rowTexts(list).contains("订单编号：SJ202612030006"));
        assertTrue(rowTexts(list).contains("订单编号：SJ202611030007"));

        tap(list, "订单编号：SJ202611030007");
        Intent detail = nextStarted(act);
        assertEquals(PhoneRechargeOrderDetailAct.class.getName(), started(detail));
        // Tapping the order number opens the detail screen with that order's id, 7.
        assertEquals(7, detail.getIntExtra("id", 0));
    }
}
