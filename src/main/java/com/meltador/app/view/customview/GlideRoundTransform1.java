/*
 * Rounds a bitmap's corners by a fixed pixel radius without cropping or resizing it. Equality,
 * hash and disk-cache key all depend on the radius, so Glide can reuse cached results for the same
 * radius.
 */
package com.meltador.app.view.customview;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds a picture's corners by the given radius in pixels.
 */
public class GlideRoundTransform1 extends BitmapTransformation {
    private static final String ID = "com.meltador.app.view.customview.GlideRoundTransform1";
    private final int radius;

    public GlideRoundTransform1(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used: the bitmap keeps its own size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same radius count as the same transformation for Glide's cache.
        return o instanceof GlideRoundTransform1 && ((GlideRoundTransform1) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key is the ID text followed by the radius digits: radius 12 appends "12".
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
