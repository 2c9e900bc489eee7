/*
 * Stand-in for the chat UI kit (com.tencent.qcloud.tim.uikit), which is not served: the message
 * list of a chat. Each message is a bubble, the member's own on the right and the others' on the
 * left, in the bubbles and text colours set; a text shows its text, a custom message is drawn by
 * the custom-message listener (without one it shows a placeholder text).
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private Drawable rightBubble;
    private Drawable leftBubble;
    private int rightFontColor = Color.BLACK;
    private int leftFontColor = Color.BLACK;
    private IOnCustomMessageDrawListener customMessageDrawListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customMessageDrawListener = listener;
    }

    /** Shows these messages, oldest first. */
    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    private static Drawable copy(Drawable d) {
        return d == null || d.getConstantState() == null ? d : d.getConstantState().newDrawable().mutate();
    }

    private class MessageAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A row holds only the message bubble, unlike the kit's message rows, which also show
            // the sender's avatar beside it.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            FrameLayout content = new FrameLayout(parent.getContext());
            content.setPadding(pad, pad, pad, pad);
            row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MessageInfo info = messages.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            final FrameLayout content = (FrameLayout) row.getChildAt(0);
            content.removeAllViews();
            content.setBackground(copy(info.isSelf() ? rightBubble : leftBubble));
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && customMessageDrawListener != null) {
                customMessageDrawListener.onDraw(new ICustomMessageViewGroup() {
                    @Override
                    public void addMessageContentView(View view) {
                        content.addView(view);
                    }
                }, info);
                return;
            }
            TextView text = new TextView(content.getContext());
            text.setTextColor(info.isSelf() ? rightFontColor : leftFontColor);
            text.setText(info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM ? "[自定义消息]" : info.getExtra());
            content.addView(text);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
