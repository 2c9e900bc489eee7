/*
 * Follows list rows from the home promotion screens into ProductDetailAct and
 * ProductDetailActPinTuan and checks cart, favourite and group-buy actions against the in-memory
 * server. openRow taps the row that shows a text and starts the screen it opened, so each test
 * drives the real launch intent. The last test starts the three TeMaiActivity subclasses directly
 * with goods 4. Pops are read with TeMaiActivityTest.popup.
 */
package com.meltador.app.shoppingmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static com.meltador.app.shoppingmall.ShopFragTest.withText;
import static com.meltador.app.shoppingmall.activity.TeMaiActivityTest.popup;
import static org.junit.Assert.assertEquals;

public class ProductDetailActTest extends AppTest {

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** Taps the list row that shows this text and opens the screen it starts. */
    private <T extends Activity> T openRow(Activity list, String text, Class<T> screen) {
        // Climbs from the text view to the nearest ancestor that has a click listener and assumes
        // one exists.
        View row = withText(list.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        click(row);
        Intent next = nextStarted(list);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    @Test
    public void aSpecialOfferRowOpensTheProductWhichGoesToTheCartAndFavourites() {
        signIn("13800000001");
        ProductDetailAct act = openRow(start(HomeTeMaiActivity.class), "赣南脐橙 5斤装", ProductDetailAct.class);
        assertEquals("赣南脐橙 5斤装", text(act, R.id.product_name));
        // The price shown must equal the store's price for goods 4.
        assertEquals(server.store.find("goods", "goods_id", 4).get("goods_price"), text(act, R.id.product_price));
        assertEquals("赣南脐橙*1", text(act, R.id.spec_info));
        assertEquals("收藏", text(act, R.id.collect_txt));

        click(act.findViewById(R.id.add_shopcart_btn));
        // The cart button opens a quantity pop, and its add button posts the line; the badge then
        // shows 1.
        click(popup().findViewById(R.id.tv_add_shop));
        List<Map<String, Object>> cart = server.store.where("cart", "member_id", 1);
        assertEquals(1, cart.size());
        assertEquals("4", String.valueOf(cart.get(0).get("goods_id")));
        assertEquals("1", text(act, R.id.shop_cart_count));

        click(act.findViewById(R.id.collect_btn));
        assertEquals("已收藏", text(act, R.id.collect_txt));
    }

    @Test
    public void aGroupBuyRowOpensTheGroupBuyProductThatStartsAGroup() {
        signIn("13800000001");
        ProductDetailActPinTuan act = openRow(start(HomePinTuanActivity.class), "车厘子两人团", ProductDetailActPinTuan.class);
        assertEquals(server.store.find("goods", "goods_id", 1).get("goods_name"), text(act, R.id.product_name));
        assertEquals(View.VISIBLE, act.findViewById(R.id.pintuan_view).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.add_shopcart_btn).getVisibility());

        click(act.findViewById(R.id.pintuan_btn));
        click(popup().findViewById(R.id.tv_liji_goumai));
        Intent order = nextStarted(act);
        assertEquals(ConfirmOrderAct.class.getName(), order.getComponent().getClassName());
        // The order gets goods 1 with count 1 and pintuangroup_id "0", the value used for starting
        // a new group.
        assertEquals("1|1", order.getStringExtra("cart_id"));
        assertEquals("0", order.getStringExtra("pintuangroup_id"));

        click(act.findViewById(R.id.collect_btn));
        // On the group-buy page the favourite state is read from collect_btn itself, while
        // ProductDetailAct shows it in collect_txt.
        assertEquals("已收藏", text(act, R.id.collect_btn));
    }

    @Test
    public void joiningAnOpenGroupOrdersIntoThatGroup() {
        signIn("13800000001");
        ProductDetailActPinTuan act = openRow(start(HomePinTuanActivity.class), "车厘子两人团", ProductDetailActPinTuan.class);
        click(act.findViewById(R.id.cantuan_btn));
        click(popup().findViewById(R.id.tv_liji_goumai));
        // Joining goes through CanTuanActivity, whose join button opens the order; submitting it
        // must send group id 1 to buy_step2.
        CanTuanActivity groups = start(CanTuanActivity.class, nextStarted(act));
        click(groups.findViewById(R.id.join_btn));
        ConfirmOrderAct order = start(ConfirmOrderAct.class, nextStarted(groups));
        click(order.findViewById(R.id.confirm_exchange_btn));
        assertEquals("1", server.lastCall("api/Memberbuy/buy_step2").param("pintuangroup_id"));
    }

    @Test
    public void theOtherProductPagesShowTheirProduct() {
        // Each subclass, started with id 4, must show the same name and spec; the simple name
        // labels a failed assert.
        for (Class<? extends TeMaiActivity> page : java.util.Arrays.asList(TeMaiActivity1.class, TeMaiActivity2.class, TeMaiActivity3.class)) {
            TeMaiActivity act = start(page, new Intent().putExtra("id", "4"));
            assertEquals(page.getSimpleName(), "赣南脐橙 5斤装", text(act, R.id.product_name));
            assertEquals(page.getSimpleName(), "赣南脐橙*1", text(act, R.id.spec_info));
        }
    }
}
