/*
 * Tests the cart tab of MainActivity. The first test adds two goods through product pages, opens
 * the cart from a product page and ticks one line. It checks the total and the ConfirmOrderAct
 * intent, places the order and expects only the unbought line left in the store and on screen. The
 * other tests check the signed-out cart, and that recreating the activity on the cart tab neither
 * doubles the cart nor leaves extra tab fragments visible.
 */
package com.meltador.app.shopcart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.MainActivity;
import com.meltador.app.OrderSteps;
import com.meltador.app.R;
import com.meltador.app.shoppingmall.activity.ConfirmOrderAct;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import static com.meltador.app.OrderSteps.lastToast;
import static com.meltador.app.OrderSteps.layout;
import static com.meltador.app.OrderSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class ShopCartFragmentTest extends AppTest {

    /** Opens the product page of this goods and adds one to the cart through its pop. */
    private TeMaiActivity addToCart(String goodsId) {
        TeMaiActivity act = start(TeMaiActivity.class, new Intent().putExtra("id", goodsId));
        click(act.findViewById(R.id.add_shopcart_btn));
        View pop = shadowOf(getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.tv_add_shop));
        return act;
    }

    /**
     * The cart fragment is looked up by the tag tab2 after layout, so it must already have been
     * added when this is called.
     */
    private static View cartList(MainActivity main) {
        layout(main);
        return main.getSupportFragmentManager().findFragmentByTag("tab2").getView().findViewById(R.id.rcyview);
    }

    @Test
    public void theProductPagesCartOpensTheCartTabWhereTickedLinesAreCheckedOut() {
        signIn("13800000001");
        addToCart("4");
        TeMaiActivity page = addToCart("3");
        click(page.findViewById(R.id.gouwuche_btn));
        MainActivity main = start(MainActivity.class, nextStarted(page));
        // The product page's cart button starts MainActivity with the cart tab selected.
        assertTrue(main.findViewById(R.id.tab_cart).isSelected());
        List<String> shown = texts(cartList(main));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("赣南脐橙 5斤装", "烟台红富士苹果 5斤", "￥49.00", "x1")));

        // withText gives the view holding the name. Climbing its parents until one contains a
        // check_box finds that line's row.
        View orange = withText(cartList(main), "赣南脐橙 5斤装");
        while (orange.findViewById(R.id.check_box) == null) {
            orange = (View) orange.getParent();
        }
        click(orange.findViewById(R.id.check_box));
        // Only the orange line is ticked, so the total is its 49.00 price for one unit.
        assertEquals("合计：￥49.00", ((TextView) main.findViewById(R.id.money_all)).getText().toString());
        click(main.findViewById(R.id.tv_clearing));
        Intent next = nextStarted(main);
        assertEquals(ConfirmOrderAct.class.getName(), next.getComponent().getClassName());
        // The cart_id extra joins the line's cart_id and its quantity with a bar; a line id of 12
        // with one unit would give 12|1.
        String line = server.store.where("cart", "goods_id", 4).get(0).get("cart_id").toString();
        assertEquals(line + "|1", next.getStringExtra("cart_id"));
        assertEquals(1, next.getIntExtra("ifcart", 0));

        // Submitting the order removes the bought line from the store, leaving only goods 3 for
        // member 1.
        click(start(ConfirmOrderAct.class, next).findViewById(R.id.confirm_exchange_btn));
        List<Map<String, Object>> cart = server.store.where("cart", "member_id", 1);
        assertEquals(1, cart.size());
        assertEquals(3L, cart.get(0).get("goods_id"));
        // Shown again, the cart has only the line not bought.
        click(main.findViewById(R.id.tab_home));
        click(main.findViewById(R.id.tab_cart));
        shown = texts(cartList(main));
        assertTrue(shown.contains("烟台红富士苹果 5斤"));
        assertFalse(shown.contains("赣南脐橙 5斤装"));
    }

    @Test
    public void signedOutItAsksForSignInAndCheckoutWithNothingTickedOpensNothing() {
        // The page extra of 3 opens the cart tab while no one is signed in.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("page", 3));
        layout(main);
        assertTrue(texts(main.findViewById(R.id.ll_no_data)).contains("请先登录"));
        // Without a session the cart never requests cart_list. Checking out with nothing ticked
        // then only toasts and starts no screen.
        assertNull(server.lastCall("api/membercart/cart_list"));
        click(main.findViewById(R.id.tv_clearing));
        assertEquals("请选择要结算的商品", lastToast());
        assertNull(nextStarted(main));
    }

    @Test
    public void recreatedOnTheCartTabItKeepsOneCartAndTheHomeTabThenShowsAlone() {
        signIn("13800000001");
        OrderSteps.addCartLine(server, 1, "赣南脐橙 5斤装", "49.00", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(getApplication(), MainActivity.class).putExtra("page", 3)).setup();
        settle();
        // recreate rebuilds the activity and restores its saved fragments. The cart must still
        // appear once, not once for each restored or newly added cart fragment.
        MainActivity main = controller.recreate().get();
        settle();
        layout(main);
        List<String> shown = texts(main.findViewById(R.id.main_container));
        assertEquals(1, java.util.Collections.frequency(shown, "赣南脐橙 5斤装"));
        click(main.findViewById(R.id.tab_home));
        int visible = 0;
        // Counts fragments that are not hidden and whose tag starts with "tab". String.valueOf
        // turns a null tag into "null", so untagged fragments are left out; after tapping home,
        // only tab0 may remain visible.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            visible += tab.isHidden() || !String.valueOf(tab.getTag()).startsWith("tab") ? 0 : 1;
        }
        assertEquals(1, visible);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
    }
}
