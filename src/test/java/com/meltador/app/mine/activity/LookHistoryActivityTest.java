/*
 * Tests the browsing-history screen. Products opened while signed in are recorded on the server.
 * The history then lists them by day, a day cell narrows the list to that date through
 * browse_list, and the clear button deletes member 1's browse rows and shows the empty view.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.view.View;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LookHistoryActivityTest extends AppTest {

    /**
     * The cell is matched by content description, and the first match is returned. If no cell
     * matches, get(0) throws.
     */
    private static View dayCell(View root, String day) {
        List<View> found = new java.util.ArrayList<>();
        root.findViewsWithText((java.util.ArrayList<View>) found, day, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private List<String> shown(LookHistoryActivity act) {
        View root = act.getWindow().getDecorView();
        // A fixed 1080x8000 measure and layout lets every history row be laid out before texts()
        // reads it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return texts(root);
    }

    @Test
    public void productsOpenedWhileSignedInShowByDayAndClearAllEmptiesIt() {
        signIn("13800000001");
        // Opening TeMaiActivity with an "id" while signed in is what records each browse.
        for (String id : new String[]{"3", "4"}) {
            Intent intent = new Intent();
            intent.putExtra("id", id);
            start(TeMaiActivity.class, intent);
        }
        String apple = (String) server.store.find("goods", "goods_id", 3).get("goods_name");
        String orange = (String) server.store.find("goods", "goods_id", 4).get("goods_name");
        // Goods 6 is not opened here. It appears in the full list but not in today's, so the store
        // already holds a browse of it on another date.
        String walnut = (String) server.store.find("goods", "goods_id", 6).get("goods_name");

        LookHistoryActivity act = start(LookHistoryActivity.class);
        List<String> all = shown(act);
        assertTrue(all.toString(), all.containsAll(java.util.Arrays.asList("足迹", apple, orange, walnut)));

        // The date is formatted as yyyy-MM-dd, the same text as the cell's description and the
        // date parameter.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        click(dayCell(act.getWindow().getDecorView(), today));
        assertEquals(today, server.lastCall("api/Membergoodsbrowse/browse_list").param("date"));
        List<String> ofToday = shown(act);
        assertTrue(ofToday.containsAll(java.util.Arrays.asList(apple, orange)));
        assertFalse(ofToday.contains(walnut));

        click(act.findViewById(R.id.finish_btn));
        assertTrue(server.store.where("browse", "member_id", 1).isEmpty());
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_no_data).getVisibility());
        assertFalse(shown(act).contains(apple));
    }
}
