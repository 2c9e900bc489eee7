/*
 * Checks the two-tab screen for a signed-in member: which fragment fills mFrameLayout, which goods
 * text each tab shows, and the colour of the second tab's label. A second test starts the screen
 * with an intentType extra of "1" and expects the second tab's fragment from the start.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.mine.mypingtuan.FragmentMyPingtuan1;
import com.meltador.app.mine.mypingtuan.FragmentMyPingtuan3;

import org.junit.Test;

import static com.meltador.app.OrderSteps.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyPingTuanActivityTest extends AppTest {

    /**
     * Lays the activity out before collecting every text under the frame, so each call reads the
     * fragment attached at that moment. The texts are joined into one string so the tests can use
     * substring checks.
     */
    private static String shown(MyPingTuanActivity act) {
        layout(act);
        return texts(act.findViewById(R.id.mFrameLayout)).toString();
    }

    @Test
    public void switchesBetweenItsTwoTabs() {
        signIn("13800000001");
        MyPingTuanActivity act = start(MyPingTuanActivity.class);
        // With no intentType extra, the frame starts with FragmentMyPingtuan1.
        assertEquals(FragmentMyPingtuan1.class, act.getSupportFragmentManager().findFragmentById(R.id.mFrameLayout).getClass());
        assertTrue(shown(act).contains("拼团蜂蜜"));
        assertFalse(shown(act).contains("拼团蓝莓"));

        click(act.findViewById(R.id.input_type2));
        assertEquals(FragmentMyPingtuan3.class, act.getSupportFragmentManager().findFragmentById(R.id.mFrameLayout).getClass());
        assertTrue(shown(act).contains("拼团蓝莓"));
        // The chosen tab's label takes the zFF5000 colour. After switching back, the same label
        // must return to black_333333.
        assertEquals(act.getResources().getColor(R.color.zFF5000), ((TextView) act.findViewById(R.id.input_type2)).getCurrentTextColor());

        click(act.findViewById(R.id.input_type1));
        assertTrue(shown(act).contains("拼团蜂蜜"));
        assertEquals(act.getResources().getColor(R.color.black_333333), ((TextView) act.findViewById(R.id.input_type2)).getCurrentTextColor());
    }

    @Test
    public void openedFromMineItStartsOnTheSecondTab() {
        signIn("13800000001");
        Intent intent = new Intent();
        // The value "1" for intentType makes the screen open on FragmentMyPingtuan3 instead of the
        // first tab.
        intent.putExtra("intentType", "1");
        MyPingTuanActivity act = start(MyPingTuanActivity.class, intent);
        assertEquals(FragmentMyPingtuan3.class, act.getSupportFragmentManager().findFragmentById(R.id.mFrameLayout).getClass());
    }
}
