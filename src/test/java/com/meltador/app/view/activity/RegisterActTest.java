package com.meltador.app.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.meltador.app.AppTest;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.service.SharedInfo;

import org.junit.Test;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fragment-stack sign-in screens: RegisterAct (register form) and LoginPassWordAct (password form). */
public class RegisterActTest extends AppTest {

    private static void type(android.app.Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    @Test
    public void registerFormSignsTheNewMemberIn() {
        RegisterAct act = start(RegisterAct.class);
        assertTrue(texts(act.getWindow().getDecorView()).contains("注册"));
        type(act, R.id.login_et_phone, "13700000005");
        click(act.findViewById(R.id.regist_code));
        type(act, R.id.regist_et_code, Store.text(server.store.find("sms_code", "phone", "13700000005").get("code")));
        type(act, R.id.login_et_password, "pw7788");
        type(act, R.id.login_et_password2, "pw7788");
        type(act, R.id.regist_et_invite, "13800000001");
        click(act.findViewById(R.id.login));

        assertEquals("13700000005", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_mobile());
        Object memberId = server.store.memberByMobile("13700000005").get("member_id");
        assertEquals("13800000001", server.store.find("member_inviter", "member_id", memberId).get("inviter_id"));
        assertEquals(MainActivity.class.getName(), nextStarted(act).getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void passwordFormSignsInAndAnExpiredSessionGoesHomeOnBack() {
        LoginPassWordAct act = start(LoginPassWordAct.class, new Intent().putExtra("type", "overdue"));
        type(act, R.id.login_et_phone, "13800000002");
        type(act, R.id.login_et_password, "654321");
        click(act.findViewById(R.id.login));
        assertEquals("2", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id());
        assertTrue(act.isFinishing());

        LoginPassWordAct expired = start(LoginPassWordAct.class, new Intent().putExtra("type", "overdue"));
        expired.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), nextStarted(expired).getComponent().getClassName());
        assertTrue(expired.isFinishing());
    }
}
