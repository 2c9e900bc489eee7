/*
 * Tests for the phone recharge order detail screen. Order 6 is unpaid: the test checks its fields,
 * opens the instalment plan popup and closes it, copies the order number to the clipboard, and
 * pays through PayAct. Order 7 is finished, so both pay and cancel are hidden. Each test signs in
 * first and opens an order by its "id" extra.
 */
package com.meltador.app.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhoneRechargeOrderDetailActTest extends LifeTestBase {

    @Before
    public void signedIn() {
        signIn("13800000001");
    }

    /**
     * The detail screen loads the order whose id arrives under the "id" extra.
     */
    private PhoneRechargeOrderDetailAct open(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        return start(PhoneRechargeOrderDetailAct.class, intent);
    }

    @Test
    public void showsTheOrderItsPlanAndCopiesItsNumber() {
        PhoneRechargeOrderDetailAct act = open(6);
        List<String> shown = texts(act.getWindow().getDecorView());
        assertTrue(shown.contains("话费月充50元×3期"));
        assertTrue(shown.contains("待支付"));
        assertTrue(shown.contains("13800000001"));
        assertTrue(shown.contains("无"));
        assertTrue(shown.contains("￥147"));
        assertTrue(shown.contains("SJ202612030006"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.pay_btn).getVisibility());

        click(act.findViewById(R.id.plan_view));
        // The plan opens in a PopupWindow, not a new activity, so it is found through the
        // application shadow's latest popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        SuperRecyclerView plans = pop.getContentView().findViewById(R.id.pop_recyview);
        // rowTexts gathers the text of each recycler row, so plan rows can be matched by their
        // period label and date.
        List<String> rows = rowTexts(plans);
        assertTrue(rows.contains("第3期"));
        assertTrue(rows.contains("2027-02-01"));
        click(pop.getContentView().findViewById(R.id.exit_btn));
        // The exit button has to dismiss the popup, not just hide its content.
        assertTrue(!pop.isShowing());

        click(act.findViewById(R.id.copy_btn));
        // The clipboard is read back through the system service, so the copy is checked as the
        // real clip, not as view state.
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SJ202612030006", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anUnpaidOrderIsPaidFromHere() {
        PhoneRechargeOrderDetailAct act = open(6);
        // An unpaid recharge order does not offer cancel here; only pay is visible.
        assertEquals(View.GONE, act.findViewById(R.id.cancel_order_btn).getVisibility());
        click(act.findViewById(R.id.pay_btn));
        Intent pay = nextStarted(act);
        assertEquals(PayAct.class.getName(), started(pay));
        assertEquals("SJ202612030006", pay.getStringExtra("orderno"));
    }

    @Test
    public void aFinishedOrderOffersNeitherPayNorCancel() {
        PhoneRechargeOrderDetailAct act = open(7);
        // A finished order shows a minus-signed amount, and neither action button.
        assertTrue(texts(act.getWindow().getDecorView()).contains("-￥5"));
        assertEquals(View.GONE, act.findViewById(R.id.pay_btn).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.cancel_order_btn).getVisibility());
    }
}
