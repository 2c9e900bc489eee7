/*
 * Tests for the daily sign screen. The first test seeds an earlier signed day for this month and
 * checks the calendar marks and the starting points. It then signs today and checks the toast, the
 * mark, the points going from 120 to 125, the disabled button and the stored points. The second
 * test signs from one of two open screens and repeats from the other, which the server refuses.
 * Signed out, the screen shows a notice and its sign button opens the login.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.meltador.app.MineSteps;
import com.meltador.app.R;
import com.meltador.app.view.customview.SignCalendarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import shopserver.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SignActTest extends MineSteps {
    /**
     * Taken once per test instance, so day() and today refer to the same month.
     */
    private final Calendar now = Calendar.getInstance();
    /**
     * Day of the month, used both to mark today and to choose a different seeded day.
     */
    private final int today = now.get(Calendar.DAY_OF_MONTH);

    /**
     * Formats day d of the current month as yyyy-MM-dd. It works on a clone, so now is left
     * unchanged.
     */
    private String day(int d) {
        Calendar c = (Calendar) now.clone();
        c.set(Calendar.DAY_OF_MONTH, d);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    @Test
    public void showsTheMonthsSignedDaysAndSigningTodayMarksItAndAddsPoints() {
        signIn("13800000001");
        // The seeded day must differ from today: it is day 1, or day 2 when today is the 1st.
        int earlier = today == 1 ? 2 : 1;
        // A signin row for member 1 on that day should show as already signed in the calendar.
        server.store.table("signin").add(Call.map("member_id", 1L, "day", day(earlier)));
        SignAct act = start(SignAct.class);
        SignCalendarView calendar = act.findViewById(R.id.sign_my_view);
        TextView points = act.findViewById(R.id.sign_day);
        TextView sign = act.findViewById(R.id.to_qiandao);
        assertTrue(calendar.isSigned(earlier));
        assertFalse(calendar.isSigned(today));
        assertEquals("120", points.getText().toString());

        click(sign);
        assertEquals("签到成功，获得5积分", toast());
        assertTrue(calendar.isSigned(today));
        // Signing adds 5 to the starting 120, giving 125.
        assertEquals("125", points.getText().toString());
        assertEquals("已签到", sign.getText().toString());
        assertFalse(sign.isEnabled());
        // The stored points are checked too, so the shown 125 is not only a local update.
        assertEquals(125L, server.store.memberByMobile("13800000001").get("member_points"));
    }

    @Test
    public void aSecondSignInTheSameDayIsRefusedByTheServer() {
        signIn("13800000001");
        // Both screens are opened before either signs, so the second still shows today as
        // unsigned.
        SignAct first = start(SignAct.class);
        SignAct second = start(SignAct.class);
        click(first.findViewById(R.id.to_qiandao));
        // The second screen is signed through its sign_sign view. The server still refuses it
        // because today already has a row.
        click(second.findViewById(R.id.sign_sign));
        assertEquals("今天已经签到过了", toast());
        assertEquals(125L, server.store.memberByMobile("13800000001").get("member_points"));
        // Only the first sign is stored: 125 points and one signin row.
        assertEquals(1, server.store.where("signin", "member_id", 1).size());
    }

    @Test
    public void signedOutSigningOpensTheLogin() {
        SignAct act = start(SignAct.class);
        // The notice appears as soon as the screen opens, before any tap.
        assertTrue(ShadowToast.showedToast("您尚未登录，请先登录"));
        click(act.findViewById(R.id.to_qiandao));
        Intent next = nextStarted(act);
        assertEquals(Login2Act.class.getName(), next.getComponent().getClassName());
    }
}
