package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's full-screen player of a product video, kept in the video library's package: the
 * library's standard player.
 */
public class MyJzvdStd1 extends JzvdStd {

    public MyJzvdStd1(Context context) {
        super(context);
    }

    public MyJzvdStd1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
