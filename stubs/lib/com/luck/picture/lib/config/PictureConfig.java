/*
 * Stand-in for PictureSelector 2's PictureConfig (com.luck.picture.lib), which no registry serves:
 * the request code the app's screens use.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
