package com.meltador.app.view.customview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A full-width popup that rises from the bottom of a screen (the share sheet): set the listener,
 * then the content layout (the listener wires its views), then show it.
 */
public class PopWindowUtil1 extends ContentPopup<PopWindowUtil1> {

    public PopWindowUtil1(Activity activity) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public void showInBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface ContentView extends Wiring<PopWindowUtil1> {
    }
}
