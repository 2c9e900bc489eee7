/*
 * Hosts the store search fragment in a bare FragmentActivity against the test server and checks
 * the goods list it shows. open seeds goods for two stores and attaches the fragment, and search
 * types a keyword and fires the keyboard's search action. The tests read the list texts and the
 * recorded request after each step.
 */
package com.meltador.app.store.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import shopserver.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StoreSearchFragmentTest extends AppTest {

    private View open() {
        // Three rows belong to store 99 and one to store 98. The host intent carries store_id 99,
        // so the store-98 row must never appear in the list.
        for (Object[] g : new Object[][]{{"99", "店铺苹果"}, {"99", "店铺香蕉"}, {"99", "店铺苹果汁"}, {"98", "别家苹果"}}) {
            server.store.insert("goods", "goods_id", Call.map("store_id", g[0], "goods_name", g[1],
                    "goods_price", "9.90", "goods_image_url", "https://img.shop.example/g.png"));
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class,
                new Intent().putExtra("store_id", "99")).setup().get();
        // commitNow attaches the fragment at once, so its views exist before frame() is called for
        // the first load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StoreSearchFragment()).commitNow();
        frame();
        return host.getWindow().getDecorView();
    }

    private static void search(View screen, String keyword) {
        EditText edit = screen.findViewById(R.id.search_edit);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        frame();
    }

    @Test
    public void showsTheStoresGoodsAndAKeywordNarrowsThem() {
        View screen = open();
        List<String> shown = texts(screen.findViewById(R.id.recycler_view));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("店铺苹果", "店铺香蕉", "店铺苹果汁", "￥9.90")));
        assertFalse(shown.contains("别家苹果"));

        // Of the store's three names, two contain the keyword. The banana row must drop out while
        // both apple rows stay, and the keyword must reach the store_goods request.
        search(screen, "苹果");
        assertEquals("苹果", server.lastCall("api/store/store_goods").param("keyword"));
        shown = texts(screen.findViewById(R.id.recycler_view));
        assertTrue(shown.toString(), shown.contains("店铺苹果") && shown.contains("店铺苹果汁"));
        assertFalse(shown.contains("店铺香蕉"));
    }

    @Test
    public void aKeywordThatMatchesNothingShowsTheEmptyView() {
        View screen = open();
        search(screen, "西瓜");
        // With no match the empty-data view is visible and the list is gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }
}
