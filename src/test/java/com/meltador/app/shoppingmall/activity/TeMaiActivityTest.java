/*
 * Covers TeMaiActivity, the product detail page, against the in-memory server. The tests check
 * what it shows, the spec and quantity pop, cart, buy-now, group-buy and bargain flows,
 * favourites, coupons, stock and unknown-goods refusals, and the delivery address pop. open starts
 * it with a goods id. laidOut and popup make pop contents measurable, and withText finds visible
 * views by text; ProductDetailActTest imports popup. Results from other screens are delivered by
 * hand with shadowOf(act).receiveResult.
 */
package com.meltador.app.shoppingmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.bean.ProductDetailBean2;
import com.meltador.app.mine.activity.AddAddressAct;
import com.meltador.app.mine.activity.MyCollectionActivity;
import com.meltador.app.view.activity.Login2Act;
import com.meltador.app.view.activity.SelectCouponAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeMaiActivityTest extends AppTest {

    /**
     * Only the id extra is set, without bargain_id, so the page opens as an ordinary goods.
     */
    private TeMaiActivity open(String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        return start(TeMaiActivity.class, intent);
    }

    /** Lays a view tree out on a phone-sized screen, so lists make their rows. */
    static View laidOut(View root) {
        // Width is fixed at 1080 and height limited to at most 1920, so the tree takes its own
        // height. Math.max keeps a zero-height tree at least one pixel tall for layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, Math.max(root.getMeasuredHeight(), 1));
        return root;
    }

    /** The content of the pop the screen opened last, laid out. */
    static View popup() {
        // Returns whichever pop was shown most recently, so it must follow the click that opens
        // the pop.
        return laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    /** The shown view whose text is exactly this. */
    static TextView withText(View root, String text) {
        // A view that is not VISIBLE, and everything below it, is skipped, so hidden copies of a
        // text do not match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        Intent next = nextStarted(from);
        // Fails with "nothing opened" when no activity was started, before getComponent could be
        // reached on null.
        assertNotNull("nothing opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsTheProductItsPicturesStoreSpecsAndFirstReview() {
        signIn("13800000001");
        TeMaiActivity act = open("4");
        Map<String, Object> goods = server.store.find("goods", "goods_id", 4);
        assertEquals(goods.get("goods_name"), text(act, R.id.product_name));
        assertEquals(goods.get("goods_price"), text(act, R.id.product_price));
        // The market price carries the currency sign; the sales text wraps goods_salenum with its
        // prefix and unit.
        assertEquals("￥" + goods.get("goods_marketprice"), text(act, R.id.market_price));
        assertEquals("销量： " + goods.get("goods_salenum") + "件", text(act, R.id.sell_count));
        assertEquals("快递： 满49元包邮", text(act, R.id.posage_money));
        assertEquals("赣南脐橙*1", text(act, R.id.spec_info));
        assertEquals("1/3", text(act, R.id.fanye1));
        assertEquals("鲜果旗舰店", text(act, R.id.brand_name));
        // The store count compares against every goods row with store_id 1 in the store at that
        // moment.
        assertEquals("在售商品" + server.store.where("goods", "store_id", 1).size() + "件", text(act, R.id.brand_count));
        assertEquals("用户评价(2)", text(act, R.id.comment_num_txt));
        assertEquals("小橙子", text(act, R.id.user_name));
        assertEquals("很甜很脆，会回购", text(act, R.id.comment_content));
        assertEquals("收藏", text(act, R.id.collect_btn));
        // With nothing in the cart the badge is hidden.
        assertEquals(View.GONE, act.findViewById(R.id.shop_cart_count).getVisibility());
        // Opening it while signed in records the visit.
        assertEquals(1, server.store.where("browse", "goods_id", 4).size());

        click(act.findViewById(R.id.comment_view));
        Intent next = nextStarted(act);
        assertEquals(CommentListActivity.class.getName(), next.getComponent().getClassName());
        CommentListActivity comments = start(CommentListActivity.class, next);
        List<String> shown = texts(comments.getWindow().getDecorView());
        // The comment list must show both reviews with their star ratings, in line with the count
        // of 2 shown on the page.
        assertTrue(shown.containsAll(java.util.Arrays.asList("小橙子", "5星", "很甜很脆，会回购", "阿明", "4星")));
    }

    @Test
    public void choosingASpecAndAddingToCartSignedInRaisesTheCartCount() {
        signIn("13800000001");
        TeMaiActivity act = open("4");
        click(act.findViewById(R.id.select_spec_view));
        // Picking another spec in the pop switches the page to goods 7, so name and spec follow
        // it.
        click(withText(popup(), "云南冰糖橙"));
        assertEquals(server.store.find("goods", "goods_id", 7).get("goods_name"), text(act, R.id.product_name));
        assertEquals("云南冰糖橙*1", text(act, R.id.spec_info));

        // The pop stays open after the spec pick; add_btn raises the quantity from 1 to 2 before
        // the line is added.
        View pop = popup();
        click(pop.findViewById(R.id.add_btn));
        assertEquals("2", ((TextView) pop.findViewById(R.id.input_num_edit)).getText().toString());
        click(pop.findViewById(R.id.tv_add_shop));
        assertTrue(ShadowToast.showedToast("加入购物车成功"));
        List<Map<String, Object>> cart = server.store.where("cart", "member_id", 1);
        assertEquals(1, cart.size());
        assertEquals("7", String.valueOf(cart.get(0).get("goods_id")));
        // The cart row holds goods 7 with goods_num 2, and the badge shows that 2.
        assertEquals("2", String.valueOf(cart.get(0).get("goods_num")));
        assertEquals(View.VISIBLE, act.findViewById(R.id.shop_cart_count).getVisibility());
        assertEquals("2", text(act, R.id.shop_cart_count));
    }

    @Test
    public void anEmptyQuantityAsksForOneAndSendsNothing() {
        signIn("13800000001");
        TeMaiActivity act = open("4");
        click(act.findViewById(R.id.add_shopcart_btn));
        View pop = popup();
        ((TextView) pop.findViewById(R.id.input_num_edit)).setText("");
        click(pop.findViewById(R.id.tv_add_shop));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCall("api/membercart/cart_add"));
        assertNull(nextStarted(act));
        assertTrue(!act.isFinishing());
    }

    @Test
    public void addingToCartSignedOutOpensSignIn() {
        TeMaiActivity act = open("4");
        assertEquals(server.store.find("goods", "goods_id", 4).get("goods_name"), text(act, R.id.product_name));
        click(act.findViewById(R.id.add_shopcart_btn));
        click(popup().findViewById(R.id.tv_add_shop));
        assertOpened(act, Login2Act.class);
        // Signed out, no cart row is made, yet one browse row exists for the visit.
        assertTrue(server.store.table("cart").isEmpty());
        assertTrue(server.store.table("browse").size() == 1);
    }

    @Test
    public void buyNowGoesToTheOrderWithTheLine() {
        signIn("13800000001");
        TeMaiActivity act = open("4");
        click(act.findViewById(R.id.buy_now2));
        View pop = popup();
        click(pop.findViewById(R.id.add_btn));
        click(pop.findViewById(R.id.tv_liji_goumai));
        Intent next = nextStarted(act);
        assertEquals(ConfirmOrderAct.class.getName(), next.getComponent().getClassName());
        // The order gets goods 4 with quantity 2 after add_btn, ifcart 0 for a direct purchase,
        // and no pintuan_id.
        assertEquals("4|2", next.getStringExtra("cart_id"));
        assertEquals(0, next.getIntExtra("ifcart", -1));
        assertNull(next.getStringExtra("pintuan_id"));
    }

    @Test
    public void aFavouriteShowsInMyCollection() {
        signIn("13800000001");
        TeMaiActivity act = open("4");
        click(act.findViewById(R.id.collect_btn));
        assertEquals("已收藏", text(act, R.id.collect_btn));
        // Only favourites whose fav_type is goods are counted for member 1.
        assertEquals(1, server.store.where("favorites", "member_id", 1).stream().filter(f -> "goods".equals(f.get("fav_type"))).count());

        click(act.findViewById(R.id.iv_gengduo));
        // The more menu's tv4 entry opens the collection with type 0.
        click(popup().findViewById(R.id.tv4));
        Intent next = nextStarted(act);
        assertEquals(MyCollectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        MyCollectionActivity collection = start(MyCollectionActivity.class, next);
        // The decor view is laid out so the collection list builds its rows before texts reads
        // them.
        List<String> shown = texts(laidOut(collection.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.contains(server.store.find("goods", "goods_id", 4).get("goods_name")));
    }

    @Test
    public void couponsComeFromTheServerIntoSelectCouponAndATakenOneShows() {
        signIn("13800000001");
        TeMaiActivity act = open("4");
        click(act.findViewById(R.id.huodong_view));
        Intent next = nextStarted(act);
        assertEquals(SelectCouponAct.class.getName(), next.getComponent().getClassName());
        assertEquals("鲜果旗舰店", next.getStringExtra("store_name"));
        // The voucher extra is cast unchecked to the bean list; the store offers two vouchers.
        assertEquals(2, ((List<ProductDetailBean2.ResultBean.VoucherBean>) next.getSerializableExtra("vouncher_info")).size());

        SelectCouponAct coupons = start(SelectCouponAct.class, next);
        assertTrue(texts(coupons.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("鲜果旗舰店满减券", "鲜果旗舰店大额券")));
        click(withText(coupons.getWindow().getDecorView(), "领取"));
        // The coupon screen's result is delivered by hand after a voucher is taken, and the page
        // then shows it as taken.
        shadowOf(act).receiveResult(next, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("已领取", text(act, R.id.voucher_txt));

        // The member's voucher now shows on the product.
        TeMaiActivity again = open("4");
        assertEquals("满99减10", text(again, R.id.huodong_txt));
    }

    @Test
    public void groupBuyGoodsOffersTheGroupButtonsAndJoiningGoesThroughTheOpenGroups() {
        signIn("13800000001");
        TeMaiActivity act = open("1");
        // Goods 1 is a group-buy goods: the cart button is hidden and the group views show.
        assertEquals(View.GONE, act.findViewById(R.id.add_shopcart_btn).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.pintuan_view).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.cantuan_btn).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.iv_zhibouzhong).getVisibility());

        click(act.findViewById(R.id.cantuan_btn));
        click(popup().findViewById(R.id.tv_liji_goumai));
        Intent next = nextStarted(act);
        assertEquals(CanTuanActivity.class.getName(), next.getComponent().getClassName());
        // Joining passes goods 1 with count 1 and pintuan_id 1 to CanTuanActivity, whose join
        // button orders into group 1.
        assertEquals("1|1", next.getStringExtra("cart_id"));
        assertEquals("1", next.getStringExtra("pintuan_id"));

        CanTuanActivity groups = start(CanTuanActivity.class, next);
        click(groups.findViewById(R.id.join_btn));
        Intent order = nextStarted(groups);
        assertEquals(ConfirmOrderAct.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("pintuangroup_id"));
        assertEquals("1|1", order.getStringExtra("cart_id"));

        // The start-a-group button instead goes straight to the order with pintuangroup_id "0".
        click(act.findViewById(R.id.pintuan_btn));
        click(popup().findViewById(R.id.tv_liji_goumai));
        Intent newGroup = nextStarted(act);
        assertEquals(ConfirmOrderAct.class.getName(), newGroup.getComponent().getClassName());
        assertEquals("0", newGroup.getStringExtra("pintuangroup_id"));
    }

    @Test
    public void aBargainStartsAnOrderAndThenContinuesIt() {
        signIn("13800000001");
        Intent intent = new Intent();
        intent.putExtra("id", "2");
        // bargain_id 1 turns on the bargain panel, where the current price and a start button
        // show.
        intent.putExtra("bargain_id", "1");
        TeMaiActivity act = start(TeMaiActivity.class, intent);
        assertEquals(View.VISIBLE, act.findViewById(R.id.llkanjia).getVisibility());
        assertEquals("当前价格￥99.00", text(act, R.id.product_price2));
        assertEquals("开始砍价", text(act, R.id.continue_bargain_btn));

        click(act.findViewById(R.id.continue_bargain_btn));
        // Confirming the bargain pop starts KanjiaDetailActivity for bargain order 1, which shows
        // the bargain name and floor price.
        click(popup().findViewById(R.id.confirm_btn));
        Intent next = nextStarted(act);
        assertEquals(KanjiaDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("bargainorder_id"));
        KanjiaDetailActivity detail = start(KanjiaDetailActivity.class, next);
        assertEquals("榴莲砍到底", text(detail, R.id.bargain_name));
        assertEquals("最低可砍至￥99.00", text(detail, R.id.product_price));

        // The same intent is reused; once the bargain order exists, the button reads as continuing
        // the bargain.
        TeMaiActivity again = start(TeMaiActivity.class, intent);
        assertEquals("继续砍价", text(again, R.id.continue_bargain_btn));
    }

    @Test
    public void theServerRefusesMoreThanTheStockAndUnknownGoods() {
        signIn("13800000001");
        TeMaiActivity act = open("4");
        click(act.findViewById(R.id.add_shopcart_btn));
        View pop = popup();
        // sub_btn at quantity 1 leaves it at 1, so the pop does not go below one.
        click(pop.findViewById(R.id.sub_btn));
        assertEquals("1", ((TextView) pop.findViewById(R.id.input_num_edit)).getText().toString());
        ((TextView) pop.findViewById(R.id.input_num_edit)).setText("101");
        click(pop.findViewById(R.id.tv_add_shop));
        assertTrue(ShadowToast.showedToast("库存不足"));
        assertTrue(server.store.table("cart").isEmpty());

        // An id absent from the store gives the not-found toast.
        open("999");
        assertTrue(ShadowToast.showedToast("商品不存在"));
    }
    @Test
    public void theAddressPopPicksAnAddressAndShowsOneAddedFromIt() {
        signIn("13800000001");
        TeMaiActivity act = open("4");
        // The label shows only the area of the default address, without the street.
        assertEquals("配送至：上海 上海市 浦东新区", text(act, R.id.address_info));
        click(act.findViewById(R.id.select_address_view));
        View pop = popup();
        // Two parents up from the full address text is the clickable row, and picking it switches
        // the label to that area.
        click((View) withText(pop, "北京 北京市 朝阳区 建国路8号").getParent().getParent());
        assertEquals("配送至：北京 北京市 朝阳区", text(act, R.id.address_info));

        click(act.findViewById(R.id.select_address_view));
        click(popup().findViewById(R.id.add_gouwu));
        Intent add = nextStarted(act);
        assertEquals(AddAddressAct.class.getName(), add.getComponent().getClassName());
        // The add entry starts AddAddressAct with add_addr_flag 1.
        assertEquals(1, add.getIntExtra("add_addr_flag", 0));
        // The new address goes into the store directly instead of through AddAddressAct. It is
        // wrapped in a HashMap because Map.of returns an immutable map.
        server.store.table("address").add(0, new java.util.HashMap<>(java.util.Map.<String, Object>of("address_id", 9, "member_id", 1,
                "address_realname", "张三", "address_mob_phone", "13800000001", "area_info", "广东 广州市 天河区",
                "address_detail", "天河路1号", "address_is_default", "0")));
        // RESULT_OK with no data is enough to make the page reload its addresses, after which the
        // new address shows in the pop.
        shadowOf(act).receiveResult(add, Activity.RESULT_OK, null);
        settle();
        click(act.findViewById(R.id.select_address_view));
        assertNotNull(withText(popup(), "广东 广州市 天河区 天河路1号"));
    }
}
