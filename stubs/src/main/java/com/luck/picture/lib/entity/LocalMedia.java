// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia): one picked image and the files made from it.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private String cutPath;
    private String compressPath;
    private String androidQToPath;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** The picked content uri. */
    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The app's own copy of the picked file, set when neither crop nor compression made one. */
    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }
}
