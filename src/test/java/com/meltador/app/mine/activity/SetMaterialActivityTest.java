/*
 * Exercises the profile screen for a signed-in member. It shows nickname, birthday, phone, binding
 * and verification state and the chosen sex. Saving sends nickname, birthday and sex, then
 * finishes. Binding a phone goes through BindMobileAct for a result, and the verification row
 * opens IdentificationActivity only while the member is not verified. Results are read from the
 * views, from server.store and from the recorded server calls.
 */
package com.meltador.app.mine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.meltador.app.MineSteps;
import com.meltador.app.R;
import com.meltador.app.view.activity.BindMobileAct;
import com.meltador.app.view.customview.CircleView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetMaterialActivityTest extends MineSteps {

    /**
     * Casts without a check, so the id must name a TextView or a subclass such as the EditText
     * used for username.
     */
    private static String text(android.app.Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree that returns the first DatePicker found, or null when
     * the tree has none; the dialog's picker is nested somewhere inside its decor view.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheMemberAndSavesNicknameBirthdayAndSex() throws Exception {
        signIn("13800000001");
        SetMaterialActivity act = start(SetMaterialActivity.class);
        assertEquals("张三", text(act, R.id.username));
        assertEquals("1990-01-01", text(act, R.id.birthday));
        assertEquals("13800000001", text(act, R.id.phone_number));
        assertEquals("已绑定", text(act, R.id.phone_bind_txt));
        assertEquals("未认证", text(act, R.id.identi_txt));
        // A drawable on choose_man marks the current sex; the reload at the end expects it to have
        // moved to choose_woman.
        assertNotNull(((CircleView) act.findViewById(R.id.choose_man)).getDrawable());

        ((EditText) act.findViewById(R.id.username)).setText("张三丰");
        // The click goes to the birthday field's parent row, which opens the date dialog.
        click((View) act.findViewById(R.id.birthday).getParent());
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months count from 0, so month 2 is March, which gives the 2000-03-05 shown
        // below.
        datePicker(picker.getWindow().getDecorView()).updateDate(2000, 2, 5);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("2000-03-05", text(act, R.id.birthday));
        click(act.findViewById(R.id.woman));
        tapText(lay(act), "保存");

        assertEquals("保存成功", toast());
        assertTrue(act.isFinishing());
        Map<String, Object> member = server.store.memberByMobile("13800000001");
        assertEquals("张三丰", member.get("member_nickname"));
        // Tapping the woman row is stored as member_sex 2, read back as a Long.
        assertEquals(2L, member.get("member_sex"));
        // The birthday is stored in seconds: midnight of 2000-03-05 in the default time zone, in
        // milliseconds, divided by 1000.
        long seconds = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse("20000305").getTime() / 1000;
        assertEquals(seconds, server.store.find("member_profile", "member_id", 1).get("member_birthday"));

        // A fresh activity reloads the member, so the saved values must come back from the store,
        // not from the old views.
        SetMaterialActivity again = start(SetMaterialActivity.class);
        assertEquals("张三丰", text(again, R.id.username));
        assertEquals("2000-03-05", text(again, R.id.birthday));
        assertNotNull(((CircleView) again.findViewById(R.id.choose_woman)).getDrawable());
        assertNull(((CircleView) again.findViewById(R.id.choose_man)).getDrawable());
    }

    @Test
    public void savingOnlyANewNicknameSendsTheBirthdayAndTheTrimmedName() {
        signIn("13800000001");
        SetMaterialActivity act = start(SetMaterialActivity.class);
        ((EditText) act.findViewById(R.id.username)).setText(" 张三丰 ");
        tapText(lay(act), "保存");

        assertEquals("保存成功", toast());
        assertEquals("张三丰", server.lastCall("api/Member/edit_information").param("member_nickname"));
        // Even when the birthday is left alone, the stored 1990-01-01 is sent back in yyyyMMdd
        // form as 19900101.
        assertEquals("19900101", server.lastCall("api/Member/edit_information").param("member_birthday"));
    }

    @Test
    public void bindingAPhoneShowsIt() {
        signIn("13800000001");
        // Emptying the stored mobile makes the screen start in the unbound state.
        server.store.memberByMobile("13800000001").put("member_mobile", "");
        SetMaterialActivity act = start(SetMaterialActivity.class);
        assertEquals("未绑定", text(act, R.id.phone_bind_txt));
        click(act.findViewById(R.id.phone_bind_txt));
        // The bind screen is started for a result, with a tag extra of "from".
        Intent request = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(BindMobileAct.class.getName(), request.getComponent().getClassName());
        assertEquals("from", request.getStringExtra("tag"));
        // Delivers a RESULT_OK reply carrying a phone extra. The screen must copy that number into
        // phone_number and flip the label to bound.
        shadowOf(act).receiveResult(request, android.app.Activity.RESULT_OK, new Intent().putExtra("phone", "13900000009"));
        assertEquals("13900000009", text(act, R.id.phone_number));
        assertEquals("已绑定", text(act, R.id.phone_bind_txt));
    }

    @Test
    public void identificationOpensOnlyWhileNotVerified() {
        signIn("13800000001");
        SetMaterialActivity act = start(SetMaterialActivity.class);
        click((View) act.findViewById(R.id.identi_txt).getParent());
        assertEquals(IdentificationActivity.class.getName(), nextStarted(act).getComponent().getClassName());

        // The same test switches to the second member, whose verification is pending. Tapping the
        // row then only toasts, and the null from nextStarted shows nothing was started.
        signIn("13800000002");
        SetMaterialActivity other = start(SetMaterialActivity.class);
        assertEquals("审核中", text(other, R.id.identi_txt));
        click((View) other.findViewById(R.id.identi_txt).getParent());
        assertEquals("您的证件正在审核中", toast());
        assertNull(nextStarted(other));
    }
}
