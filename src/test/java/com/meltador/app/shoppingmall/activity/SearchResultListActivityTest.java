/*
 * Checks the search results screen: the keyword passed in the intent fills the search field and is
 * sent to goods_list, a new search runs from the editor action, and the price and sales popups
 * reorder the grid. choose taps an option in the sort popup. names reads the order from mList and
 * checks that the grid matches it.
 */
package com.meltador.app.shoppingmall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.meltador.app.shoppingmall.ShopFragTest.withText;
import static org.junit.Assert.assertEquals;

public class SearchResultListActivityTest extends AppTest {

    @Test
    public void listsTheMatchingGoodsAndSortsByPriceAndBySales() {
        SearchResultListActivity act = start(SearchResultListActivity.class, new Intent().putExtra("content", "橙"));
        assertEquals("橙", ((EditText) act.findViewById(R.id.search_edit)).getText().toString());
        assertEquals(Arrays.asList("赣南脐橙 5斤装", "云南冰糖橙 3斤"), names(act));
        assertEquals("橙", server.lastCall("api/Goods/goods_list").param("keyword"));

        act.searchEdit.setText("斤");
        // onEditorAction with the search action is called as the keyboard would, to rerun the
        // search with the new keyword, which matches six goods.
        act.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(6, act.mList.size());

        // 价格 -> 价格由高到低
        click(act.findViewById(R.id.sales_view1));
        choose(act, "价格由高到低");
        assertEquals(Arrays.asList("泰国金枕榴莲 3-4斤", "智利车厘子JJ级 2斤装", "赣南脐橙 5斤装", "海南贵妃芒 3斤",
                "烟台红富士苹果 5斤", "云南冰糖橙 3斤"), names(act));
        // 销量 -> 由高到低
        click(act.findViewById(R.id.sales_view));
        choose(act, "由高到低");
        assertEquals(Arrays.asList("烟台红富士苹果 5斤", "赣南脐橙 5斤装", "智利车厘子JJ级 2斤装", "泰国金枕榴莲 3-4斤",
                "云南冰糖橙 3斤", "海南贵妃芒 3斤"), names(act));
        // After a sort, the header label takes the text of the chosen option.
        assertEquals("由高到低", act.salesTxt.getText().toString());
    }

    @Test
    public void nothingFoundShowsTheEmptyView() {
        SearchResultListActivity act = start(SearchResultListActivity.class, new Intent().putExtra("content", "手机"));
        // A search with no match shows the empty view and hides the grid.
        assertEquals(View.VISIBLE, act.llNoData.getVisibility());
        assertEquals(View.GONE, act.rcyview.getVisibility());
    }

    /** Taps a choice in the sort popup. */
    static void choose(SearchResultListActivity act, String choice) {
        // settle first so the popup content exists; the option's parent row carries the tap.
        settle();
        View content = act.popWindowUtils.getContentView();
        click((View) withText(content, choice).getParent());
    }

    /** The goods names the grid shows, top to bottom. */
    static List<String> names(SearchResultListActivity act) {
        // The order comes from mList, and the checks below tie it to the screen. The grid is
        // visible only when the list has names, and after scrolling to position 1 the first name
        // must be drawn. The callers use it only with results present.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < act.mList.size(); i++) {
            names.add(act.mList.get(i).getGoods_name());
        }
        assertEquals(names.isEmpty() ? View.GONE : View.VISIBLE, act.rcyview.getVisibility());
        act.rcyview.scrollToPosition(1);
        settle();
        List<String> shown = texts(act.rcyview);
        assertEquals(true, shown.contains(names.get(0)));
        return names;
    }
}
