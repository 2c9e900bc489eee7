package com.meltador.app.shoppingmall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.shopcart.kefu.CustomMsgBean;
import com.meltador.app.view.activity.guoxiaoquan.ActivityGuoXiaoMyFriends1;
import com.meltador.app.view.activity.guoxiaoquan.ActivityGuoXiaoMyFriendsTest;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeMaiActivityShareToFriendTest extends AppTest {

    @Test
    public void aProductSharedToAFriendArrivesAsACardInTheirChat() {
        signIn("13800000001");
        TeMaiActivity product = start(TeMaiActivity.class, new Intent().putExtra("id", "4"));
        click(product.findViewById(R.id.iv1));
        assertEquals("api/fruitcircle/friend_list", server.lastCall("api/Fruitcircle/friend_list").path);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        click(sheet.getContentView().findViewById(R.id.tv5));
        Intent pick = nextStarted(product);
        assertEquals(ActivityGuoXiaoMyFriends1.class.getName(), pick.getComponent().getClassName());
        assertEquals("4", ((CustomMsgBean) pick.getSerializableExtra("data")).getGoodId());

        ActivityGuoXiaoMyFriends1 picker = start(ActivityGuoXiaoMyFriends1.class, pick);
        View send = picker.findViewById(R.id.buttom1);
        assertEquals(View.VISIBLE, send.getVisibility());
        click(ActivityGuoXiaoMyFriendsTest.friendRow(picker.findViewById(R.id.rcyview), "阿明"));
        click(send);
        Intent chatIntent = nextStarted(picker);
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals("101", ((ChatInfo) chatIntent.getSerializableExtra(ChatActivity.CHAT_INFO)).getId());

        ChatActivity chat = start(ChatActivity.class, chatIntent);
        List<String> shown = texts(chat.findViewById(R.id.chat_layout));
        assertTrue(shown.toString(), shown.contains("赣南脐橙 5斤装"));
    }
}
