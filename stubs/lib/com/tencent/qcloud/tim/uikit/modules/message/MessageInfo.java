/*
 * Stand-in for the chat UI kit's message (see ../chat/ChatLayout.java): a text, or a custom
 * message whose IM message holds the app's bytes; sent by this member or not.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_CUSTOM = 128;

    private final int msgType;
    private final String text;
    private final TIMMessage timMessage;
    private boolean self;

    MessageInfo(int msgType, String text, TIMMessage timMessage) {
        this.msgType = msgType;
        this.text = text;
        this.timMessage = timMessage;
    }

    public int getMsgType() {
        return msgType;
    }

    /** The text of a text message; empty for a custom one. */
    public String getExtra() {
        return text;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
