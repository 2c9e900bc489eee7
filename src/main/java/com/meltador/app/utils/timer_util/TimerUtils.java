package com.meltador.app.utils.timer_util;

import android.content.Context;
import android.widget.TextView;

/**
 * Count-downs and time spans for sale, group-buy and payment deadlines.
 */
public class TimerUtils {

    /**
     * A count-down of millis in the TextView, in the pattern format (see MikyouCountDownTimer),
     * over the background drawableRes. type is the caller's kind of timer (0 a screen, 1 a list
     * row); both count the same way.
     */
    public static MikyouCountDownTimer getTimer(int type, Context context, long millis, String format, int drawableRes, TextView textView) {
        return new MikyouCountDownTimer(context, millis, format, drawableRes, textView);
    }

    /** The time from now until endSeconds (seconds since the epoch), as "1天2小时3分"; "0分" once past. */
    public static String getDatePoor(long endSeconds) {
        long left = Math.max(0, endSeconds - System.currentTimeMillis() / 1000);
        long day = left / 86400;
        long hour = left % 86400 / 3600;
        long min = left % 3600 / 60;
        return (day > 0 ? day + "天" : "") + (day > 0 || hour > 0 ? hour + "小时" : "") + min + "分";
    }

    /** Fills the pattern's dd, HH, mm and ss with the parts of millis, two digits each. */
    static String format(long millis, String format) {
        long seconds = millis / 1000;
        boolean days = format.contains("dd");
        long hours = days ? seconds % 86400 / 3600 : seconds / 3600;
        boolean hasHours = format.contains("HH");
        long minutes = hasHours || days ? seconds % 3600 / 60 : seconds / 60;
        return format.replace("dd", two(seconds / 86400)).replace("HH", two(hours))
                .replace("mm", two(minutes)).replace("ss", two(seconds % 60));
    }

    private static String two(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
