/*
 * Robolectric tests for the video screen opened from a product. videoOfGoods1 builds the same
 * extras as the product screen: the video, a share url, two bound goods, a title and a goods id.
 * The tests check that the player is loaded but not playing and that the stored play count rises.
 * They also check that a bound goods' add button posts to the cart only when signed in, and that
 * sharing to a friend starts a chat carrying the product as a card.
 */
package com.meltador.app.view.activity.zhibou;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.bean.ProductDetailBean2;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.shopcart.kefu.CustomMsgBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jzvd.Jzvd;
import cn.jzvd.MyJzvdStd1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivityLookVideoZhiBoTest extends AppTest {

    /** The extras the product screen puts when its video is tapped. */
    static Intent videoOfGoods1() {
        // The beans are parsed from JSON with Gson so the extras have the exact bean types the
        // screen reads. The bound list is durian (goods 2) first and cherry (goods 1) second,
        // passed as a Serializable ArrayList.
        Gson gson = new Gson();
        ProductDetailBean2.ResultBean.VideoInfoBean info = gson.fromJson(
                "{\"id\":\"1\",\"video_url\":\"https://video.shop.example/goods/1.mp4\",\"video_cover\":\"https://img.shop.example/goods/1v.jpg\"}",
                ProductDetailBean2.ResultBean.VideoInfoBean.class);
        List<ProductDetailBean2.ResultBean.VideoBindGoodsBean> bound = gson.fromJson(
                "[{\"goods_id\":2,\"store_id\":1,\"goods_name\":\"泰国金枕榴莲 3-4斤\",\"goods_price\":\"129.00\"},"
                        + "{\"goods_id\":1,\"store_id\":1,\"goods_name\":\"智利车厘子JJ级 2斤装\",\"goods_price\":\"99.00\"}]",
                new TypeToken<ArrayList<ProductDetailBean2.ResultBean.VideoBindGoodsBean>>() { }.getType());
        return new Intent().putExtra("video_info", info)
                .putExtra("share_url", "https://shop.example/goods/1")
                .putExtra("video_bind_goods", (Serializable) bound)
                .putExtra("title_string", "智利车厘子JJ级 2斤装")
                .putExtra("goods_id", "1");
    }

    /**
     * Only direct children of pintuan_recycler, the rows laid out, are searched; the first row
     * whose texts contain the name is returned.
     */
    private View boundGoods(ActivityLookVideoZhiBo video, String name) {
        ViewGroup list = video.findViewById(R.id.pintuan_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + name + " in " + texts(list));
    }

    @Test
    public void theVideoPlaysIsCountedAndItsGoodsGoToTheCart() {
        signIn("13800000001");
        // The data source must hold the video url while the state stays STATE_NORMAL, so opening
        // does not start playback.
        ActivityLookVideoZhiBo video = start(ActivityLookVideoZhiBo.class, videoOfGoods1());
        MyJzvdStd1 player = video.findViewById(R.id.jz_video);
        assertEquals("https://video.shop.example/goods/1.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        // The screen's opening is expected to leave play_num for video 1 at 11 in the store.
        assertEquals(11L, server.store.find("video_play", "video_id", 1).get("play_num"));

        // Adding goods 2 must send goods_id 2 and leave a cart line with goods_num 1.
        click(boundGoods(video, "泰国金枕榴莲 3-4斤").findViewById(R.id.shop_add));
        assertEquals("2", server.lastCall("api/membercart/cart_add").param("goods_id"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> line = server.store.find("cart", "goods_id", 2);
        assertEquals(1L, line.get("goods_num"));

        click(video.findViewById(R.id.ll_shan));
        // The share sheet is a PopupWindow, taken from the application shadow as the latest one
        // shown.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView friends = sheet.findViewById(R.id.rcyview);
        // The list is measured and laid out by hand so findViewHolderForAdapterPosition(0) returns
        // a bound holder to click; the adapter must hold four friends.
        friends.measure(0, 0);
        friends.layout(0, 0, 1000, 200);
        assertEquals(4, friends.getAdapter().getItemCount());
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = nextStarted(video);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The first friend is 阿明. The card takes its title from the title_string extra and its
        // goods id from the goods_id extra.
        assertEquals("阿明", ((ChatInfo) chat.getSerializableExtra(ChatActivity.CHAT_INFO)).getChatName());
        CustomMsgBean card = (CustomMsgBean) chat.getSerializableExtra(ChatActivity.ITEMDATA);
        assertEquals("智利车厘子JJ级 2斤装", card.getTitle());
        assertEquals("1", card.getGoodId());
    }

    @Test
    public void signedOutNothingGoesToTheCart() {
        // Clearing the user info signs the app out before the screen opens.
        SharedInfo.getInstance().setUserInfoBean(null);
        ActivityLookVideoZhiBo video = start(ActivityLookVideoZhiBo.class, videoOfGoods1());
        click(boundGoods(video, "泰国金枕榴莲 3-4斤").findViewById(R.id.shop_add));
        // A null last call means the tap sent no cart_add request at all.
        assertNull(server.lastCall("api/membercart/cart_add"));
    }
}
