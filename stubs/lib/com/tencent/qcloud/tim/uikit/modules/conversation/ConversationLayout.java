/*
 * Stand-in for the chat UI kit (com.tencent.qcloud.tim.uikit), which is not served: the
 * conversation screen, a title bar (id: the app's "conversation_title", as the kit's resources
 * would give it) over the list of the conversations kept in the running app.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ConversationStore.attach(context);
        titleBar = new TitleBarLayout(context);
        int id = getResources().getIdentifier("conversation_title", "id", context.getPackageName());
        titleBar.setId(id != 0 ? id : View.generateViewId());
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * getResources().getDisplayMetrics().density)));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Titles the screen and lists the conversations. */
    public void initDefault() {
        titleBar.setTitle("会话", ITitleBarLayout.POSITION.MIDDLE);
        conversationList.setConversations(ConversationStore.conversations());
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }
}
