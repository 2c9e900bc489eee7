package com.meltador.app.view.customview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A popup that shows a layout at the bottom of the screen. The caller wires the layout's views in
 * ContentView.getContentView once the layout is set.
 */
public class PopWindowUtil extends ContentPopup<PopWindowUtil> {

    public interface ContentView extends Wiring<PopWindowUtil> {
    }

    public PopWindowUtil(Activity activity) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, false);
    }

    /** A popup sized to its content that may take focus, shown with the given animation style. */
    public PopWindowUtil(Activity activity, boolean focusable, int animationStyle) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        setAnimationStyle(animationStyle);
    }

    public void showInBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showDropDown(View anchor) {
        showAsDropDown(anchor);
    }
}
