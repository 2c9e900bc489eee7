package com.meltador.app.view.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup over a screen whose content is a layout: set the listener, then the content layout (the
 * listener wires its views), then show it. PopWindowUtil, PopWindowUtil1 and PopWindowUtils are
 * this popup with their own width, focus and ways to show.
 */
public abstract class ContentPopup<P extends ContentPopup<P>> extends PopupWindow {
    private final Activity activity;
    private Wiring<P> contentViewListener;

    /** Wires the content layout's views once it is set. */
    public interface Wiring<P> {
        void getContentView(View contentView, P popWindow);
    }

    protected ContentPopup(Activity activity, int width, boolean focusable) {
        super(activity);
        this.activity = activity;
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(focusable);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public P setOnViewClickListener(Wiring<P> listener) {
        this.contentViewListener = listener;
        return self();
    }

    /** Inflates the layout as the popup's content and hands it to the listener. */
    public P setConView(int layoutRes) {
        View contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        setContentView(contentView);
        if (contentViewListener != null) {
            contentViewListener.getContentView(contentView, self());
        }
        return self();
    }

    @SuppressWarnings("unchecked")
    private P self() {
        return (P) this;
    }
}
