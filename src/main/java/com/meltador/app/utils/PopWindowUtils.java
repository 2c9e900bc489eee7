package com.meltador.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup over a screen: set the listener, then the content layout (the listener wires its views),
 * then show it at the bottom, in the centre or below an anchor.
 */
public class PopWindowUtils extends PopupWindow {
    private final Activity activity;
    private ContentView contentViewListener;

    public PopWindowUtils(Activity activity) {
        super(activity);
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public PopWindowUtils setOnViewClickListener(ContentView listener) {
        this.contentViewListener = listener;
        return this;
    }

    /** Inflates the layout as the popup's content and hands it to the listener. */
    public PopWindowUtils setConView(int layoutRes) {
        View contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        setContentView(contentView);
        if (contentViewListener != null) {
            contentViewListener.getContentView(contentView, this);
        }
        return this;
    }

    public void setFocusables(boolean focusable) {
        setFocusable(focusable);
    }

    public void showInCenter(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showDropDown(View anchor) {
        showAsDropDown(anchor);
    }

    public interface ContentView {
        void getContentView(View contentView, PopWindowUtils popWindow);
    }
}
