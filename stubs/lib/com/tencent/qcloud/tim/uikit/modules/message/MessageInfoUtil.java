/* Stand-in for the chat UI kit's message builders (see MessageInfo.java). */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {

    /** A custom message: one custom element with the data's UTF-8 bytes. */
    public static MessageInfo buildCustomMessage(String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return new MessageInfo(MessageInfo.MSG_TYPE_CUSTOM, "", message);
    }

    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(MessageInfo.MSG_TYPE_TEXT, text, new TIMMessage());
    }
}
