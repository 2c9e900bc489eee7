/*
 * Tests the favourites screen. The "type" extra of 1 shows favourite stores, which open
 * MyStroeActivity and then its goods detail. Without the extra, goods favourites are shown; these
 * can be ticked and removed in edit mode, and check_all follows the item checkboxes.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.meltador.app.store.MyStroeActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyCollectionActivityTest extends AppTest {

    /**
     * Measures and lays out the root at 1080x8000 so all rows exist before they are read or
     * clicked.
     */
    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return root;
    }

    @Test
    public void theStoresPageListsFavouriteStoresAndOpensOne() {
        signIn("13800000001");
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        MyCollectionActivity act = start(MyCollectionActivity.class, intent);
        List<String> shown = texts(act.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("坚果小铺"));

        // The first child of store_list is the 坚果小铺 row.
        click(((android.view.ViewGroup) act.findViewById(R.id.store_list)).getChildAt(0));
        Intent next = nextStarted(act);
        assertEquals(MyStroeActivity.class.getName(), next.getComponent().getClassName());
        // store_id is passed as the String "2".
        assertEquals("2", next.getStringExtra("store_id"));
        MyStroeActivity store = start(MyStroeActivity.class, next);
        String goods = (String) server.store.find("goods", "goods_id", 6).get("goods_name");
        View page = laidOut(store.getWindow().getDecorView());
        // "在售商品1件" matches the single goods, id 6, found in that store.
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("坚果小铺", "在售商品1件", goods)));
        android.view.ViewGroup grid = page.findViewById(R.id.recycler_view);
        // Every child showing the goods name is clicked. If none matches, nextStarted below has
        // nothing to return.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(goods)) {
                click(grid.getChildAt(i));
            }
        }
        Intent detail = nextStarted(store);
        assertEquals(TeMaiActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("id"));
    }

    @Test
    public void aGoodsFavouriteIsRemovedInEditMode() {
        signIn("13800000002");
        MyCollectionActivity act = start(MyCollectionActivity.class, new Intent());
        View root = laidOut(act.getWindow().getDecorView());
        assertTrue(texts(root).contains(server.store.find("goods", "goods_id", 6).get("goods_name")));

        // tv_clearing enters edit mode here; the second click below removes the ticked items.
        click(act.findViewById(R.id.tv_clearing));
        CheckBox check = laidOut(act.getWindow().getDecorView()).findViewById(R.id.check_box);
        assertEquals(View.VISIBLE, check.getVisibility());
        click(check);
        click(act.findViewById(R.id.tv_clearing));
        assertTrue(server.store.where("favorites", "member_id", 2).isEmpty());
        // The delete request names the goods, as the String "6", not the favourite id.
        assertEquals("6", server.lastCall("api/memberfavorites/favorites_del").param("goods_id"));
    }

    @Test
    public void selectAllIsTickedOnlyWhenEveryItemIs() {
        signIn("13800000002");
        // A second goods favourite for member 2 gives the list two items to tick.
        server.store.table("favorites").add(shopserver.Call.map("favorites_id", 3L, "member_id", 2L, "fav_type", "goods",
                "goods_id", 1L, "store_id", 1L, "fav_time", 1764000000000L));
        MyCollectionActivity act = start(MyCollectionActivity.class, new Intent());
        click(act.findViewById(R.id.tv_clearing));
        android.view.ViewGroup list = laidOut(act.getWindow().getDecorView()).findViewById(R.id.rcyview);
        CheckBox all = act.findViewById(R.id.check_all);

        // Children 1 and 2 of rcyview are the two favourite rows; ticking only one leaves
        // check_all clear.
        click(list.getChildAt(1).findViewById(R.id.check_box));
        assertFalse(all.isChecked());
        // Laying out again before the second click keeps the next row's checkbox current.
        laidOut(act.getWindow().getDecorView());
        click(list.getChildAt(2).findViewById(R.id.check_box));
        assertTrue(all.isChecked());
    }
}
