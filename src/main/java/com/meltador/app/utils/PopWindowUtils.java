package com.meltador.app.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.meltador.app.view.customview.ContentPopup;

/**
 * A popup over a screen: set the listener, then the content layout (the listener wires its views),
 * then show it at the bottom, in the centre or below an anchor.
 */
public class PopWindowUtils extends ContentPopup<PopWindowUtils> {

    public PopWindowUtils(Activity activity) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, true);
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

    public interface ContentView extends Wiring<PopWindowUtils> {
    }
}
