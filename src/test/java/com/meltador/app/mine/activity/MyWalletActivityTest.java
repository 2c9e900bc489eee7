/*
 * Checks the wallet screen and the record list it leads to. The first test taps each of four rows
 * in turn and expects each tap to start its own screen. It then opens the last row's intent to see
 * the member's transaction lines. The second test adds a newer withdrawal to the store and expects
 * the list opened from the withdraw screen, with type "1", to show that withdrawal above the older
 * one.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;

import com.meltador.app.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyWalletActivityTest extends WalletSteps {

    @Test
    public void eachRowOpensItsScreen() {
        signIn("13800000001");
        MyWalletActivity act = start(MyWalletActivity.class);
        // Rows and screens are paired by index, so adding a row needs its class at the same
        // position in screens.
        int[] rows = {R.id.recharge_view, R.id.bank_view, R.id.withdraw_view, R.id.jiaoyimx_view};
        Class<?>[] screens = {RechargeActivity.class, MyBankListActivity.class, WithdrawActivity.class,
                com.meltador.app.view.activity.RechargeRecordAct.class};
        // After the loop, next holds the intent started by the last row, and it is reused below to
        // open the records screen with the same extras.
        Intent next = null;
        for (int i = 0; i < rows.length; i++) {
            click(act.findViewById(rows[i]));
            next = nextStarted(act);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        click(act.findViewById(R.id.ic_back));
        assertTrue(act.isFinishing());

        // The last row's screen: the member's records.
        com.meltador.app.view.activity.RechargeRecordAct records = start(com.meltador.app.view.activity.RechargeRecordAct.class, next);
        List<String> shown = texts(records.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("交易明细", "中国工商银行 6222 **** **** 1234", "-50.00元")));
    }

    @Test
    public void withdrawalRecordsListTheNewestFirst() {
        signIn("13800000001");
        WithdrawActivity act = start(WithdrawActivity.class);
        // The row is inserted after the withdraw screen starts but before the record list opens,
        // so the list's request already sees it.
        server.store.insert("withdraw", "id", shopserver.Call.map("member_id", 1, "cash_money", "20.00",
                "card_name", "中国建设银行", "card_number", "6227 **** **** 5678", "time", "2026-12-02 09:00:00"));
        click(act.findViewById(R.id.withdraw_record));
        Intent next = nextStarted(act);
        assertEquals("1", next.getStringExtra("type"));
        RechargeRecordAct records = start(RechargeRecordAct.class, next);
        List<String> shown = texts(records.getWindow().getDecorView());
        // The second collected text is the title, which shows the withdrawal heading here instead
        // of the 交易明细 heading seen in the first test.
        assertEquals("提现记录", shown.get(1));
        // indexOf gives -1 for a missing line, which fails the > 0 part. The newer -20.00元 line
        // must come before the older -50.00元 line.
        int newer = shown.indexOf("-20.00元");
        assertTrue(shown.toString(), newer > 0 && newer < shown.indexOf("-50.00元"));
    }
}
