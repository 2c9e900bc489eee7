/*
 * Stand-in for PictureSelector 2's PictureMimeType (com.luck.picture.lib), which no registry
 * serves: the kind of media to pick (images are all the app picks).
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
