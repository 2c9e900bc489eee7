/*
 * Checks the news list screen, which lists the articles of the class given by the class_id extra
 * and loads further pages when scrolled to the end. Sixteen extra rows in class 2 make the first
 * page fill and leave rows for a second request.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.meltador.app.MineSteps;
import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;

import java.util.List;

import shopserver.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MessageActivityTest extends MineSteps {

    @Test
    public void listsTheNewsOfItsClassPageByPage() {
        signIn("13800000001");
        for (int i = 1; i <= 16; i++) {
            server.store.table("news").add(Call.map("id", 100 + i, "class_id", 2, "news_flag", 0,
                    "title", "资讯" + i, "content", "内容" + i, "add_time", String.format("2025-01-%02d", i)));
        }
        MessageActivity act = start(MessageActivity.class, new Intent().putExtra("class_id", 2));
        SuperRecyclerView list = act.findViewById(R.id.recycler_view);
        lay(act);
        assertTrue(texts(act.getWindow().getDecorView()).contains("行业资讯"));
        // The adapter counts two positions beyond the rows, so subtracting 2 gives the article
        // count; page one holds 15.
        assertEquals(15, list.getAdapter().getItemCount() - 2);
        assertEquals("1", server.lastCall("api/find/news").param("page"));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        lay(act);
        // Scrolling to the last position and reporting an idle scroll state triggers the load-more
        // request for page 2.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle();
        assertEquals("2", server.lastCall("api/find/news").param("page"));
        // The second page brings the total to 18 rows, so class 2 holds two rows besides the
        // sixteen added here.
        assertEquals(18, list.getAdapter().getItemCount() - 2);
    }

    @Test
    public void classOneIsTheMediaReports() {
        MessageActivity act = start(MessageActivity.class, new Intent().putExtra("class_id", 1));
        List<String> shown = texts(lay(act));
        assertTrue(shown.contains("媒体报道"));
        // Class 1 shows its own articles and none from other classes.
        assertTrue(shown.contains("电视台走访本店仓库"));
        assertFalse(shown.contains("生鲜电商冷链标准发布"));
    }
}
