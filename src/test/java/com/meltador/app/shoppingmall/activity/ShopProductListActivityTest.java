/*
 * Opens the product list as the hot-sellers list (type 2 with a title) and checks that the title
 * shows, that the best seller is first in mList, and that its name and sales text appear on
 * screen.
 */
package com.meltador.app.shoppingmall.activity;

import android.content.Intent;

import com.meltador.app.AppTest;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShopProductListActivityTest extends AppTest {

    @Test
    public void hotProductsShowTheBestSellersWithTheirSales() {
        ShopProductListActivity act = start(ShopProductListActivity.class,
                new Intent().putExtra("title", "精品热卖").putExtra("type", 2));
        List<String> shown = texts(act.getWindow().getDecorView());
        assertTrue(shown.contains("精品热卖"));
        assertEquals("烟台红富士苹果 5斤", act.mList.get(0).getGoods_name());
        assertTrue(shown.contains("烟台红富士苹果 5斤"));
        assertTrue(shown.contains("已售860件"));
    }
}
