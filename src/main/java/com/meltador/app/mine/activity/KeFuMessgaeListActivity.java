/*
 * Shows the chat SDK's conversation list under the activity's own title and opens a chat when a
 * conversation is tapped. onCreate binds the views, sets the title, then calls initView. initView
 * sets up the conversation layout, hides the layout's built-in title bar and installs the click
 * handler. That handler copies the tapped conversation's title, id and pinned state into a
 * ChatInfo and starts ChatActivity.
 */
package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * 客服消息列表
 */
public class KeFuMessgaeListActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;

    ConversationListLayout mConversationListLayout;

    TitleBarLayout titleBarLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_kefu_messgae);
        ButterKnife.bind(this);

        titleName.setText("我的消息");
        initView();
    }

    public void initView() {

        // Runs before the title bar and conversation list are fetched from this layout.
        mConversationLayout.initDefault();

        titleBarLayout = (TitleBarLayout) mConversationLayout.findViewById(R.id.conversation_title);
        // The built-in title bar is styled but then hidden below, so only the activity's own title
        // from onCreate is visible.
        titleBarLayout.setBackgroundResource(R.drawable.btn_gradient_green_color_bg_1);
        titleBarLayout.setTitle("消息", ITitleBarLayout.POSITION.MIDDLE);
        titleBarLayout.getMiddleTitle().setTextColor(0xFFFFFFFF);
        titleBarLayout.setVisibility(View.GONE);
        mConversationListLayout = mConversationLayout.getConversationList();
        mConversationListLayout.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                String chatName = messageInfo.getTitle();
                // Every tapped conversation opens as a one-to-one (C2C) chat, with 0 passed as the
                // last argument to ChatActivity.start.
                TIMConversationType type = TIMConversationType.C2C;
                String id = messageInfo.getId();
                boolean isTopChat = messageInfo.isTop();
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setChatName(chatName);
                chatInfo.setId(id);
                chatInfo.setTopChat(isTopChat);
                chatInfo.setType(type);
                ChatActivity.start(KeFuMessgaeListActivity.this, chatInfo, 0);
            }
        });

    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
