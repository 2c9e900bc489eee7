/*
 * Follows bank binding for a signed-in member. The supported-banks screen loads its limit page and
 * image, and its open button asks the server for a binding URL that a web page then loads. The
 * second test runs the account-type and role pickers from the add-card screen, feeds each picker's
 * result back by hand, and checks the labels and the step on to the binding screen.
 */
package com.meltador.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.mine.activity.AddBankActivity;

import org.junit.Test;

import shopserver.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindBankAct2Test extends AppTest {

    @Test
    public void showsLimitImageAndOpensVerificationPage() {
        signIn("13800000001");
        BindBankAct2 act = start(BindBankAct2.class);
        assertNotNull(server.lastCall("api/index/html5/id/10"));
        assertNotNull(((ImageView) act.findViewById(R.id.bank_limit_img)).getDrawable());
        assertEquals("支持银行", ((TextView) act.findViewById(R.id.title_name)).getText().toString());

        click(act.findViewById(R.id.open_btn));
        // The bind request carries the session token and makes the server store one bank_bind row
        // for member 1. The URL it returns reaches the web page as the url extra, and the page
        // loads exactly that URL.
        Call call = server.lastCall("api/bank/bindingBankNo");
        assertEquals(com.meltador.app.service.SharedInfo.getInstance().gettToken(), call.param("token"));
        Intent next = nextStarted(act);
        assertEquals(WebViewHuiFuAct.class.getName(), next.getComponent().getClassName());
        assertEquals("https://pay.example/bank/bind?member_id=1&order_no=B1", next.getStringExtra("url"));
        assertEquals(1, server.store.where("bank_bind", "member_id", 1).size());

        WebViewHuiFuAct page = start(WebViewHuiFuAct.class, next);
        assertTrue(texts(page.getWindow().getDecorView()).contains("实名认证"));
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(next.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pickersReturnAccountTypeAndRoleToTheAddCardScreen() {
        AddBankActivity add = start(AddBankActivity.class);
        click(add.findViewById(R.id.account_type_view));
        Intent toType = nextStarted(add);
        // The picker is started from a copy of the recorded intent. Its result reaches the add
        // screen only through receiveResult, because Robolectric delivers no activity result by
        // itself.
        BindCardAccountTypeAct type = start(BindCardAccountTypeAct.class, new Intent(toType));
        click(type.findViewById(R.id.qiye));
        assertEquals(Activity.RESULT_OK, shadowOf(type).getResultCode());
        Intent typeResult = shadowOf(type).getResultIntent();
        assertEquals("200204", typeResult.getStringExtra("account_type"));
        shadowOf(add).receiveResult(toType, Activity.RESULT_OK, typeResult);

        click(add.findViewById(R.id.role_type_view));
        Intent toRole = nextStarted(add);
        // The role picker's intent carries the account type chosen before, so the type step runs
        // first.
        assertEquals("200204", toRole.getStringExtra("account_type"));
        BindCardUserRoleAct role = start(BindCardUserRoleAct.class, new Intent(toRole));
        click(role.findViewById(R.id.jiekuan));
        Intent roleResult = shadowOf(role).getResultIntent();
        assertEquals("2", roleResult.getStringExtra("role_type"));
        assertTrue(role.isFinishing());
        shadowOf(add).receiveResult(toRole, Activity.RESULT_OK, roleResult);

        // Codes map to labels: account type 200204 shows as the enterprise label, and role 2 shows
        // as the borrowing-role label.
        assertEquals("企业用户", ((TextView) add.findViewById(R.id.account_type_txt)).getText().toString());
        assertEquals("借款角色", ((TextView) add.findViewById(R.id.role_type_txt)).getText().toString());
        click(add.findViewById(R.id.next_btn));
        assertEquals(BindBankAct2.class.getName(), nextStarted(add).getComponent().getClassName());
    }
}
