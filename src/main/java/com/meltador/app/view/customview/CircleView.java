/*
 * Draws a grey ring on top of whatever image the ImageView shows, centred in the view and fitted
 * to its smaller side.
 */
package com.meltador.app.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A round choice mark: a grey ring, with the image (a tick) inside when one is set.
 */
public class CircleView extends ImageView {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        // The ring is 2 dp thick, so it looks the same on every screen density: at density 2 the
        // stroke is 4 px.
        ring.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ring.setColor(0xFFA8A8A8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the ring lies over it.
        super.onDraw(canvas);
        // The radius is inset by the whole stroke width: for a 48×40 view at density 2, r = 20 − 4
        // = 16.
        float r = Math.min(getWidth(), getHeight()) / 2f - ring.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, ring);
    }
}
