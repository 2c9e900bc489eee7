package com.meltador.app.view.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-width popup that rises from the bottom of a screen (the share sheet): set the listener,
 * then the content layout (the listener wires its views), then show it.
 */
public class PopWindowUtil1 extends PopupWindow {
    private final Activity activity;
    private ContentView contentViewListener;

    public PopWindowUtil1(Activity activity) {
        super(activity);
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public PopWindowUtil1 setOnViewClickListener(ContentView listener) {
        this.contentViewListener = listener;
        return this;
    }

    /** Inflates the layout as the popup's content and hands it to the listener. */
    public PopWindowUtil1 setConView(int layoutRes) {
        View contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        setContentView(contentView);
        if (contentViewListener != null) {
            contentViewListener.getContentView(contentView, this);
        }
        return this;
    }

    public void showInBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface ContentView {
        void getContentView(View contentView, PopWindowUtil1 popWindow);
    }
}
