package com.meltador.app.view.customview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup that shows a layout at the bottom of the screen. The caller wires the layout's views in
 * ContentView.getContentView once the layout is set.
 */
public class PopWindowUtil extends PopupWindow {
    private final Activity activity;
    private ContentView contentViewListener;

    public interface ContentView {
        void getContentView(View v, PopWindowUtil popWindow);
    }

    public PopWindowUtil(Activity activity) {
        super(activity);
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /** A popup sized to its content that may take focus, shown with the given animation style. */
    public PopWindowUtil(Activity activity, boolean focusable, int animationStyle) {
        this(activity);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(focusable);
        setAnimationStyle(animationStyle);
    }

    public PopWindowUtil setOnViewClickListener(ContentView listener) {
        this.contentViewListener = listener;
        return this;
    }

    public PopWindowUtil setConView(int layoutRes) {
        View view = LayoutInflater.from(activity).inflate(layoutRes, null);
        setContentView(view);
        if (contentViewListener != null) {
            contentViewListener.getContentView(view, this);
        }
        return this;
    }

    public void showInBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showDropDown(View anchor) {
        showAsDropDown(anchor);
    }
}
