/*
 * Stand-in for StatusBarCompat (qiu.niorgai), which no registry serves: makes the status bar
 * translucent so the screen draws under it.
 */
package qiu.niorgai;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarCompat {
    public static void translucentStatusBar(Activity activity) {
        translucentStatusBar(activity, false);
    }

    /** hideStatusBarBackground: also drop the bar's own colour (left fully transparent). */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (hideStatusBarBackground) {
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
    }
}
