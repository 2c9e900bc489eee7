/*
 * Checks the settings screen. Signing out clears the stored user and token and starts
 * MainActivity, whose mine tab then shows the signed-out state and never calls the member index
 * API. Picking an avatar and saving sends the image base64 encoded, and the store then holds an
 * avatar URL for the member.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;

import com.meltador.app.MainActivity;
import com.meltador.app.MineSteps;
import com.meltador.app.R;
import com.meltador.app.service.SharedInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends MineSteps {

    @Test
    public void signingOutEmptiesTheSessionAndShowsTheSignedOutMineTab() {
        signIn("13800000001");
        SettingActivity act = start(SettingActivity.class);
        click(act.findViewById(R.id.account_safe_out));
        // Both session values are read right after the click, so sign-out must clear them before
        // the click returns.
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        assertNull(SharedInfo.getInstance().gettToken());
        Intent next = nextStarted(act);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The intent from sign-out starts MainActivity, so its extras decide the selected tab.
        MainActivity main = start(MainActivity.class, next);
        lay(main);
        assertTrue(main.findViewById(R.id.tab_mine).isSelected());
        assertTrue(texts(main.getWindow().getDecorView()).contains("未登录"));
        assertTrue(ShadowToast.showedToast("您尚未登录，请先登录"));
        // A null last call means the signed-out mine tab never asked for member data.
        assertNull(server.lastCall("api/Member/index"));
    }

    @Test
    public void aPickedAvatarIsSavedAsBase64() throws Exception {
        signIn("13800000001");
        SettingActivity act = start(SettingActivity.class);
        pickPhoto(act, act.findViewById(R.id.user_icon));
        click(act.findViewById(R.id.finish_btn));
        String headimg = server.lastCall("api/Member/edit_information").param("headimg");
        // java.util.Base64 throws on malformed input, so this checks both that the value is valid
        // base64 and that some bytes were sent.
        assertTrue(java.util.Base64.getDecoder().decode(headimg).length > 0);
        // The stored avatar URL is built from member id 1 plus a varying part, so only the prefix
        // is compared.
        assertTrue(String.valueOf(server.store.memberByMobile("13800000001").get("member_avatar"))
                .startsWith("https://img.shop.example/avatar/1-"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }
}
