/*
 * Tests the bank-card list for member 1: masked card numbers, edit mode, and deleting a selected
 * card after a confirm dialog. It also checks the add button and the refusals shown to a
 * signed-out user with no cards.
 */
package com.meltador.app.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.meltador.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyBankListActivityTest extends WalletSteps {

    @Test
    public void openingShowsTheMembersCardsAndEditDeletesOne() {
        signIn("13800000001");
        MyBankListActivity act = start(MyBankListActivity.class);
        List<String> shown = texts(cardList(act));
        // Card numbers appear masked except for their first and last four digits; 中国农业银行 is not
        // among member 1's cards.
        assertTrue(shown.containsAll(java.util.Arrays.asList("中国工商银行", "6222 **** **** 1234", "中国建设银行", "6227 **** **** 5678")));
        assertFalse(shown.contains("中国农业银行"));

        TextView edit = act.findViewById(R.id.finish_btn);
        click(edit);
        // Edit mode relabels finish_btn as "完成" and shows delete_btn.
        assertEquals("完成", edit.getText().toString());
        assertEquals(View.VISIBLE, act.findViewById(R.id.delete_btn).getVisibility());
        click(cardRow(cardList(act), "中国建设银行"));
        // frame() lets the selection draw before delete is clicked.
        frame();
        click(act.findViewById(R.id.delete_btn));
        // Deletion is checked only after the dialog's message has been read through confirmDialog.
        assertEquals("确定要删除该银行卡吗", confirmDialog());

        // The deleted card is id 2, sent as the String "2".
        assertEquals("2", server.lastCall("api/bankcard/del").param("id"));
        assertNull(server.store.find("bank_card", "id", 2));
        shown = texts(cardList(act));
        assertTrue(shown.contains("中国工商银行"));
        assertFalse(shown.contains("中国建设银行"));
    }

    @Test
    public void addOpensTheAddCardScreen() {
        signIn("13800000001");
        MyBankListActivity act = start(MyBankListActivity.class);
        click(act.findViewById(R.id.add_bank_view));
        assertEquals(AddBankActivity.class.getName(), nextStarted(act).getComponent().getClassName());
    }

    @Test
    public void withoutCardsEditIsRefusedAndSignedOutListIsRefused() {
        // No signIn here, so the list is opened signed out.
        MyBankListActivity act = start(MyBankListActivity.class);
        pullToRefresh(cardList(act));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        click(act.findViewById(R.id.finish_btn));
        assertEquals("暂无可编辑的银行卡", ShadowToast.getTextOfLatestToast());
        // Edit is refused with no cards, so delete_btn stays GONE.
        assertEquals(View.GONE, act.findViewById(R.id.delete_btn).getVisibility());
    }
}
