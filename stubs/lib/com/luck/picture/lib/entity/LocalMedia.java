/*
 * Stand-in for PictureSelector 2's LocalMedia (com.luck.picture.lib), which no registry serves: one
 * picked picture: its file, and the cropped and compressed files made from it (null when the
 * picker was not asked to crop or compress).
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String cutPath;
    private final String compressPath;

    public LocalMedia(String path, String cutPath, String compressPath) {
        this.path = path;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
