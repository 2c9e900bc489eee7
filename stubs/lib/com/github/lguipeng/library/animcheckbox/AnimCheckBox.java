/*
 * Stand-in for AnimCheckBox (com.github.lguipeng.library.animcheckbox), whose coordinate is
 * unknown: a round check box drawn in code (a ring, filled with a tick when checked); a click
 * toggles it.
 */
package com.github.lguipeng.library.animcheckbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class AnimCheckBox extends View implements Checkable {
    private boolean checked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimCheckBox(Context context) {
        this(context, null);
    }

    public AnimCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Redraws straight away with no animation, unlike the library's box, which animates its ring
     * and tick when the state changes.
     */
    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = Math.max(2, size / 12);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - stroke;
        paint.setStrokeWidth(stroke);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(checked ? Color.rgb(0xF0, 0x3C, 0x3C) : Color.GRAY);
        canvas.drawCircle(cx, cy, r, paint);
        if (checked) {
            Path tick = new Path();
            tick.moveTo(cx - r / 2, cy);
            tick.lineTo(cx - r / 8, cy + r / 3);
            tick.lineTo(cx + r / 2, cy - r / 3);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawPath(tick, paint);
        }
    }
}
