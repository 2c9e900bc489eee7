/*
 * Robolectric tests for a store's post feed and the photo viewer it opens, on a tall screen so
 * every post row is laid out. post finds a row by its text, openStore passes the store id as a
 * string extra, and row reads a stored record by id. The tests like and unlike, follow and hide
 * through the options popup, and share posts to a friend as a goods card. They also check the
 * empty state and that a recreated feed reloads the same store.
 */
package com.meltador.app.view.activity.zhongcao;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.shopcart.kefu.CustomMsgBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h2400dp")
public class ActivityDongTaiTest extends AppTest {

    /** The row of the feed that shows this post text. */
    static View post(ActivityDongTai feed, String content) {
        // Only direct children, the rows laid out, are searched; it returns null when no row's
        // texts contain the content.
        ViewGroup list = feed.findViewById(R.id.rcyview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(content)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private ActivityDongTai openStore(String storeId) {
        return start(ActivityDongTai.class, new Intent().putExtra("store_id", storeId));
    }

    /**
     * The id is passed as a long to server.store.find.
     */
    private Map<String, Object> row(String table, long id) {
        return server.store.find(table, "id", id);
    }

    @Test
    public void aStoreFeedLikesFollowsAndHides() {
        signIn("13800000001");
        ActivityDongTai feed = openStore("1");
        assertEquals("TA的动态", ((TextView) feed.findViewById(R.id.title_name)).getText().toString());
        // The first load of store 1 asks for page 1 and must not show store 2's rice post.
        assertEquals("1", server.lastCall("api/Wantbuylist/storeDynamic").param("page"));
        List<String> shown = texts(feed.findViewById(R.id.rcyview));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "今晚八点苹果秒杀。", "果园采摘现场。", "新到的赣南脐橙，甜过初恋。", "鲜果旗舰店", "30阅读", "赣南脐橙 5斤装")));
        assertFalse(shown.contains("东北大米新米上市。"));

