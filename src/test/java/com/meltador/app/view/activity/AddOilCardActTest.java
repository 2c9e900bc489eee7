/*
 * Covers adding, ticking, deleting and picking fuel cards for a signed-in member against the test
 * server's fuelcard table. fill walks from the list to the add form and types both numbers, the
 * holder and the phone, leaving the company and the agreement to each test. Each test then checks
 * stored rows, sent requests, the toast and whether the screen closed.
 */
package com.meltador.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.meltador.app.R;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddOilCardActTest extends LifeTestBase {

    @Before
    public void signedIn() {
        signIn("13800000001");
    }

    private AddOilCardAct fill(String num, String again) {
        MyOilCardListAct list = start(MyOilCardListAct.class);
        click(list.findViewById(R.id.title_right_btn));
        // The add button must start the add form. The form is then started directly, because
        // Robolectric only records the intent and does not launch it.
        assertEquals(AddOilCardAct.class.getName(), started(nextStarted(list)));
        AddOilCardAct act = start(AddOilCardAct.class);
        ((EditText) act.findViewById(R.id.oidcard_num_edit)).setText(num);
        ((EditText) act.findViewById(R.id.oidcard_num_edit_confirm)).setText(again);
        ((EditText) act.findViewById(R.id.cardholder_edit)).setText("王五");
        ((EditText) act.findViewById(R.id.phone_num_edit)).setText("13900000009");
        return act;
    }

    @Test
    public void addedCardShowsInTheList() {
        AddOilCardAct act = fill("9030001112223334445", "9030001112223334445");
        tap(act.findViewById(R.id.r2_zhongshiyou), "中国石油");
        tap(act.findViewById(R.id.protocol_view), "我已阅读并同意");
        // Confirm only raises a dialog; the card is stored after the dialog's confirm button is
        // tapped. Tapping the second company row makes the stored type 2.
        click(act.findViewById(R.id.confirm_btn));
        tapInDialog("确认");

        List<Map<String, Object>> cards = server.store.where("fuelcard", "cardno", "9030001112223334445");
        assertEquals(1, cards.size());
        assertEquals(2L, cards.get(0).get("type"));
        assertEquals("王五", cards.get(0).get("name"));
        sentMembersUid("api/user/add_fuelcard");
        assertEquals("添加成功", toast());
        assertTrue(act.isFinishing());

        MyOilCardListAct list = start(MyOilCardListAct.class);
        assertTrue(rowTexts(list.findViewById(R.id.recycler_view)).contains("9030001112223334445"));
    }

    @Test
    public void theTickFollowsTheCompanyChosen() {
        AddOilCardAct act = fill("1", "1");
        tap(act.findViewById(R.id.r2_zhongshiyou), "中国石油");
        // The tick is read from the resource each ImageView's drawable was created from. The
        // chosen company gets the true icon and the other company gets the false icon.
        assertEquals(R.mipmap.icon_check_true, shadowOf(((android.widget.ImageView) act.findViewById(R.id.icon_shiyou)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_check_false, shadowOf(((android.widget.ImageView) act.findViewById(R.id.icon_shihua)).getDrawable()).getCreatedFromResId());
        tap(act.findViewById(R.id.r1_zhongshihua), "中国石化");
        assertEquals(R.mipmap.icon_check_true, shadowOf(((android.widget.ImageView) act.findViewById(R.id.icon_shihua)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mismatchedNumbersOrAnUntickedAgreementAddNothing() {
        // The two numbers differ only in the last digit, which is enough to stop the submit with
        // the mismatch toast.
        AddOilCardAct act = fill("1000113200009999999", "1000113200009999998");
        tap(act.findViewById(R.id.protocol_view), "我已阅读并同意");
        click(act.findViewById(R.id.confirm_btn));
        assertEquals("两次油卡号码不一致", toast());

        ((EditText) act.findViewById(R.id.oidcard_num_edit_confirm)).setText("1000113200009999999");
        // The first tap ticked the agreement, so this second tap unticks it and the submit stops
        // at the agreement toast instead. No add request goes out in either attempt.
        tap(act.findViewById(R.id.protocol_view), "我已阅读并同意");
        click(act.findViewById(R.id.confirm_btn));
        assertEquals("请先同意服务协议", toast());
        assertNull(server.lastCall("api/user/add_fuelcard"));
        assertFalse(act.isFinishing());
    }

    @Test
    public void deletedCardLeavesTheList() {
        MyOilCardListAct list = start(MyOilCardListAct.class);
        assertTrue(rowTexts(list.findViewById(R.id.recycler_view)).contains("1000113200001234567"));
        tap(list.findViewById(R.id.recycler_view), "删除");
        tapInDialog("确定");

        // Fuelcard row 1 must be gone after the delete, while member_id 2 still has one card.
        assertNull(row("fuelcard", 1));
        sentMembersUid("api/user/del_fuelcard");
        sentMembersUid("api/Member/index");
        assertEquals("删除成功", toast());
        assertFalse(rowTexts(list.findViewById(R.id.recycler_view)).contains("1000113200001234567"));
        assertEquals(1, server.store.where("fuelcard", "member_id", 2).size());
    }

    @Test
    public void aCardTappedInPickModeGoesBackToTheCaller() {
        Intent intent = new Intent();
        intent.putExtra("oid", 1);
        // An oid extra puts the list in pick mode: tapping a card sets RESULT_OK with the card
        // number, and the int oid comes back as the string extra oilId.
        MyOilCardListAct list = start(MyOilCardListAct.class, intent);
        tap(list.findViewById(R.id.recycler_view), "1000113200001234567");
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("1000113200001234567", result.getStringExtra("num"));
        assertEquals("1", result.getStringExtra("oilId"));

        // Without the extra, the same tap opens the detail screen, which masks all but the last
        // four digits.
        MyOilCardListAct plain = start(MyOilCardListAct.class);
        tap(plain.findViewById(R.id.recycler_view), "1000113200001234567");
        OilCardDetailAct detail = start(OilCardDetailAct.class, nextStarted(plain));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("**** **** 4567"));
    }
}
