/*
 * Exercises the ways into an account from the sign-in screen against the fake shop server:
 * registration with an SMS code, password login, SMS login, password reset, the third-party login
 * button and the agreement links. Each flow types into fields, clicks views, then follows the
 * intent the screen started into the next activity with the same extras. Success is judged by the
 * saved user bean, the server's member table and token, the chat and push SDK state, and which
 * screen opens next. Failures must leave the user bean null and send nothing further.
 */
package com.meltador.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.github.lguipeng.library.animcheckbox.AnimCheckBox;
import com.meltador.app.AcitivityMainWebView;
import com.meltador.app.AppTest;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.bean.RUserInfoBean;
import com.meltador.app.service.SharedInfo;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signing in from the screen the app opens for it (Login2Act, no extras). */
public class Login2ActTest extends AppTest {

    /**
     * Sets the field's text directly rather than through key events; text watchers still run
     * because setText notifies them.
     */
    static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /** The SMS code the server made for the phone and purpose (it prints it on its console). */
    String smsCode(String phone, String type) {
        // Scans every sms_code row for the phone and returns the code of the first row whose type
        // matches; the tests use 1 for registration, 2 for SMS login and 3 for password reset.
        for (Map<String, Object> row : server.store.where("sms_code", "phone", phone)) {
            if (Store.same(row.get("type"), type)) {
                return Store.text(row.get("code"));
            }
        }
        // Null means no code was issued for that phone and purpose.
        return null;
    }

    /** Starts the screen that the given one opened last, with the intent it was given. */
    <T extends Activity> T follow(Activity from, Class<T> to) {
        // Fails at once if the screen opened a class other than the expected one, then starts that
        // class with the exact intent so its extras reach it.
        Intent next = nextStarted(from);
        assertEquals(to.getName(), next.getComponent().getClassName());
        return start(to, next);
    }

    private Login2Act signInScreen() {
        return start(Login2Act.class);
    }

    @Test
    public void registerAsNewUserSignsInAndOpensMain() {
        Login2Act login = signInScreen();
        click(login.findViewById(R.id.login_tv_register));
        RegistAct regist = follow(login, RegistAct.class);

        type(regist, R.id.login_et_phone, "13900000009");
        click(regist.findViewById(R.id.regist_code));
        // Clicking the code button is what makes the server create a type 1 code; reading it back
        // from the store takes the place of receiving the SMS.
        String code = smsCode("13900000009", "1");
        assertNotNull(code);
        type(regist, R.id.regist_et_code, code);
        type(regist, R.id.login_et_password, "abc123");
        type(regist, R.id.login_et_password_again, "abc123");
        click(regist.findViewById(R.id.select_icon));
        click(regist.findViewById(R.id.login_tv_register));

        RUserInfoBean user = SharedInfo.getInstance().getUserInfoBean();
        assertEquals("13900000009", user.getResult().getInfo().getMember_mobile());
        // The id in the saved user bean must match the member the server maps the saved token to,
        // tying the local session to the server's.
        assertEquals(user.getResult().getInfo().getMember_id(),
                Store.text(server.store.memberByToken(SharedInfo.getInstance().gettToken()).get("member_id")));
        assertEquals("abc123", server.store.memberByMobile("13900000009").get("member_password"));
        // A successful registration opens the main screen and closes the registration screen.
        assertEquals(MainActivity.class.getName(), nextStarted(regist).getComponent().getClassName());
        assertTrue(regist.isFinishing());
    }

    @Test
    public void registerWithWrongCodeShowsServerMessageAndSignsNobodyIn() {
        RegistAct regist = start(RegistAct.class);
        type(regist, R.id.login_et_phone, "13900000009");
        click(regist.findViewById(R.id.regist_code));
        // Picks a code certain to differ from the one issued: if the real code is 000000 it types
        // 111111, otherwise 000000.
        type(regist, R.id.regist_et_code, "000000".equals(smsCode("13900000009", "1")) ? "111111" : "000000");
        type(regist, R.id.login_et_password, "abc123");
        type(regist, R.id.login_et_password_again, "abc123");
        click(regist.findViewById(R.id.select_icon));
        click(regist.findViewById(R.id.login_tv_register));

        // The toast carries the server's message, and the failure must leave no user bean, no
        // member row and no next screen.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        assertNull(server.store.memberByMobile("13900000009"));
        assertNull(nextStarted(regist));
    }