        View sale = post(feed, "今晚八点苹果秒杀。");
        // The like count starts at 0; one tap must toast, set stored fabulous_num to 1 and show 1.
        assertEquals("0", ((TextView) sale.findViewById(R.id.dianzan_sum)).getText().toString());
        click(sale.findViewById(R.id.dianzan_ll));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1L, row("wantbuy", 3).get("fabulous_num"));
        // The row is looked up again after the like rather than reusing sale, as the list may
        // rebind or replace its row views.
        sale = post(feed, "今晚八点苹果秒杀。");
        assertEquals("1", ((TextView) sale.findViewById(R.id.dianzan_sum)).getText().toString());

        // The adapter hides the options icon in a store's feed (fromType 2) but binds its tap on
        // every row; the follow and hide requests are reached through that tap.
        click(sale.findViewById(R.id.sandian));
        // Before following, tv1 reads 关注本店; tapping it stores a wantbuy_follow row for member 1.
        View options = latestPopup().getContentView();
        assertEquals("关注本店", ((TextView) options.findViewById(R.id.tv1)).getText().toString());
        click(options.findViewById(R.id.tv1));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.store.find("wantbuy_follow", "member_id", 1));

        click(post(feed, "今晚八点苹果秒杀。").findViewById(R.id.sandian));
        options = latestPopup().getContentView();
        // After the follow, the same option reads 取消关注, so the popup reflects the follow. tv2
        // hides the post from the feed while its neighbour stays.
        assertEquals("取消关注", ((TextView) options.findViewById(R.id.tv1)).getText().toString());
        click(options.findViewById(R.id.tv2));
        assertEquals("屏蔽成功", ShadowToast.getTextOfLatestToast());
        shown = texts(feed.findViewById(R.id.rcyview));
        assertFalse(shown.contains("今晚八点苹果秒杀。"));
        assertTrue(shown.contains("果园采摘现场。"));
    }

    @Test
    public void aSecondLikeTakesItBackAndAStoreWithoutPostsShowsTheEmptyState() {
        signIn("13800000002");
        ActivityDongTai feed = openStore("2");
        View rice = post(feed, "东北大米新米上市。");
        // Member 2 has already liked the rice post, so the count shows 1 and a tap takes the like
        // back: toast, stored 0, shown 0.
        assertEquals("1", ((TextView) rice.findViewById(R.id.dianzan_sum)).getText().toString());
        click(rice.findViewById(R.id.dianzan_ll));
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, row("wantbuy", 4).get("fabulous_num"));
        assertEquals("0", ((TextView) post(feed, "东北大米新米上市。").findViewById(R.id.dianzan_sum)).getText().toString());

        // Store 9 has no posts, so the empty view is shown and the list is gone.
        ActivityDongTai empty = openStore("9");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rcyview).getVisibility());
    }

    @Test
    public void aPostsPhotosOpenWithTheCounterAndCanBeLiked() {
        signIn("13800000001");
        ActivityDongTai feed = openStore("1");
        // Tapping the first image starts ActivityLookPhoto; opening it is expected to raise post
        // 1's read_num to 31.
        click(post(feed, "新到的赣南脐橙，甜过初恋。").findViewById(R.id.image_l1));
        Intent photos = nextStarted(feed);
        assertEquals(ActivityLookPhoto.class.getName(), photos.getComponent().getClassName());
        ActivityLookPhoto look = start(ActivityLookPhoto.class, photos);
        assertEquals(31L, row("wantbuy", 1).get("read_num"));
        TextView counter = look.findViewById(R.id.text);
        // The counter shows the page index plus one over the image count. Index 0 of 3 reads 1/3,
        // and moving to index 2 without animation reads 3/3.
        assertEquals("1/3", counter.getText().toString());
        assertEquals("鲜果旗舰店", ((TextView) look.findViewById(R.id.title)).getText().toString());
        assertEquals("新到的赣南脐橙，甜过初恋。", ((TextView) look.findViewById(R.id.contetn)).getText().toString());
        ((ViewPager) look.findViewById(R.id.ViewPager)).setCurrentItem(2, false);
        assertEquals("3/3", counter.getText().toString());

        ImageView like = look.findViewById(R.id.iv_dianzan);
        // The like icon is checked by the resource it was created from: dz_btn_tp before the tap,
        // dzh_btn_tp after, with fabulous_num at 6.
        assertEquals(R.mipmap.dz_btn_tp, shadowOf(like.getDrawable()).getCreatedFromResId());
        click(look.findViewById(R.id.dianzan_ll));
        assertEquals(6L, row("wantbuy", 1).get("fabulous_num"));
        assertEquals(R.mipmap.dzh_btn_tp, shadowOf(like.getDrawable()).getCreatedFromResId());
        click(look.findViewById(R.id.title));
        assertTrue(look.isFinishing());
    }

    @Test
    public void aPostWithGoodsIsSharedToAFriendAsItsCardAndOneWithoutAsksForGoods() {
        signIn("13800000001");
        // Every seeded post is tried in its own store's feed, so the check covers both posts with
        // goods and posts without.
        for (Map<String, Object> seed : server.store.table("wantbuy")) {
            ActivityDongTai feed = openStore(String.valueOf(seed.get("store_id")));
            // The popup present before the tap is kept, so a refused share can be shown to open no
            // new one. ShadowToast.reset makes any toast read afterwards come from this tap.
            PopupWindow before = latestPopup();
            ShadowToast.reset();
            click(post(feed, (String) seed.get("dynamic_content")).findViewById(R.id.ll_shan));
            List<?> goods = (List<?>) seed.get("goods");
            if (goods.isEmpty()) {
                assertEquals("暂无商品，请添加", ShadowToast.getTextOfLatestToast());
                assertSame(before, latestPopup());
                continue;
            }
            View share = latestPopup().getContentView();
            // The share popup is measured at an exact 1080 width and at most 1920 high, then laid
            // out, so its recycler has a child row to click.
            share.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            share.layout(0, 0, 1080, share.getMeasuredHeight());
            click(((ViewGroup) share.findViewById(R.id.rcyview)).getChildAt(0));
            Intent chat = nextStarted(feed);
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            CustomMsgBean card = (CustomMsgBean) chat.getSerializableExtra(ChatActivity.ITEMDATA);
            // The card's goods id is the first goods' goods_id as text; intValue drops the stored
            // number type, so 1 reads "1". The image is the post's first image.
            assertEquals(((Number) ((Map<?, ?>) goods.get(0)).get("goods_id")).intValue() + "", card.getGoodId());
            assertEquals(((List<?>) seed.get("image")).get(0), card.getShopimg());
        }
    }

    @Test
    public void aRecreatedFeedKeepsItsStore() {
        signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDongTai.class).putExtra("store_id", "2");
        // The feed is built through a controller so recreate() can destroy the activity and make a
        // new one from the same intent.
        org.robolectric.android.controller.ActivityController<ActivityDongTai> feed = org.robolectric.Robolectric.buildActivity(ActivityDongTai.class, intent).setup();
        settle();
        feed.recreate();
        settle();
        // After recreation the last request must still name store_id 2 and show that store's rice
        // post.
        assertEquals("2", server.lastCall("api/Wantbuylist/storeDynamic").param("store_id"));
        assertTrue(texts(feed.get().findViewById(R.id.rcyview)).contains("东北大米新米上市。"));
    }

    /**
     * Reads the popup most recently shown in the application through its Robolectric shadow.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
