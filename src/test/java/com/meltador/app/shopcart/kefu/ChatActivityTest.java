/*
 * Drives the customer-service chat screen and the conversation list through the shared AppTest
 * harness. The tests check that sent text shows in the chat, survives a reopened screen, stays in
 * its own conversation, and that a row of the list reopens its chat. chatWith builds the launch
 * intent that every test uses. input digs the text field out of the chat layout, since the tests
 * reach it only through the view tree. Each test signs in first and then starts screens in order,
 * so a later screen reads what an earlier one sent.
 */
package com.meltador.app.shopcart.kefu;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.mine.activity.KeFuMessgaeListActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChatActivityTest extends AppTest {

    /**
     * Builds a one-to-one (C2C) ChatInfo for the given peer id and title, not pinned to the top,
     * and packs it with FROMTYPE 0 under the keys ChatActivity reads. Passing the same id again
     * reopens the same conversation, which the persistence checks rely on.
     */
    static Intent chatWith(String id, String name) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName(name);
        chatInfo.setId(id);
        chatInfo.setTopChat(false);
        chatInfo.setType(TIMConversationType.C2C);
        return new Intent().putExtra(ChatActivity.CHAT_INFO, chatInfo).putExtra(ChatActivity.FROMTYPE, 0);
    }

    /**
     * Depth-first search, parent before children and children in index order, that returns the
     * first EditText at or below root. It returns null when the tree holds none, so callers that
     * call setText on the result assume the chat layout has one.
     */
    static EditText input(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        // The instanceof test sits in the loop condition, so a leaf view that is not a ViewGroup
        // never enters the loop and falls through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = input(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aTypedTextShowsInTheConversationAndStaysThere() {
        signIn("13800000001");
        ChatActivity chat = start(ChatActivity.class, chatWith("store-kefu-1", "鲜果旗舰店"));
        assertEquals("鲜果旗舰店", ((TextView) chat.findViewById(R.id.title_name)).getText().toString());
        View chatLayout = chat.findViewById(R.id.chat_layout);
        input(chatLayout).setText("请问脐橙什么时候发货？");
        click(chatLayout.findViewById(R.id.send_btn));
        assertTrue(texts(chatLayout).contains("请问脐橙什么时候发货？"));
        // After a send the field is expected to be empty again.
        assertEquals("", input(chatLayout).getText().toString());

        chat.finish();
        ChatActivity again = start(ChatActivity.class, chatWith("store-kefu-1", "鲜果旗舰店"));
        List<String> shown = texts(again.findViewById(R.id.chat_layout));
        // Counting instead of contains shows the reopened chat lists the message exactly once, so
        // history loaded on start must not add a second copy.
        assertEquals(1, Collections.frequency(shown, "请问脐橙什么时候发货？"));
    }

    @Test
    public void aBlankTextSendsNothingAndAnotherConversationIsApart() {
        signIn("13800000001");
        ChatActivity chat = start(ChatActivity.class, chatWith("store-kefu-2", "粮油便利店"));
        View chatLayout = chat.findViewById(R.id.chat_layout);
        // A whitespace-only text is sent first; the final assertFalse on "   " needs it to be
        // dropped, not sent as a message.
        input(chatLayout).setText("   ");
        click(chatLayout.findViewById(R.id.send_btn));
        input(chatLayout).setText("大米还有货吗");
        click(chatLayout.findViewById(R.id.send_btn));
        // A different peer id opens a separate conversation, and the message sent to store-kefu-2
        // must not appear there.
        ChatActivity other = start(ChatActivity.class, chatWith("store-kefu-3", "另一家店"));
        assertFalse(texts(other.findViewById(R.id.chat_layout)).contains("大米还有货吗"));
        ChatActivity back = start(ChatActivity.class, chatWith("store-kefu-2", "粮油便利店"));
        List<String> shown = texts(back.findViewById(R.id.chat_layout));
        assertTrue(shown.toString(), shown.contains("大米还有货吗"));
        assertFalse(shown.contains("   "));
    }

    @Test
    public void theCustomerMessagesListTheChatsAndOpenOne() {
        signIn("13800000001");
        ChatActivity chat = start(ChatActivity.class, chatWith("store-kefu-4", "坚果小铺"));
        input(chat.findViewById(R.id.chat_layout)).setText("在吗");
        click(chat.findViewById(R.id.chat_layout).findViewById(R.id.send_btn));

        KeFuMessgaeListActivity list = start(KeFuMessgaeListActivity.class);
        View rows = list.findViewById(R.id.conversation_layout);
        // Measuring and laying out at an exact 1080x1920 makes the list build its row views,
        // without which getTouchables would find no rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView row = null;
        // The loop keeps the last touchable TextView whose text equals the store title; if none
        // matches, row stays null when it is clicked.
        for (View v : rows.getTouchables()) {
            if (v instanceof TextView && "坚果小铺".equals(((TextView) v).getText().toString())) {
                row = (TextView) v;
            }
        }
        click(row);
        Intent next = nextStarted(list);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the ChatInfo as a Serializable extra whose id is the peer
        // chatted with above.
        assertEquals("store-kefu-4", ((ChatInfo) next.getSerializableExtra(ChatActivity.CHAT_INFO)).getId());
    }
}
