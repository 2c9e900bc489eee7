/*
 * Exercises the home tab of MainActivity against the harness's in-memory server: banner, category
 * tabs, promotion strips, the paged goods grid, the cart button of a cell, sign-in gates and the
 * daily browse point. Tests seed rows through server.store and then check both the views and the
 * calls the server recorded with lastCall. The ShopFrag fields mList and rcyview are read directly
 * to follow paging. pull and withText are public statics that other test classes import to drag a
 * list and to find a view by its text.
 */
package com.meltador.app.shoppingmall;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;

import com.meltador.app.AppTest;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.mine.activity.BiMaiHaoWuActivity;
import com.meltador.app.mine.activity.MyCollectionActivity;
import com.meltador.app.mine.activity.PaiHangBangActivity;
import com.meltador.app.shoppingmall.activity.FirstCateActivity;
import com.meltador.app.shoppingmall.activity.HomeBrandActivity;
import com.meltador.app.shoppingmall.activity.HomeKanJiaActivity;
import com.meltador.app.shoppingmall.activity.HomePinTuanActivity;
import com.meltador.app.shoppingmall.activity.HomeTeMaiActivity;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.meltador.app.shoppingmall.activity.TuiJianNewListActivity;
import com.meltador.app.view.activity.Login2Act;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import shopserver.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShopFragTest extends AppTest {

    @Test
    public void homeTabShowsTheShopPagesItsGridAndOpensAProduct() {
        // 25 goods: a page of 20 and a second page of 5.
        List<Map<String, Object>> goods = server.store.table("goods");
        // Ids 9 through 25 add 17 rows beside those already in the store. The highest id, 25, is
        // the one expected first in the grid, which sorts newest first.
        for (int i = 9; i <= 25; i++) {
            goods.add(Call.map("goods_id", (long) i, "goods_name", "测试商品" + i, "goods_price", "10.00",
                    "goods_marketprice", "12.00", "goods_salenum", 1L, "gc_id", 111L, "store_id", 1L));
        }
        // A single banner ad whose link is goods id 3; tapping the banner must start a screen with
        // extra id "3".
        server.store.insert("adv", "adv_id", Call.map("adv_title", "首页轮播", "adv_code", "https://img.shop.example/adv/b1.jpg",
                "position", "banner", "adv_type", "goods", "adv_link", "3"));
        MainActivity act = start(MainActivity.class);
        // The home fragment is found by its tag tab0 in MainActivity's fragment manager.
        ShopFrag frag = (ShopFrag) act.getSupportFragmentManager().findFragmentByTag("tab0");
        View root = act.getWindow().getDecorView();
        List<String> shown = texts(root);
        // The banner from the server; a tap opens the goods it names.
        ViewPager banner = (ViewPager) ((ViewGroup) act.findViewById(R.id.home_flybanner)).getChildAt(0);
        assertEquals(1, banner.getAdapter().getCount());
        click(banner.getChildAt(0));
        assertEquals("3", nextStarted(act).getStringExtra("id"));
        // Categories as tabs after 首页, and the strips of group buys, bargains and offers.
        assertTrue(shown.containsAll(java.util.Arrays.asList("首页", "水果", "蔬菜", "零食")));
        assertTrue(shown.containsAll(java.util.Arrays.asList("车厘子两人团", "榴莲砍到底", "赣南脐橙 5斤装", "烟台红富士苹果 5斤")));
        // A group buy of the strip opens its product.
        click((View) withText(root, "车厘子两人团").getParent());
        assertEquals(TeMaiActivity.class.getName(), nextStarted(act).getComponent().getClassName());

        // The grid: newest first, one page of 20.
        assertEquals(20, frag.mList.size());
        assertEquals("测试商品25", frag.mList.get(0).getGoods_name());
        // texts only sees children the RecyclerView has laid out, so the list is scrolled to
        // position 2 first to bring grid cells into view.
        frag.rcyview.scrollToPosition(2);
        settle();
        assertTrue(texts(frag.rcyview).contains("测试商品25"));

        // Scrolled to the end, the list loads the next page.
        frag.rcyview.scrollToPosition(frag.rcyview.getAdapter().getItemCount() - 1);
        settle();
        frag.rcyview.onScrollStateChanged(0);
        settle();
        assertEquals("2", server.lastCall("api/Index/getProductList").param("page"));
        assertEquals(25, frag.mList.size());

        // Pulled down at the top, it loads page 1 again.
        frag.rcyview.scrollToPosition(0);
        settle();
        pull(frag.rcyview);
        assertEquals("1", server.lastCall("api/Index/getProductList").param("page"));
        assertEquals(20, frag.mList.size());

        // A product opens its detail.
        frag.rcyview.scrollToPosition(2);
        settle();
        View cell = withText(frag.rcyview, "测试商品25");
        // Climbs from the name label to the ancestor whose id is home_list_item_view, the cell
        // root whose click opens the detail.
        while (cell.getId() != R.id.home_list_item_view) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        Intent next = nextStarted(act);
        assertEquals(TeMaiActivity.class.getName(), next.getComponent().getClassName());
        // The detail gets the goods_id as a string extra "id".
        assertEquals("25", next.getStringExtra("id"));
    }

    @Test
    public void aGoodsCellsCartButtonAddsThatGoods() {
        signIn("13800000001");
        // A single goods with stock is added, and its cell's cart button must create exactly one
        // cart row for that goods.
        server.store.table("goods").add(Call.map("goods_id", 9L, "goods_name", "测试商品9", "goods_price", "10.00",
                "goods_marketprice", "12.00", "goods_salenum", 1L, "gc_id", 111L, "store_id", 1L, "goods_storage", 10L));
        MainActivity act = start(MainActivity.class);
        ShopFrag frag = (ShopFrag) act.getSupportFragmentManager().findFragmentByTag("tab0");
        frag.rcyview.scrollToPosition(2);
        settle();
        View button = null;
        // Looks through the visible cells for one that has a shop_add button and shows the goods
        // name; the last match wins, and button stays null if the cell is not laid out.
        for (int i = 0; i < frag.rcyview.getChildCount(); i++) {
            View cell = frag.rcyview.getChildAt(i);
            if (cell.findViewById(R.id.shop_add) != null && texts(cell).contains("测试商品9")) {
                button = cell.findViewById(R.id.shop_add);
            }
        }
        click(button);
        // Cart rows are read for member_id 1, the id the test expects for the signed-in phone.
        List<Map<String, Object>> cart = server.store.where("cart", "member_id", 1);
        assertEquals(1, cart.size());
        assertEquals("9", String.valueOf(cart.get(0).get("goods_id")));
    }

    @Test
    public void theHomeStripsOpenTheirListsWithGoodsFromTheServer() {
        MainActivity act = start(MainActivity.class);
        View root = act.getWindow().getDecorView();
        // Each row gives the home entry label, the screen it must start, and a text that screen
        // must show once it has loaded from the server.
        Object[][] strips = {
                {"拼团", HomePinTuanActivity.class, "车厘子两人团"},
                {"砍价", HomeKanJiaActivity.class, "榴莲砍到底"},
                {"特卖", HomeTeMaiActivity.class, "赣南脐橙 5斤装"},
                {"推荐新品", TuiJianNewListActivity.class, "海南贵妃芒 3斤"},
                {"品牌馆", HomeBrandActivity.class, "佳沛"},
                {"排行榜", PaiHangBangActivity.class, "烟台红富士苹果 5斤"},
                {"更多", BiMaiHaoWuActivity.class, "智利车厘子JJ级 2斤装"},
                {"水果", FirstCateActivity.class, "进口水果"},
        };
        for (Object[] strip : strips) {
            View entry = withText(root, (String) strip[0]);
            // When the label has no click listener of its own, its parent is clicked instead; only
            // one level is climbed.
            if (entry.getParent() instanceof ViewGroup && !entry.hasOnClickListeners()) {
                entry = (View) entry.getParent();
            }
            click(entry);
            Intent next = nextStarted(act);
            assertEquals(((Class<?>) strip[1]).getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity list = start((Class<Activity>) strip[1], next);
            assertTrue(strip[2] + " in " + strip[1], texts(list.getWindow().getDecorView()).contains(strip[2]));
        }
    }

    @Test
    public void entriesThatNeedAMemberAskSignedOutUsersToSignIn() {
        MainActivity act = start(MainActivity.class);
        View root = act.getWindow().getDecorView();
        // Signed out, each of these three entries must send the user to sign-in instead of its own
        // screen.
        for (String entry : new String[]{"订单", "收藏", "签到"}) {
            click(withText(root, entry));
            assertEquals(Login2Act.class.getName(), nextStarted(act).getComponent().getClassName());
        }
        // After sign-in the same root is reused; the favourites entry now opens
        // MyCollectionActivity with type 0.
        signIn("13800000001");
        click(withText(root, "收藏"));
        Intent next = nextStarted(act);
        assertEquals(MyCollectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void aSignedInMemberGetsOneBrowsePointADay() {
        signIn("13800000001");
        start(MainActivity.class);
        // The first start of the home screen must leave 121 points. A second start adds nothing,
        // and another member stays at 0, so the point is given once and only to the signed-in
        // member.
        assertEquals(121L, server.store.memberByMobile("13800000001").get("member_points"));
        start(MainActivity.class);
        assertEquals(121L, server.store.memberByMobile("13800000001").get("member_points"));
        assertEquals(0L, server.store.memberByMobile("13800000002").get("member_points"));
    }

    /** A finger dragged down the list by 400 px and lifted. */
    public static void pull(View list) {
        // All events share down time t. The moves step y from 150 to 500 by 50 (eight moves) with
        // event time t + y, then the finger lifts at y 500 after 600 ms. settle then lets the
        // refresh run.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 500; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, 500, 0));
        settle();
    }

    /** The first view under root that shows this text, or null. */
    public static View withText(View root, String text) {
        // Searches depth-first, parent before children, and also matches views that are hidden,
        // unlike the visible-only variant in TeMaiActivityTest.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