    @Test
    public void passwordLoginSignsInAndLogsTheChatSdkIn() {
        Login2Act login = signInScreen();
        type(login, R.id.login_et_phone, "13800000001");
        type(login, R.id.login_et_password, "123456");
        // The agreement box starts unticked, so it is clicked once before each login attempt.
        click(login.findViewById(R.id.cb));
        click(login.findViewById(R.id.login_tv_login));

        RUserInfoBean user = SharedInfo.getInstance().getUserInfoBean();
        assertEquals("1", user.getResult().getInfo().getMember_id());
        assertNotNull(server.store.memberByToken(SharedInfo.getInstance().gettToken()));
        // The chat SDK is logged in as member 1, with a signature beginning sig-1- and the
        // member's nickname written to the profile.
        assertEquals("1", TIMManager.getInstance().getLoginUser());
        assertTrue(TIMManager.getInstance().getUserSig().startsWith("sig-1-"));
        assertEquals("张三", TIMFriendshipManager.getInstance().getSelfProfileForTests().get("Tag_Profile_IM_Nick"));
        // The push library gets the mobile number as alias and exactly one tag.
        assertEquals("13800000001", JPushInterface.getAliasForTests());
        assertEquals(new LinkedHashSet<>(Arrays.asList("xiandeshenghuo")), JPushInterface.getTagsForTests());
        // No extras: the screen closes and hands back to its caller.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Login2Act login = signInScreen();
        type(login, R.id.login_et_phone, "13800000001");
        type(login, R.id.login_et_password, "654321");
        click(login.findViewById(R.id.cb));
        click(login.findViewById(R.id.login_tv_login));

        // A wrong password shows the server's message, saves nothing and keeps the screen open.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPasswordOrUntickedAgreementSendsNothing() {
        Login2Act login = signInScreen();
        type(login, R.id.login_et_phone, "13800000001");
        click(login.findViewById(R.id.cb));
        // With the box ticked but no password, the client stops before sending and prompts for the
        // password.
        click(login.findViewById(R.id.login_tv_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_et_password, "123456");
        // A second click unticks the box, so this attempt is stopped by the agreement check
        // instead.
        click(login.findViewById(R.id.cb));
        assertFalse(((AnimCheckBox) login.findViewById(R.id.cb)).isChecked());
        click(login.findViewById(R.id.login_tv_login));
        assertEquals("请阅读并同意《用户协议》", ShadowToast.getTextOfLatestToast());

        // Neither attempt reached the login endpoint.
        assertNull(server.lastCall("api/Login/index"));
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }

    @Test
    public void loginWithUrlOpensThePortalAfterSignIn() {
        // A url extra changes where sign-in leads: the web view screen opens with the same url
        // instead of the screen simply closing.
        Login2Act login = start(Login2Act.class, new Intent().putExtra("url", "https://h5.portal.example/goods"));
        type(login, R.id.login_et_phone, "13800000002");
        type(login, R.id.login_et_password, "654321");
        click(login.findViewById(R.id.cb));
        click(login.findViewById(R.id.login_tv_login));

        Intent next = nextStarted(login);
        assertEquals(AcitivityMainWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.portal.example/goods", next.getStringExtra("url"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsLoginSignsInAndOpensMain() {
        Login2Act login = signInScreen();
        click(login.findViewById(R.id.login_code_btn));
        LoginVerificationAct sms = follow(login, LoginVerificationAct.class);

        type(sms, R.id.login_et_phone, "13800000002");
        click(sms.findViewById(R.id.regist_code));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The code button is disabled once a code has been sent.
        assertFalse(sms.findViewById(R.id.regist_code).isEnabled());
        type(sms, R.id.login_et_code, smsCode("13800000002", "2"));
        click(sms.findViewById(R.id.login_tv_login));

        assertEquals("2", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id());
        assertEquals(MainActivity.class.getName(), nextStarted(sms).getComponent().getClassName());
        assertTrue(sms.isFinishing());
    }

    @Test
    public void forgotPasswordReplacesTheOldOne() {
        Login2Act login = signInScreen();
        click(login.findViewById(R.id.login_forget_password));
        ChangePWDActivity reset = follow(login, ChangePWDActivity.class);
        // The same password screen serves for the forgotten-password case, which its title shows.
        assertEquals("忘记密码", ((TextView) reset.findViewById(R.id.title)).getText().toString());

        type(reset, R.id.login_et_phone, "13800000001");
        click(reset.findViewById(R.id.message_code));
        type(reset, R.id.login_et_code, smsCode("13800000001", "3"));
        type(reset, R.id.login_et_password, "newpass1");
        type(reset, R.id.login_et_password_again, "newpass2");
        click(reset.findViewById(R.id.confirm_btn));
        // Mismatched passwords are caught on the client, so no find_password request goes out.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCall("api/Connect/find_password"));
        type(reset, R.id.login_et_password_again, "newpass1");
        click(reset.findViewById(R.id.confirm_btn));
        assertTrue(reset.isFinishing());

        // ChangePWDActivity hands over to sign-in in its "forgetpwd" mode.
        Login2Act again = follow(reset, Login2Act.class);
        type(again, R.id.login_et_phone, "13800000001");
        type(again, R.id.login_et_password, "123456");
        click(again.findViewById(R.id.cb));
        click(again.findViewById(R.id.login_tv_login));
        // The old password now fails, so the reset replaced it rather than adding a second one.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(SharedInfo.getInstance().getUserInfoBean());

        type(again, R.id.login_et_password, "newpass1");
        click(again.findViewById(R.id.login_tv_login));
        assertEquals("1", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id());
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void weChatLoginIsCancelledAndStaysSignedOut() {
        Login2Act login = signInScreen();
        // In the test environment the third-party login ends as cancelled: a toast, no openid
        // lookup, no session and the screen stays open.
        click(login.findViewById(R.id.weixin_login));

        assertEquals("取消操作", ShadowToast.getTextOfLatestToast());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        assertNull(server.lastCall("api/Login/get_user_by_openid"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        Login2Act login = signInScreen();
        // The privacy link loads its article straight into the opened screen's web view, whereas
        // the SMS screen's agreement link only passes url and title as extras.
        click(login.findViewById(R.id.service_intro));
        WebViewMarkAct privacy = follow(login, WebViewMarkAct.class);
        assertTrue(texts(privacy.getWindow().getDecorView()).contains("隐私协议"));
        assertEquals("https://mall-host.example/home/index/html?article_id=42",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(login.findViewById(R.id.login_code_btn));
        LoginVerificationAct sms = follow(login, LoginVerificationAct.class);
        click(sms.findViewById(R.id.regist_agreement_btn));
        Intent agreement = nextStarted(sms);
        assertEquals(WebViewMarkAct.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://shop.example/api/index/html5?id=8", agreement.getStringExtra("url"));
        assertEquals("用户协议", agreement.getStringExtra("title"));
    }
}
