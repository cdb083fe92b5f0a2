// Stand-in for PictureSelector (com.luck.picture.lib.tools.PictureFileUtils): the cache folder of the picked files.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {

    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    /** Deletes the files made from picked media; only images are made. */
    public static void deleteCacheDirFile(Context context, int mimeType) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) return;
        for (File file : files) file.delete();
    }
}
