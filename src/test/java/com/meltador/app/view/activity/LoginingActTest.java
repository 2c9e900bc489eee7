/*
 * Covers the launch screen's two paths, chosen by the isFirst flag in the Login preferences. On a
 * first start it shows an agreement dialog and, only after confirmation, clears the flag and
 * schedules the jump to the main screen. On later starts it schedules the jump at once with no
 * dialog. The main looper's clock is advanced by hand, so the assertions pin the length of the
 * delay and check that a skip tap drops the pending jump.
 */
package com.meltador.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.meltador.app.AppTest;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.timmy.tdialog.TDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginingActTest extends AppTest {

    @Test
    public void firstStartShowsAgreementAndOpensMainAfterConfirm() {
        LoginingAct act = start(LoginingAct.class);
        Fragment dialog = act.getSupportFragmentManager().findFragmentByTag("TDialog");
        assertTrue(dialog instanceof TDialog && dialog.isVisible());
        View content = dialog.getView();
        WebView web = content.findViewById(R.id.web_view);
        assertEquals("https://shop.example/home/index/html?article_id=42", shadowOf(web).getLastLoadedUrl());

        content.findViewById(R.id.tv_confirm).performClick();
        // Confirming clears isFirst, so the next launch takes the path without the dialog.
        assertFalse(act.getSharedPreferences("Login", Context.MODE_PRIVATE).getBoolean("isFirst", true));
        // Advancing 1400 ms and then 200 ms more brackets the delay: nothing has started at 1400
        // ms, and the main screen has by 1600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(act).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void laterStartOpensMainAfterDelayWithoutDialog() {
        // Clearing isFirst before the start makes the activity skip the agreement dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();
        LoginingAct act = start(LoginingAct.class);
        assertNull(act.getSupportFragmentManager().findFragmentByTag("TDialog"));
        assertNull(shadowOf(act).getNextStartedActivity());
        // Without the dialog, the main screen starts within 1500 ms and not before the clock
        // moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingSkipOpensMainAtOnceAndDropsTheDelayedJump() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();
        // The controller is kept so the activity can be taken through pause, stop and destroy
        // after the skip.
        ActivityController<LoginingAct> controller = Robolectric.buildActivity(LoginingAct.class).setup();
        LoginingAct act = controller.get();
        act.findViewById(R.id.tv).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
        controller.pause().stop().destroy();
        // Idling well past the delay after destroy must start nothing more, so the scheduled jump
        // was dropped rather than fired a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
