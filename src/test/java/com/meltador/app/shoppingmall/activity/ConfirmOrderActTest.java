/*
 * Checks the order confirmation screen opened from a cart line: total, default and picked address,
 * submission that creates an order and hands its pay_sn to PayAct, and the refusals when there is
 * no address, no sign-in, or a line belonging to another member. open builds the launch intent and
 * text reads a TextView. Cart lines come from OrderSteps.addCartLine, and results from the address
 * list are passed back by hand through Robolectric shadows.
 */
package com.meltador.app.shoppingmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.meltador.app.mine.activity.ConsigeeAddressListAct;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.view.activity.Login2Act;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static com.meltador.app.OrderSteps.addCartLine;
import static com.meltador.app.OrderSteps.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConfirmOrderActTest extends AppTest {

    /**
     * Every launch sends cart_id as the cart id followed by |2, and ifcart 1 to mark a purchase
     * from the cart.
     */
    private ConfirmOrderAct open(String cartId) {
        Intent intent = new Intent();
        intent.putExtra("cart_id", cartId + "|2");
        intent.putExtra("ifcart", 1);
        return start(ConfirmOrderAct.class, intent);
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTotalAndDefaultAddressTakesAnotherAddressAndSubmitsToPay() {
        signIn("13800000001");
        String cartId = addCartLine(server, 1, "坚果礼盒", "59.00", 2);
        ConfirmOrderAct act = open(cartId);
        // Two units at 59.00 make 118.00.
        assertEquals("￥118.00", text(act, R.id.money_all));
        assertEquals("张三", text(act, R.id.consignee_name));

        click(act.findViewById(R.id.have_Address_view));
        Intent pick = nextStarted(act);
        assertEquals(ConsigeeAddressListAct.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("is_order", false));
        ConsigeeAddressListAct list = start(ConsigeeAddressListAct.class, pick);
        com.meltador.app.OrderSteps.layout(list);
        android.widget.ListView rows = list.findViewById(android.R.id.list);
        // The list must be laid out by OrderSteps.layout before getChildAt(2) returns a row;
        // clicking position 2 picks the third address.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        // Robolectric does not deliver results between screens, so the list's result code and
        // intent are handed to the order screen here.
        shadowOf(act).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("张小三", text(act, R.id.consignee_name));
        assertEquals("北京 北京市 朝阳区  建国路8号", text(act, R.id.consignee_address));

        click(act.findViewById(R.id.confirm_exchange_btn));
        List<Map<String, Object>> orders = server.store.where("order", "reciver_name", "张小三");
        // The newest order for the picked consignee is checked, since the store may hold older
        // ones for the same name.
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals(10L, order.get("order_state"));
        assertEquals("118.00", order.get("order_amount"));
        // The cart line is removed once the order is placed, and the screen finishes after
        // starting PayAct.
        assertTrue(server.store.where("cart", "cart_id", cartId).isEmpty());
        Intent pay = nextStarted(act);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("pay_sn"), pay.getStringExtra("pay_sn"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void submittingWithoutAnAddressAsksForOne() {
        signIn("13800000002");
        ConfirmOrderAct act = open(addCartLine(server, 2, "海苔脆片", "9.90", 1));
        assertEquals("￥19.80", text(act, R.id.money_all));
        // The second member is expected to have no address, so the no-address view shows.
        assertEquals(View.VISIBLE, act.findViewById(R.id.no_Address_view).getVisibility());
        click(act.findViewById(R.id.confirm_exchange_btn));
        assertEquals("请先选择收货地址", lastToast());
        // No buy_step2 call reached the server.
        assertNull(server.lastCall("api/Memberbuy/buy_step2"));
    }

    @Test
    public void withoutSignInItSendsToLoginAndAsksNothing() {
        // Clearing the user info makes the screen treat the user as signed out, so it must not ask
        // the server for buy_step1.
        SharedInfo.getInstance().setUserInfoBean(null);
        ConfirmOrderAct act = open("1");
        assertEquals("您尚未登录，请先登录", lastToast());
        assertEquals(Login2Act.class.getName(), nextStarted(act).getComponent().getClassName());
        assertNull(server.lastCall("api/Memberbuy/buy_step1"));
    }

    @Test
    public void aCartLineOfAnotherMemberIsRefused() {
        signIn("13800000001");
        // The cart line belongs to member 2 while member 1 is signed in; the server refuses it and
        // the total stays empty.
        ConfirmOrderAct act = open(addCartLine(server, 2, "海苔脆片", "9.90", 1));
        assertEquals("购买的商品不存在", lastToast());
        assertEquals("", text(act, R.id.money_all));
    }
}
