/* Stand-in for the chat UI kit's title bar contract (see component/TitleBarLayout.java). */
package com.tencent.qcloud.tim.uikit.base;

import android.widget.ImageView;
import android.widget.TextView;

public interface ITitleBarLayout {
    /** Where a title text goes. */
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }

    void setTitle(String title, POSITION position);

    ImageView getLeftIcon();

    TextView getMiddleTitle();

    ImageView getRightIcon();
}
