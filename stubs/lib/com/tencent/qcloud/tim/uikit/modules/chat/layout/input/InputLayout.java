/*
 * Stand-in for the chat UI kit (com.tencent.qcloud.tim.uikit), which is not served: the input bar
 * of a chat, an emoji button, a text field and the send button (whose id is the app's "send_btn",
 * as the kit's own resources would give it). Sending hands a text message to the handler and
 * empties the field; an empty text sends nothing.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    /** Takes the messages the input bar sends. */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final TextView emojiButton;
    private final EditText textInput;
    private final TextView sendButton;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        emojiButton = new TextView(context);
        emojiButton.setText("表情");
        addView(emojiButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textInput = new EditText(context);
        textInput.setHint("请输入消息");
        addView(textInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new TextView(context);
        sendButton.setText("发送");
        sendButton.setGravity(Gravity.CENTER);
        sendButton.setPadding(pad * 2, pad, pad * 2, pad);
        int id = getResources().getIdentifier("send_btn", "id", context.getPackageName());
        sendButton.setId(id != 0 ? id : View.generateViewId());
        addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = textInput.getText().toString().trim();
                if (text.isEmpty() || messageHandler == null) {
                    return;
                }
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                textInput.setText("");
            }
        });
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void disableEmojiInput(boolean disable) {
        emojiButton.setVisibility(disable ? GONE : VISIBLE);
    }
}
