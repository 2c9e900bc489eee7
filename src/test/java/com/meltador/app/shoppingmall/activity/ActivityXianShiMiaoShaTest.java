/*
 * Opens the flash-sale screen, checks its remaining-time label, picks the 10:00 slot so the goods
 * reload from the group-list call for that time, and checks that a goods row opens its detail.
 * Views are found by text with ShopFragTest.withText.
 */
package com.meltador.app.shoppingmall.activity;

import android.content.Intent;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;

import java.util.List;

import static com.meltador.app.shoppingmall.ShopFragTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ActivityXianShiMiaoShaTest extends AppTest {

    @Test
    public void aTimeSlotShowsItsRoundsGoodsAndAGoodsOpensItsDetail() {
        ActivityXianShiMiaoSha act = start(ActivityXianShiMiaoSha.class);
        assertTrue(((android.widget.TextView) act.findViewById(R.id.tv5)).getText().toString().startsWith("本场还剩"));

        android.support.v7.widget.RecyclerView slots = act.findViewById(R.id.pintuan_recycler);
        // Scrolling to position 4 lays out the slot rows up to the one showing 10:00, so withText
        // can reach it.
        slots.scrollToPosition(4);
        settle();
        click((android.view.View) withText(slots, "10:00").getParent());
        // The slot request's date parameter must end with the slot time and zero seconds.
        assertTrue(server.lastCall("api/GroupBuy/get_group_list").param("date").endsWith(" 10:00:00"));
        List<String> shown = texts(act.findViewById(R.id.rcyview));
        assertTrue(shown.contains("智利车厘子JJ级 2斤装"));
        // The second row of xianshiList must be the apple goods, so the order of the server's
        // answer is kept.
        assertEquals("烟台红富士苹果 5斤", act.xianshiList.get(1).getGoods_name());
        assertTrue(shown.contains("￥102.40"));

        // Two parents up from the name label is the clickable row, and its detail gets goods id
        // "1".
        click((android.view.View) withText(act.findViewById(R.id.rcyview), "智利车厘子JJ级 2斤装").getParent().getParent());
        Intent next = nextStarted(act);
        assertEquals(TeMaiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }
}
