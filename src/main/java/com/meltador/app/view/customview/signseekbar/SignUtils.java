package com.meltador.app.view.customview.signseekbar;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit conversions for custom views, by the screen's display metrics.
 */
public class SignUtils {

    public static int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
