/*
 * One test: member 13800000002's home requests the post list with member_id 2 and shows that
 * member's rice post but not the apple sale. Tapping content_txt must then open the friends list.
 */
package com.meltador.app.view.activity.guoxiaoquan;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets the recycler lay out enough rows for texts to find the posts.
 */
@Config(qualifiers = "w360dp-h2400dp")
public class ActivityGuoXiaoQuanHomeTest extends AppTest {

    @Test
    public void showsTheMembersOwnPostsUnderTheFriendsEntry() {
        signIn("13800000002");
        ActivityGuoXiaoQuanHome home = start(ActivityGuoXiaoQuanHome.class);
        assertEquals("2", server.lastCall("api/Wantbuylist/list").param("member_id"));
        List<String> shown = texts(home.findViewById(R.id.rcyview));
        assertTrue(shown.toString(), shown.contains("东北大米新米上市。"));
        assertFalse(shown.contains("今晚八点苹果秒杀。"));

        click(home.findViewById(R.id.content_txt));
        assertEquals(ActivityGuoXiaoMyFriends.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
