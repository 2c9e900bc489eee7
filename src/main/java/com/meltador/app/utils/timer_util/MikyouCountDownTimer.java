package com.meltador.app.utils.timer_util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * A count-down shown in a TextView: the time left in a pattern such as "dd天HH时mm分" or
 * "HH:mm:ss" (dd days, HH hours, mm minutes, ss seconds), the digits in the timer colour and the
 * text between them in the gap colour. The setters chain; getmDateTv() starts the count-down.
 */
public class MikyouCountDownTimer extends CountDownTimer {
    private final Context context;
    private final String format;
    private final int drawableRes;
    private final TextView mDateTv;
    private long left;
    private int textColor = Color.WHITE;
    private int gapColor = Color.BLACK;
    private boolean started;

    public MikyouCountDownTimer(Context context, long millis, String format, int drawableRes, TextView textView) {
        super(millis, 1000);
        this.context = context;
        this.format = format;
        this.drawableRes = drawableRes;
        this.mDateTv = textView;
        this.left = millis;
    }

    public MikyouCountDownTimer setTimerPadding(int left, int top, int right, int bottom) {
        mDateTv.setPadding(left, top, right, bottom);
        return this;
    }

    public MikyouCountDownTimer setTimerTextColor(int color) {
        textColor = color;
        return this;
    }

    /** The text size in pixels. */
    public MikyouCountDownTimer setTimerTextSize(int size) {
        mDateTv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public MikyouCountDownTimer setTimerGapColor(int color) {
        gapColor = color;
        return this;
    }

    /** Shows the time left and starts counting down; returns the TextView it writes to. */
    public TextView getmDateTv() {
        if (drawableRes != 0) {
            mDateTv.setBackgroundResource(drawableRes);
        }
        show();
        if (!started && left > 0) {
            started = true;
            start();
        }
        return mDateTv;
    }

    public void cancelTimer() {
        cancel();
        started = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        left = millisUntilFinished;
        show();
    }

    @Override
    public void onFinish() {
        left = 0;
        show();
    }

    private void show() {
        String text = TimerUtils.format(Math.max(0, left), format);
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            int color = Character.isDigit(text.charAt(i)) ? textColor : gapColor;
            span.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mDateTv.setText(span);
    }
}
