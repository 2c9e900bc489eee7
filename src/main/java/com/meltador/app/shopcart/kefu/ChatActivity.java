/*
 * Hosts a one-to-one chat screen built on the TIM UIKit ChatLayout. The start methods pack the
 * ChatInfo, a source type and optionally a product card into the intent, and onCreate unpacks
 * them. onCreate then styles the bubbles, input bar and title bar, and registers CustomMessageDraw
 * to render custom messages. When the source type is 1, the product card is turned into JSON and
 * sent once as a custom message. CustomMessageDraw parses that same JSON back into a card when the
 * message is drawn.
 */
package com.meltador.app.shopcart.kefu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.utils.StatusBarUtil;
import com.meltador.app.view.customview.signseekbar.SignUtils;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class ChatActivity extends BaseActivity {
    /**
     * Intent extra keys written by start and read in onCreate, so both sides must use the same
     * names.
     */
    public static String CHAT_INFO = "chatinfo";
    public static String FROMTYPE = "fromtype";
    public static String ITEMDATA = "itemsBean";
    ChatLayout mChatLayout;
    ChatInfo mChatInfo;
    MessageLayout mMessageLayout;
    TitleBarLayout mTitleBarLayout;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Holds -1 when the extra is missing; only the value 1 makes onCreate send the product card.
     */
    int fromType = -1;
    private CustomMsgBean itemsBeanData;
    private InputLayout mInputLayout;



    /**
     * Use this overload with fromType 1 to have the given card sent as soon as the chat opens.
     */
    public static void start(Activity activity, ChatInfo chatInfo,int fromType,CustomMsgBean itemsBean) {
        Intent intent = new Intent();
        intent.putExtra(CHAT_INFO, chatInfo);
        intent.putExtra(FROMTYPE,fromType);
        intent.putExtra(ITEMDATA,itemsBean);
        ActivityUtils.push(activity, ChatActivity.class, intent);
    }

    /**
     * Opens the chat without a product card extra.
     */
    public static void start(Activity activity, ChatInfo chatInfo,int fromType) {
        Intent intent = new Intent();
        intent.putExtra(CHAT_INFO, chatInfo);
        intent.putExtra(FROMTYPE,fromType);
        ActivityUtils.push(activity, ChatActivity.class, intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // A ChatInfo must be in the intent, because onCreate later calls mChatInfo.getChatName().
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra(CHAT_INFO);
        fromType = getIntent().getIntExtra(FROMTYPE,-1);
        mChatLayout = (ChatLayout) findViewById(R.id.chat_layout);
        mMessageLayout =  mChatLayout.getMessageLayout();
        // Reads the title bar from mChatLayout, so it has to run after the findViewById above.
        initTitbar();
        // The layout's defaults are set up first; the bubble, font and input settings below are
        // applied after them.
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(mChatInfo);
        // config params
        // 消息列表
        mMessageLayout.setRightBubble(this.getResources().getDrawable(R.drawable.bg_im_message2));
        mMessageLayout.setRightChatContentFontColor(this.getResources().getColor(R.color.white));
        mMessageLayout.setLeftBubble(this.getResources().getDrawable(R.drawable.bg_im_message1));
        mMessageLayout.setLeftChatContentFontColor(this.getResources().getColor(R.color.black));
        mInputLayout = mChatLayout.getInputLayout();
        // 发送按钮背景
        TextView sendBtn = mInputLayout.findViewById(R.id.send_btn);

        sendBtn.setBackgroundResource(R.drawable.bg_guoxiaoquan_phone1);
        mInputLayout.disableEmojiInput(true);

        String chatTitle = mChatInfo.getChatName();
        titleName.setText(chatTitle);

        // Every custom message in this list is drawn by CustomMessageDraw, which expects the JSON
        // of a CustomMsgBean.
        mMessageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(this));


        // The card is serialized and sent only on the first onCreate. A recreated activity reuses
        // the same intent but has saved state, so it does not send the card again.
        if(fromType ==1 && savedInstanceState == null){
            itemsBeanData = (CustomMsgBean) getIntent().getSerializableExtra(ITEMDATA);
            sendCustomMsg();
        }
    }

    /**
     * Sizes the UIKit title bar to 46dp plus the status bar height, with top padding equal to the
     * status bar height, so its content sits below the status bar. For example, a 72px status bar
     * at 3x density gives 138 + 72 = 210px. The bar is then hidden, so the activity's own
     * title_name and ic_back views are what the user sees.
     */
    public void initTitbar(){
        mTitleBarLayout = mChatLayout.getTitleBar();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mTitleBarLayout.getLayoutParams();
        layoutParams.height = SignUtils.dp2px(46) + statusBarHeight;

        mTitleBarLayout.setLayoutParams(layoutParams);
        mTitleBarLayout.setPadding(0,statusBarHeight,0,0);
        mTitleBarLayout.setBackgroundResource(R.drawable.btn_gradient_green_color_bg_1);
        ImageView ivBack = mTitleBarLayout.getLeftIcon();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        ivBack.setBackgroundResource(R.mipmap.baijiantou);
        TextView textView = mTitleBarLayout.getMiddleTitle();
        // -1 is 0xFFFFFFFF, opaque white.
        textView.setTextColor(-1);

        ImageView rightIcon = mTitleBarLayout.getRightIcon();
        rightIcon.setVisibility(View.GONE);
        mTitleBarLayout.setVisibility(View.GONE);
    }

    /**
     * 发送自定义消息
     */
    public void sendCustomMsg(){

        // Gson writes the bean's string fields as JSON keys; CustomMessageDraw reads the same keys
        // back when rendering the message.
        String json = new Gson().toJson(itemsBeanData);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(json);
        mChatLayout.sendMessage(info, false);
    }


    /**
     * This is the activity's own back button, separate from the icon on the hidden UIKit title
     * bar.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {

        finish();
    }
}
