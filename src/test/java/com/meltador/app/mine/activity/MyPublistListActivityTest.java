/*
 * Checks the member's posts list: its title, that five rows carry a delete button, that delete
 * opens a confirm popup which closes on confirm, and that the back icon finishes the activity.
 */
package com.meltador.app.mine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the recycler lay out every row as a child view; rows past the visible
 * height would not exist as children to count.
 */
@Config(qualifiers = "w360dp-h1200dp")
public class MyPublistListActivityTest extends AppTest {

    @Test
    public void myPostsListAndDeleteAsksFirst() {
        signIn("13800000001");
        MyPublistListActivity posts = start(MyPublistListActivity.class);
        assertEquals("我的发布", ((TextView) posts.findViewById(R.id.title_name)).getText().toString());
        ViewGroup list = posts.findViewById(R.id.rcyview);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children holding a cancel_btn are counted, so any child without one does not
            // change the count of 5.
            if (list.getChildAt(i).findViewById(R.id.cancel_btn) != null) {
                rows++;
            }
        }
        assertEquals(5, rows);

        View delete = null;
        // The loop stops at the first child that has a delete button.
        for (int i = 0; delete == null && i < list.getChildCount(); i++) {
            delete = list.getChildAt(i).findViewById(R.id.cancel_btn);
        }
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        // The confirm popup is not in the activity's views, so it is fetched as the application's
        // latest popup window.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(confirm.isShowing());
        assertTrue(texts(confirm.getContentView()).contains("确定删除该发布吗？"));
        click(confirm.getContentView().findViewById(R.id.confirm_btn));
        assertFalse(confirm.isShowing());

        click(posts.findViewById(R.id.ic_back));
        assertTrue(posts.isFinishing());
    }
}
