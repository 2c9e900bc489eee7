/*
 * Stand-in for PictureSelector 2's PictureSelectionModel (com.luck.picture.lib), which no registry
 * serves: the options of one pick, handed to PicturePickActivity by forResult. previewImage,
 * isZoomAnim and sizeMultiplier only tuned the real gallery's looks and are accepted as they are.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectionModel {
    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, PicturePickActivity.class)
                .putExtra(PicturePickActivity.CAMERA, camera);
    }

    /** 1 = one picture, 2 = several. */
    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(PicturePickActivity.MODE, mode);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        intent.putExtra(PicturePickActivity.SPAN, count);
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    /** Whether the gallery offers a "拍照" tile too. */
    public PictureSelectionModel isCamera(boolean show) {
        intent.putExtra(PicturePickActivity.SHOW_CAMERA, show);
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoom) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        intent.putExtra(PicturePickActivity.CROP, crop);
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        intent.putExtra(PicturePickActivity.ASPECT_X, x).putExtra(PicturePickActivity.ASPECT_Y, y);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(PicturePickActivity.COMPRESS, compress);
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
