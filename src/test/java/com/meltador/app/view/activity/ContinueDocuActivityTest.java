/*
 * Drives the follow-a-plan screen end to end against the fake server, with a member signed in
 * before each test. One test fills both pickers from server lists, submits points and rounds, and
 * follows the started intent into the record screen. The other checks that the submit is refused
 * with a toast until both an expert and a play style are chosen. The dialog helpers always act on
 * the most recently shown dialog, so each picker must be opened before tapping inside it.
 */
package com.meltador.app.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.meltador.app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ContinueDocuActivityTest extends LifeTestBase {

    @Before
    public void signedIn() {
        // Runs before every test so each screen starts with a session in place.
        signIn("13800000001");
    }

    private static String label(ContinueDocuActivity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void thePickersFillFromTheServerAndSubmitSendsTheChoice() {
        ContinueDocuActivity act = start(ContinueDocuActivity.class);
        click(act.findViewById(R.id.select_zhuanjia_view));
        // Opening the expert picker is what sends the member-list request, and the test checks
        // that it asks with type 1.
        assertEquals("1", server.lastCall("api/member/member_list").param("type"));
        Dialog experts = ShadowDialog.getLatestDialog();
        assertTrue(texts(experts.getWindow().getDecorView()).contains("专家甲"));
        tapInDialog("专家乙");
        tapInDialog("确定");
        assertEquals("专家乙", label(act, R.id.select_zhuanjia_txt));

        click(act.findViewById(R.id.wanfa_view));
        List<String> plays = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(plays.contains("稳健"));
        // No row of the play-style dialog may show an empty label.
        assertFalse(plays.contains(""));
        tapInDialog("激进");
        tapInDialog("确定");
        assertEquals("激进", label(act, R.id.wanfa_txt));

        ((EditText) act.findViewById(R.id.jifen_txt)).setText("10");
        ((EditText) act.findViewById(R.id.lunshu_txt)).setText("3");
        click(act.findViewById(R.id.confirm_btn));
        // The id and type sent come from the two picked entries, while value and count echo the
        // points and rounds typed above.
        assertEquals("2", server.lastCall("api/plan/with").param("id"));
        assertEquals("3", server.lastCall("api/plan/with").param("type"));
        assertEquals("10", server.lastCall("api/plan/with").param("value"));
        assertEquals("3", server.lastCall("api/plan/with").param("count"));
        assertEquals("跟单成功", toast());
        // The record screen is started with the exact intent the submit launched, so its summary
        // line reflects what the activity passed along.
        Intent records = nextStarted(act);
        assertEquals(ContinueDocuRecordAct.class.getName(), started(records));
        ContinueDocuRecordAct shown = start(ContinueDocuRecordAct.class, records);
        assertTrue(texts(shown.getWindow().getDecorView()).contains("专家乙  激进  10积分 × 3轮"));
    }

    @Test
    public void aMissingChoiceStopsTheSubmit() {
        ContinueDocuActivity act = start(ContinueDocuActivity.class);
        click(act.findViewById(R.id.confirm_btn));
        assertEquals("请选择专家", toast());

        click(act.findViewById(R.id.select_zhuanjia_view));
        // Confirming the expert picker without tapping a name still counts as a choice, so the
        // next refusal moves on to the missing play style.
        tapInDialog("确定");
        click(act.findViewById(R.id.confirm_btn));
        assertEquals("请选择玩法", toast());
        // Neither refused attempt sent a plan request to the server.
        assertNull(server.lastCall("api/plan/with"));
    }
}
