/*
 * Opens the fresh-food screen with no extras and checks that its categories, timed sale and goods
 * show and that it asked for api/fresh/index.
 */
package com.meltador.app;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertTrue;

public class ShengxianActivityTest extends AppTest {

    @Test
    public void freshFoodShowsItsCategoriesTimedSaleAndGoods() {
        ShengxianActivity act = start(ShengxianActivity.class);
        List<String> shown = texts(act.getWindow().getDecorView());
        // The category strip (filled from the reply's class_list), the timed sale and the goods.
        assertTrue(shown.toString(), shown.contains("水果") && shown.contains("蔬菜"));
        assertTrue(shown.contains("好物推荐"));
        // Scrolling and settling makes the list bind rows further down.
        act.rcyview.scrollToPosition(2);
        settle();
        shown = texts(act.rcyview);
        assertTrue(shown.toString(), shown.contains("智利车厘子JJ级 2斤装"));
        assertTrue(server.lastCall("api/fresh/index") != null);
    }
}
