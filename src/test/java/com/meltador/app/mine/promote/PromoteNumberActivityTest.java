/*
 * Checks the invited-members list. Member 1 sees an invited member's name and registration time,
 * with the empty view gone. Member 2 has no invitees, so it sees the empty view with the list
 * gone.
 */
package com.meltador.app.mine.promote;

import android.view.View;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PromoteNumberActivityTest extends AppTest {

    @Test
    public void listsTheMembersTheSignedInMemberInvited() {
        signIn("13800000001");
        PromoteNumberActivity act = start(PromoteNumberActivity.class);
        frame();
        List<String> shown = texts(act.findViewById(R.id.recycler_view));
        assertTrue(shown.toString(), shown.contains("lisi") && shown.contains("注册时间：2026-11-20 10:30"));
        assertEquals(View.GONE, act.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void noInvitedMembersShowsTheEmptyView() {
        // For member 2 the recycler is hidden and ll_no_data is shown in its place.
        signIn("13800000002");
        PromoteNumberActivity act = start(PromoteNumberActivity.class);
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.recycler_view).getVisibility());
    }
}
