/*
 * Checks phone binding for a member and registration from an openid against the test server's
 * member and sms_code tables. Each flow types a phone, asks for a code, reads back the code the
 * server stored, and submits either that code or one that cannot match. The tests then check the
 * stored mobile, the toast and how the screen ended.
 */
package com.meltador.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a new phone for a signed-in member (opened from the profile screens). */
public class BindMobileActTest extends AppTest {

    /**
     * Fills the phone, requests a code and submits with either the real code or a wrong one; the
     * callers check the outcome.
     */
    private void bind(BindMobileAct act, String phone, boolean rightCode) {
        ((EditText) act.findViewById(R.id.login_et_phone)).setText(phone);
        click(act.findViewById(R.id.regist_code));
        // Requesting the code makes the test server store it in sms_code, and it is read back
        // here. A wrong attempt types a code built to differ: 000000, or 111111 when the real code
        // is 000000.
        String code = Store.text(server.store.find("sms_code", "phone", phone).get("code"));
        ((EditText) act.findViewById(R.id.regist_et_code)).setText(rightCode ? code : ("000000".equals(code) ? "111111" : "000000"));
        click(act.findViewById(R.id.login_tv_register));
    }

    @Test
    public void bindFromSettingsChangesThePhoneAndHandsItBack() {
        signIn("13800000001");
        // The tag extra set to from makes a successful bind finish with RESULT_OK and the new
        // phone in the result intent.
        BindMobileAct act = start(BindMobileAct.class, new Intent().putExtra("tag", "from"));
        click(act.findViewById(R.id.select_icon));
        bind(act, "13911112222", true);

        assertEquals("13911112222", server.store.find("member", "member_id", 1).get("member_mobile"));
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals("13911112222", shadowOf(act).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void bindWithoutTagSetsNoResultAndAWrongCodeBindsNothing() {
        signIn("13800000002");
        BindMobileAct act = start(BindMobileAct.class);
        click(act.findViewById(R.id.select_icon));
        // A wrong code gives the error toast and leaves member 2's stored mobile and the open
        // screen as they were.
        bind(act, "13933334444", false);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000002", server.store.find("member", "member_id", 2).get("member_mobile"));
        assertFalse(act.isFinishing());

        bind(act, "13933334444", true);
        assertEquals("13933334444", server.store.find("member", "member_id", 2).get("member_mobile"));
        assertTrue(act.isFinishing());
        // Without the tag the screen still finishes but sets no result intent.
        assertNull(shadowOf(act).getResultIntent());
    }

    @Test
    public void aWeChatRegistrationNeedsTheSmsCode() {
        // Registration with an openid also takes a password typed twice. No member with the phone
        // may exist until the right code is submitted.
        BindMobile2Act act = start(BindMobile2Act.class, new Intent().putExtra("openid", "wx-open-1"));
        ((EditText) act.findViewById(R.id.login_et_password)).setText("abc123");
        ((EditText) act.findViewById(R.id.login_et_password_again)).setText("abc123");
        click(act.findViewById(R.id.select_icon));
        ((EditText) act.findViewById(R.id.login_et_phone)).setText("13955556666");
        click(act.findViewById(R.id.regist_code));
        String code = Store.text(server.store.find("sms_code", "phone", "13955556666").get("code"));
        ((EditText) act.findViewById(R.id.regist_et_code)).setText("000000".equals(code) ? "111111" : "000000");
        click(act.findViewById(R.id.login_tv_register));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.memberByMobile("13955556666"));

        ((EditText) act.findViewById(R.id.regist_et_code)).setText(code);
        click(act.findViewById(R.id.login_tv_register));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    @Test
    public void aPhoneAnotherMemberUsesGetsNoCode() {
        signIn("13800000002");
        BindMobileAct act = start(BindMobileAct.class);
        ((EditText) act.findViewById(R.id.login_et_phone)).setText("13800000001");
        click(act.findViewById(R.id.regist_code));
        // A phone that another member already uses is refused before any code is made: the toast
        // shows, the code button stays enabled and sms_code stays empty.
        assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());
        assertTrue(act.findViewById(R.id.regist_code).isEnabled());
        assertTrue(server.store.table("sms_code").isEmpty());
    }
}
