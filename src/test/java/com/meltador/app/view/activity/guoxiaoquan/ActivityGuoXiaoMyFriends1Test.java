/*
 * Tests for the friend picker used to share a product card. With a card under "data" and type "1",
 * the send button shows. Picking a friend and sending opens a chat with that friend's id and name.
 * The chat shows the card's title and price, and tapping its image opens the product screen with
 * the card's goods id. Without a shared card the send button is hidden, and with a card but no
 * friend picked, send starts nothing.
 */
package com.meltador.app.view.activity.guoxiaoquan;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.shopcart.kefu.CustomMsgBean;
import com.meltador.app.shoppingmall.activity.TeMaiActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ActivityGuoXiaoMyFriends1Test extends AppTest {

    /**
     * Builds the product card that the picker receives as its "data" extra; its goods id "4" is
     * what the product screen must receive at the end.
     */
    static CustomMsgBean card() {
        CustomMsgBean card = new CustomMsgBean();
        card.setGoodId("4");
        card.setTitle("赣南脐橙 5斤装");
        card.setPrice("39.90");
        card.setShopimg("https://img.shop.example/goods/4.jpg");
        return card;
    }

    @Test
    public void aPickedFriendGetsTheProductCardInAChat() {
        signIn("13800000001");
        // A card under "data" together with type "1" puts the picker in share mode.
        Intent share = new Intent().putExtra("data", card()).putExtra("type", "1");
        ActivityGuoXiaoMyFriends1 picker = start(ActivityGuoXiaoMyFriends1.class, share);
        assertEquals("选择联系人", ((TextView) picker.findViewById(R.id.title_name)).getText().toString());
        View send = picker.findViewById(R.id.buttom1);
        assertEquals(View.VISIBLE, send.getVisibility());

        // The row is found by the friend's name through the other test class's helper. It is
        // looked up again below so that the selection mark is read from the current row.
        click(ActivityGuoXiaoMyFriendsTest.friendRow(picker.findViewById(R.id.rcyview), "陈七"));
        ImageView mark = (ImageView) ActivityGuoXiaoMyFriendsTest.friendRow(picker.findViewById(R.id.rcyview), "陈七")
                .findViewById(R.id.friend_select);
        assertTrue(mark.isSelected());
        click(send);
        Intent chatIntent = nextStarted(picker);
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        // The chat receives a ChatInfo carrying the picked friend's id and name.
        ChatInfo chatInfo = (ChatInfo) chatIntent.getSerializableExtra(ChatActivity.CHAT_INFO);
        assertEquals("104", chatInfo.getId());
        assertEquals("陈七", chatInfo.getChatName());

        ChatActivity chat = start(ChatActivity.class, chatIntent);
        assertEquals("陈七", ((TextView) chat.findViewById(R.id.title_name)).getText().toString());
        View messages = chat.findViewById(R.id.chat_layout);
        List<String> shown = texts(messages);
        // The shown texts are passed as the failure message, so a failed match lists what the chat
        // displayed.
        assertTrue(shown.toString(), shown.contains("赣南脐橙 5斤装") && shown.contains("39.90"));
        // The card image opens the product screen with the card's goods id under "id".
        click(messages.findViewById(R.id.product_img));
        Intent product = nextStarted(chat);
        assertEquals(TeMaiActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("4", product.getStringExtra("id"));
    }

    @Test
    public void sendShowsOnlyForASharedCardAndNeedsAPickedFriend() {
        signIn("13800000001");
        // Opened with no extras, the picker is not in share mode, so send is gone.
        ActivityGuoXiaoMyFriends1 plain = start(ActivityGuoXiaoMyFriends1.class);
        assertEquals(View.GONE, plain.findViewById(R.id.buttom1).getVisibility());

        ActivityGuoXiaoMyFriends1 picker = start(ActivityGuoXiaoMyFriends1.class,
                new Intent().putExtra("data", card()).putExtra("type", "1"));
        click(picker.findViewById(R.id.buttom1));
        // With a card but no friend picked, send starts nothing.
        assertNull(nextStarted(picker));
    }
}
