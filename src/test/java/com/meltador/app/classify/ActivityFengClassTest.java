/*
 * Checks the category screen and the search-result list against the test server. The left list of
 * top categories decides which children fill the right list. A child starts
 * SearchResultListActivity1 with its name in the "content" extra, and that screen is then started
 * from the captured intent so its goods can be checked. The second test starts the result screen
 * directly, switches it to list mode, and checks that one pull refreshes and pages, leaves no
 * progress label, and keeps the grid hidden.
 */
package com.meltador.app.classify;

import android.content.Intent;
import android.view.View;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shoppingmall.ShopFragTest;
import com.meltador.app.shoppingmall.activity.SearchResultListActivity1;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.meltador.app.shoppingmall.ShopFragTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ActivityFengClassTest extends AppTest {

    @Test
    public void showsTopCategoriesAndTheirChildrenAndAChildOpensItsGoods() {
        ActivityFengClass act = start(ActivityFengClass.class);
        View left = act.findViewById(R.id.recyclerView_left);
        View right = act.findViewById(R.id.recyclerView_right);
        assertEquals(Arrays.asList("水果", "蔬菜", "零食"), texts(left));
        // The first category is chosen: its children and their children.
        List<String> shown = texts(right);
        assertTrue(shown.containsAll(Arrays.asList("进口水果", "车厘子", "榴莲")));
        // 核桃 sits under the third category, so its absence shows that the right list holds only
        // the chosen category's subtree.
        assertFalse(shown.contains("核桃"));

        // The click goes to the label's parent row, not to the TextView that was found by its
        // text.
        click((View) withText(left, "零食").getParent());
        // The check is equality rather than containment, so any row left over from the first
        // category would fail it.
        assertEquals(Arrays.asList("坚果", "核桃"), texts(right));

        click((View) withText(right, "核桃").getParent());
        Intent next = nextStarted(act);
        assertEquals(SearchResultListActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("核桃", next.getStringExtra("content"));
        // The child's goods, under its name.
        View results = start(SearchResultListActivity1.class, next).getWindow().getDecorView();
        assertTrue(texts(results).containsAll(Arrays.asList("核桃", "新疆纸皮核桃 500g")));
    }

    @Test
    public void inListModeTheResultsListEndsItsRefreshAndLoadMoreAndTheGridStaysHidden() {
        Intent intent = new Intent();
        intent.putExtra("content", "核桃");
        SearchResultListActivity1 act = start(SearchResultListActivity1.class, intent);
        // This switches to the list layout; frame() lets the change draw before recycler_view1 is
        // looked up.
        click(act.findViewById(R.id.iv_ss_btn_splb));
        frame();
        SuperRecyclerView list = act.findViewById(R.id.recycler_view1);
        // The pull refreshes page 1; coming to rest on the last row, it loads page 2.
        ShopFragTest.pull(list);
        // The filter counts every recorded goods_list call, so the total of three includes any
        // request made before the pull.
        assertTrue(server.calls().stream().filter(c -> c.path.equals("api/goods/goods_list")).count() == 3);
        assertEquals("2", server.lastCall("api/Goods/goods_list").param("page"));
        List<String> shown = texts(list);
        assertTrue(shown.contains("新疆纸皮核桃 500g"));
        assertFalse(shown.toString(), shown.contains("正在刷新...") || shown.contains("正在加载..."));
        // recycler_view is the grid, and it must stay GONE while the list layout is active.
        assertEquals(View.GONE, act.findViewById(R.id.recycler_view).getVisibility());
    }
}
