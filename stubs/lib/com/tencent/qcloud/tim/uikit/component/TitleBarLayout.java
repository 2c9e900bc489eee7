/*
 * Stand-in for the chat UI kit (com.tencent.qcloud.tim.uikit), which is not served: the title bar
 * of its chat and conversation screens, a left icon, a middle title and a right icon built in code.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final ImageView leftIcon;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        leftIcon = new ImageView(context);
        addView(leftIcon, new LayoutParams(size, size));
        leftTitle = new TextView(context);
        addView(leftTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextColor(Color.BLACK);
        addView(middleTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        rightTitle = new TextView(context);
        addView(rightTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rightIcon = new ImageView(context);
        addView(rightIcon, new LayoutParams(size, size));
    }

    @Override
    public void setTitle(String title, POSITION position) {
        if (position == POSITION.LEFT) {
            leftTitle.setText(title);
        } else if (position == POSITION.RIGHT) {
            rightTitle.setText(title);
        } else {
            middleTitle.setText(title);
        }
    }

    @Override
    public ImageView getLeftIcon() {
        return leftIcon;
    }

    @Override
    public TextView getMiddleTitle() {
        return middleTitle;
    }

    @Override
    public ImageView getRightIcon() {
        return rightIcon;
    }
}
