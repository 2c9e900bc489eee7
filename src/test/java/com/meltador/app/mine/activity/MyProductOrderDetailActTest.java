/*
 * Drives the order detail screen, opened with an int "id" extra, against the server's stored
 * orders. A shipped order shows its state, address, goods, amounts and delivery trace. An unpaid
 * order shows a countdown and a pay button that starts PayAct with the order's pay_sn and id.
 * Confirming receipt through the dialog stores order_state 40, and a member who does not own the
 * order gets an error toast.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.view.View;

import com.meltador.app.AppTest;
import com.meltador.app.PayAct;
import com.meltador.app.R;

import org.junit.Test;

import java.util.List;

import static com.meltador.app.OrderSteps.clickInDialog;
import static com.meltador.app.OrderSteps.layout;
import static com.meltador.app.OrderSteps.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyProductOrderDetailActTest extends AppTest {

    /**
     * Passes the id as an int extra and lays the screen out, so callers can read texts and
     * visibilities as soon as this returns.
     */
    private MyProductOrderDetailAct open(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        MyProductOrderDetailAct act = start(MyProductOrderDetailAct.class, intent);
        layout(act);
        return act;
    }

    @Test
    public void showsStateAddressGoodsAmountsAndDelivery() {
        signIn("13800000001");
        MyProductOrderDetailAct act = open(3);
        List<String> shown = texts(act.getWindow().getDecorView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("待收货", "您的订单已发货，请您注意查收", "张小三", "13900000003",
                "收货地址:北京 北京市 朝阳区 建国路8号", "赣南脐橙5斤", "￥33.00", "x2", "￥66.00", "鲜果小铺 >",
                "订单编号：2026120100003", "云闪付", "【北京】快件已到达朝阳区营业点，正在派送", "【北京】快件已从上海发出")));
        // For the shipped order the bottom_view1 bar is shown and bottom_view is gone; the unpaid
        // order below expects bottom_view to be visible instead.
        assertEquals(View.VISIBLE, act.findViewById(R.id.bottom_view1).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.bottom_view).getVisibility());
    }

    @Test
    public void anUnpaidOrderOffersPayingBeforeItIsCancelled() {
        signIn("13800000001");
        MyProductOrderDetailAct act = open(1);
        String intro = ((android.widget.TextView) act.findViewById(R.id.order_intro)).getText().toString();
        // The hour part may be 21 or 22 and the minutes any digits, so the check does not depend
        // on the exact minute the test runs. The intro text is used as the failure message.
        assertTrue(intro, intro.matches("还剩2[12]小时\\d+分订单将自动取消"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.bottom_view).getVisibility());
        // An unpaid order has no delivery trace, so ll_wuliu stays gone.
        assertEquals(View.GONE, act.findViewById(R.id.ll_wuliu).getVisibility());
        click(act.findViewById(R.id.pay_btn));
        Intent pay = nextStarted(act);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals("8800000000001", pay.getStringExtra("pay_sn"));
        assertEquals(1, pay.getIntExtra("id", 0));
    }

    @Test
    public void confirmingReceiptInTheDetailIsStored() {
        signIn("13800000001");
        MyProductOrderDetailAct act = open(3);
        click(act.findViewById(R.id.tv1_queren));
        clickInDialog("确定");
        // The store hands numbers back as Long, so the expected state is written 40L; an int 40
        // would not be equal to it.
        assertEquals(40L, order(server, 3).get("order_state"));
        assertEquals("确认收货成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(texts(act.getWindow().getDecorView()).contains("感谢您的购买，欢迎下次再来！"));
    }

    @Test
    public void anotherMembersOrderIsNotShown() {
        // Order 3 is shown to the first member above, so signing in as the second member makes the
        // screen refuse it with a toast.
        signIn("13800000002");
        open(3);
        assertEquals("订单不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
