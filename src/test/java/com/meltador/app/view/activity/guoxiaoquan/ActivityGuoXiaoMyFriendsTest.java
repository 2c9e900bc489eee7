/*
 * Robolectric tests for the friends list and its friend, own-detail and chat screens, each signed
 * in as a member number. Each test starts an activity and drives it through clicks and dialogs. It
 * then checks the texts shown, the intents started and the rows and requests that the shared
 * server fixture records. The static helpers walk the whole view tree to find rows and texts, and
 * friend reads one stored friend record so a test can check a remark or a deletion.
 */
package com.meltador.app.view.activity.guoxiaoquan;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ActivityGuoXiaoMyFriendsTest extends AppTest {

    /** The friend row of the list that shows this remark. */
    public static View friendRow(View root, String remark) {
        // Only a view whose id is friend_name and whose whole text equals the remark matches; its
        // direct parent is returned as the clickable row.
        for (View v : views(root)) {
            if (v.getId() == R.id.friend_name && remark.equals(((TextView) v).getText().toString())) {
                return (View) v.getParent();
            }
        }
        // The failure lists every text under root, so a renamed or missing friend shows what was
        // there instead.
        throw new AssertionError("no friend " + remark + " in " + texts(root));
    }

    /**
     * Returns the tree in pre-order: root first, then each child's subtree in child order. A plain
     * View yields a one-element list, because the loop condition fails at once.
     */
    public static List<View> views(View root) {
        List<View> out = new java.util.ArrayList<>();
        out.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void listDetailRemarkAndDelete() {
        signIn("13800000001");
        // Keeping the ActivityController, rather than only the activity, lets the test pause and
        // resume this same instance at the end.
        ActivityController<ActivityGuoXiaoMyFriends> list = Robolectric.buildActivity(ActivityGuoXiaoMyFriends.class).setup();
        settle();
        View content = list.get().findViewById(android.R.id.content);
        List<String> shown = texts(content);
        // containsAll checks only that the header, the member's own name, the section letters and
        // the remarks are present, not their order; the message prints everything shown.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("我的好友", "zhangsan", "A", "阿明", "C", "陈七", "L", "李四")));
        assertEquals("1", server.lastCall("api/Fruitcircle/friend_list").param("page"));

        // Clicking the row itself must start the detail screen; nextStarted hands back that intent
        // so it can be checked and then started.
        friendRow(content, "李四").performClick();
        Intent detailIntent = nextStarted(list.get());
        assertEquals(FriendDetailTuoXiaoQuanActivity.class.getName(), detailIntent.getComponent().getClassName());
        FriendDetailTuoXiaoQuanActivity detail = start(FriendDetailTuoXiaoQuanActivity.class, detailIntent);
        // The row showing 李四 must carry friend_id 2 into the detail request.
        assertEquals("2", server.lastCall("api/FruitcircleFriend/friend_detail").param("friend_id"));
        assertTrue(texts(detail.findViewById(android.R.id.content)).containsAll(java.util.Arrays.asList(
                "李四", "昵称:李四", "性别：女", "荣誉:购物达人", "爱吃水果", "宝妈", "吃货")));

        click(detail.findViewById(R.id.iv1));
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_user_name)).setText(" 小李 ");
        click(remark.findViewById(R.id.dia_tv_sub));
        assertEquals("小李", friend(1, 2).get("remark"));
        assertEquals("小李", ((TextView) detail.findViewById(R.id.tv1)).getText().toString());
        // A saved remark closes the dialog, unlike the refused empty remark in the next test.
        assertFalse(remark.isShowing());

        click(detail.findViewById(R.id.tv_delect_friend));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定要删除该好友嘛"));
        // The confirm button is found by its exact text through textView, since the dialog's own
        // ids are not used here.
        click(textView(confirm.getWindow().getDecorView(), "确定"));
        assertNull(friend(1, 2));
        assertTrue(detail.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the kept controller is expected to reload the list. After settle,
        // the same content root must show neither the new remark nor the old name, while other
        // friends stay.
        list.pause().resume();
        settle();
        shown = texts(content);
        assertFalse(shown.toString(), shown.contains("小李") || shown.contains("李四"));
        assertTrue(shown.contains("阿明"));
    }

    @Test
    public void anEmptyRemarkIsRefusedAndTheChatOpensWithTheFriend() {
        signIn("13800000001");
        // The detail screen is opened directly with a string friend_id and an int type, without
        // going through the list.
        Intent intent = new Intent().putExtra("friend_id", "101").putExtra("type", 1);
        FriendDetailTuoXiaoQuanActivity detail = start(FriendDetailTuoXiaoQuanActivity.class, intent);
        click(detail.findViewById(R.id.iv1));
        Dialog remark = ShadowDialog.getLatestDialog();
        // Submitting the untouched field must be refused with a toast, leave the dialog open and
        // change neither the stored nor the shown remark.
        click(remark.findViewById(R.id.dia_tv_sub));
        assertEquals("请输入备注名", ShadowToast.getTextOfLatestToast());
        assertTrue(remark.isShowing());
        assertEquals("阿明", friend(1, 101).get("remark"));
        assertEquals("阿明", ((TextView) detail.findViewById(R.id.tv1)).getText().toString());

        remark.dismiss();
        click(detail.findViewById(R.id.tv_xunwen));
        Intent chat = nextStarted(detail);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries a ChatInfo whose id is the friend id and whose name is the
        // remark.
        ChatInfo chatInfo = (ChatInfo) chat.getSerializableExtra(ChatActivity.CHAT_INFO);
        assertEquals("101", chatInfo.getId());
        assertEquals("阿明", chatInfo.getChatName());
    }

    @Test
    public void theHeadRowsOpenContactsNewFriendsAndMyOwnDetail() {
        // A second account, whose list shows "lisi" and "张三", is used for the head rows.
        signIn("13800000002");
        ActivityGuoXiaoMyFriends list = start(ActivityGuoXiaoMyFriends.class);
        assertTrue(texts(list.findViewById(R.id.rcyview)).containsAll(java.util.Arrays.asList("lisi", "张三")));
        // Each head row starts its own activity, and each nextStarted call takes the intent its
        // click just caused.
        click(list.findViewById(R.id.rl_phone_list));
        assertEquals(ActivityGuoXiaoPhoneFriendList.class.getName(), nextStarted(list).getComponent().getClassName());
        click(list.findViewById(R.id.rl_new_friend));
        assertEquals(ActivityGuoXiaoMyNewFriends.class.getName(), nextStarted(list).getComponent().getClassName());
        click(list.findViewById(R.id.ll_my));
        Intent mine = nextStarted(list);
        assertEquals(FriendMyDetailTuoXiaoQuanActivity.class.getName(), mine.getComponent().getClassName());
        FriendMyDetailTuoXiaoQuanActivity me = start(FriendMyDetailTuoXiaoQuanActivity.class, mine);
        assertTrue(texts(me.findViewById(android.R.id.content)).containsAll(java.util.Arrays.asList("lisi", "昵称:李四", "性别：女")));
        // On the own-detail layout the row with id rl_new_friend leads to ActivityMyXunZhang, not
        // to new friends.
        click(me.findViewById(R.id.rl_new_friend));
        assertEquals(ActivityMyXunZhang.class.getName(), nextStarted(me).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void scrollingToTheEndAsksForTheNextPageAndRepeatsNoFriend() {
        signIn("13800000001");
        ActivityGuoXiaoMyFriends list = start(ActivityGuoXiaoMyFriends.class);
        RecyclerView friends = list.findViewById(R.id.rcyview);
        // The tall screen lets the whole first page be laid out, so texts can count 赵六 exactly
        // once before paging.
        assertEquals(1, java.util.Collections.frequency(texts(friends), "赵六"));
        // The idle scroll state is fed to the list directly; the test expects a page 2 request and
        // still one copy each of 赵六 and 阿明.
        friends.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle();
        assertEquals("2", server.lastCall("api/Fruitcircle/friend_list").param("page"));
        List<String> shown = texts(friends);
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "赵六"));
        assertEquals(1, java.util.Collections.frequency(shown, "阿明"));
    }

    /**
     * Scans member's rows of the friend table and compares friend_id through Store.text with the
     * decimal string of friendId. It returns null when none matches, which is how the deletion is
     * checked.
     */
    private Map<String, Object> friend(int member, int friendId) {
        for (Map<String, Object> row : server.store.where("friend", "member_id", member)) {
            if (String.valueOf(friendId).equals(shopserver.Store.text(row.get("friend_id")))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Returns the first TextView in pre-order whose whole text equals text; otherwise it fails,
     * listing all texts found.
     */
    static View textView(View root, String text) {
        for (View v : views(root)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }
}
