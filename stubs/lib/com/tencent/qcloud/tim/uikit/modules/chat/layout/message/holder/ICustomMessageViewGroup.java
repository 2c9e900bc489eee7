/* Stand-in for the chat UI kit's slot of a custom message in the list (see ../MessageLayout.java). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
