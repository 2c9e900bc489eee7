/*
 * Part of the chat UI kit stand-in (see ../chat/ChatLayout.java): the conversations of the running
 * app and the messages sent in each, kept in memory only (no message arrives from anyone else); a
 * new run of the app (a new Application) starts with none.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationStore {
    private static final Map<String, ConversationInfo> CONVERSATIONS = new LinkedHashMap<>();
    private static final Map<String, List<MessageInfo>> MESSAGES = new LinkedHashMap<>();
    private static long clock;
    private static Context application;

    /** Names the running app; another app than the last one finds no conversations. */
    public static synchronized void attach(Context context) {
        Context app = context.getApplicationContext();
        if (app != application) {
            application = app;
            CONVERSATIONS.clear();
            MESSAGES.clear();
        }
    }

    /** Notes a conversation opened with this id and title (a later title replaces the former). */
    public static synchronized void open(String id, String title, boolean top) {
        ConversationInfo info = CONVERSATIONS.get(id);
        if (info == null) {
            info = new ConversationInfo(id);
            CONVERSATIONS.put(id, info);
            MESSAGES.put(id, new ArrayList<MessageInfo>());
        }
        if (title != null) {
            info.setTitle(title);
        }
        info.setTop(top);
    }

    public static synchronized void add(String id, MessageInfo message) {
        open(id, null, CONVERSATIONS.containsKey(id) && CONVERSATIONS.get(id).isTop());
        MESSAGES.get(id).add(message);
        CONVERSATIONS.get(id).setLastTime(++clock);
    }

    /** The messages of a conversation, oldest first. */
    public static synchronized List<MessageInfo> messages(String id) {
        List<MessageInfo> list = MESSAGES.get(id);
        return list == null ? new ArrayList<MessageInfo>() : new ArrayList<>(list);
    }

    /** The conversations that have messages: pinned first, then the latest first. */
    public static synchronized List<ConversationInfo> conversations() {
        List<ConversationInfo> list = new ArrayList<>();
        for (ConversationInfo info : CONVERSATIONS.values()) {
            if (!MESSAGES.get(info.getId()).isEmpty()) {
                list.add(info);
            }
        }
        Collections.sort(list, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getLastTime(), a.getLastTime());
            }
        });
        return list;
    }
}
