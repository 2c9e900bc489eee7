/*
 * Tests withdrawing from the wallet and choosing a bank card. chooseCard goes from a screen's
 * change_bank button to MyBankListActivity, started for a result. It pulls the card list, taps a
 * card and hands the list's result back to the first screen. The tests check the card shown, the
 * withdraw call's parameters, the balance in the store and the success screen. They also check the
 * refusals for no amount, too much, no card, too little and no sign-in.
 */
package com.meltador.app.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.view.activity.WithDrawSuccessAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawActivityTest extends WalletSteps {

    /** Taps "更换", pulls the card list and taps the card; the list returns it to the screen. */
    void chooseCard(Activity act, String name) {
        click(act.findViewById(R.id.change_bank));
        // The request is read from the activity's for-result starts. The same start is also taken
        // through nextStarted, so the later nextStarted checks in a test only see screens started
        // after the card was chosen.
        ShadowActivity.IntentForResult forResult = shadowOf(act).getNextStartedActivityForResult();
        nextStarted(act);
        assertEquals(MyBankListActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertTrue(forResult.intent.getBooleanExtra("select_bank", false));
        // The list is started with a copy of the request intent, so it receives the select_bank
        // extra checked above.
        MyBankListActivity list = start(MyBankListActivity.class, new Intent(forResult.intent));
        pullToRefresh(cardList(list));
        // cardRow throws an AssertionError listing the shown texts when no row has that bank name.
        click(cardRow(cardList(list), name));
        assertTrue(list.isFinishing());
        // The list's result code and intent are fed back through the first screen's result
        // handling, so the chosen card reaches it the way a real return would.
        shadowOf(act).receiveResult(forResult.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
    }

    @Test
    public void chosenCardShowsOnTheRechargeScreen() {
        signIn("13800000001");
        RechargeActivity act = start(RechargeActivity.class);
        // The same chooser works from the recharge screen, which then shows the card's name and
        // masked number.
        chooseCard(act, "中国建设银行");
        assertEquals("中国建设银行", ((TextView) act.findViewById(R.id.bank_name)).getText().toString());
        assertEquals("6227 **** **** 5678", ((TextView) act.findViewById(R.id.bank_num)).getText().toString());
    }

    @Test
    public void withdrawalIsSentAndItsResultShown() {
        signIn("13800000001");
        WithdrawActivity act = start(WithdrawActivity.class);
        chooseCard(act, "中国建设银行");
        ((EditText) act.findViewById(R.id.tx_et_money)).setText("120");
        click(act.findViewById(R.id.tx_go));
        // confirmDialog returns the dialog's hint and taps confirm; the request is checked right
        // after that.
        assertEquals("确定要申请提现吗?", confirmDialog());

        Call call = server.lastCall("api/walletRecord/withdraw");
        assertEquals(com.meltador.app.service.SharedInfo.getInstance().gettToken(), call.param("token"));
        // Choosing 中国建设银行 by name sends bank_id 2.
        assertEquals("2", call.param("bank_id"));
        assertEquals("120", call.param("cash_money"));
        // 500.00 minus 120 leaves 380.00, stored as a two-decimal string.
        assertEquals("380.00", server.store.find("member", "member_id", 1).get("available_predeposit"));

        Intent next = nextStarted(act);
        assertEquals(WithDrawSuccessAct.class.getName(), next.getComponent().getClassName());
        WithDrawSuccessAct done = start(WithDrawSuccessAct.class, next);
        List<String> shown = texts(done.getWindow().getDecorView());
        // The new withdraw row has id 2, after the single row already stored. Its time string must
        // appear on the success screen.
        String time = (String) server.store.find("withdraw", "id", 2).get("time");
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("120.0元", "6227 **** **** 5678", time)));
    }

    @Test
    public void theBalanceShowsAndWithdrawAllTakesItWhole() {
        signIn("13800000001");
        WithdrawActivity act = start(WithdrawActivity.class);
        assertEquals("可提现余额500.00元", ((TextView) act.findViewById(R.id.balance_txt)).getText().toString());
        chooseCard(act, "中国建设银行");
        // withdraw_all copies the whole 500.00 balance into the field, and confirming leaves 0.00
        // in the store.
        click(act.findViewById(R.id.withdraw_all));
        assertEquals("500.00", ((EditText) act.findViewById(R.id.tx_et_money)).getText().toString());
        click(act.findViewById(R.id.tx_go));
        confirmDialog();
        assertEquals("0.00", server.store.find("member", "member_id", 1).get("available_predeposit"));
    }

    @Test
    public void emptyAmountAndAmountOverTheBalanceAreRefused() {
        signIn("13800000001");
        WithdrawActivity act = start(WithdrawActivity.class);
        chooseCard(act, "中国工商银行");
        // With an empty amount, only a toast appears, with no dialog, and no withdraw request is
        // recorded.
        click(act.findViewById(R.id.tx_go));
        assertEquals("请输入要提现的金额", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCall("api/walletRecord/withdraw"));

        ((EditText) act.findViewById(R.id.tx_et_money)).setText("500.01");
        click(act.findViewById(R.id.tx_go));
        confirmDialog();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(act));
        assertEquals("500.00", server.store.find("member", "member_id", 1).get("available_predeposit"));
        assertEquals(1, server.store.table("withdraw").size());
    }

    @Test
    public void withoutACardAndUnderTheLeastTheWithdrawalIsRefused() {
        signIn("13800000001");
        WithdrawActivity act = start(WithdrawActivity.class);
        ((EditText) act.findViewById(R.id.tx_et_money)).setText("5");
        click(act.findViewById(R.id.tx_go));
        confirmDialog();
        assertEquals("请选择提现银行卡", ShadowToast.getTextOfLatestToast());
        chooseCard(act, "中国工商银行");
        click(act.findViewById(R.id.tx_go));
        confirmDialog();
        assertEquals("单笔提现不能少于10.00元", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.table("withdraw").size());
    }

    @Test
    public void signedOutTheParametersAreRefusedAndNothingIsSent() {
        // Signed out, the screen toasts as soon as it starts. A later submit is refused with a
        // different toast without going through confirmDialog.
        WithdrawActivity act = start(WithdrawActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.tx_et_money)).setText("100");
        click(act.findViewById(R.id.tx_go));
        assertEquals("信息异常", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCall("api/walletRecord/withdraw"));
    }
}
