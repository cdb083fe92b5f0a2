// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelectionModel): the picker's options. forResult starts the
// system picker (ACTION_GET_CONTENT) for result; each picked image is then copied into the cache folder, cut to a centred
// square when cropping is on and saved as JPEG at the given quality when compression is on and the file is larger than
// the minimum size (KB).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectionModel {
    private final Activity activity;
    private final Context context;
    private final int mimeType;
    private boolean multiple = true;
    private boolean gif = true;
    private boolean enableCrop;
    private boolean compress;
    private int minimumCompressSize;
    private int compressQuality = 100;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.mimeType = mimeType;
    }

    /** The system picker draws its own images. */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    /** The system picker speaks the system's language. */
    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    /** 1 picks one image, 2 several. */
    public PictureSelectionModel selectionMode(int mode) {
        multiple = mode == 2;
        return this;
    }

    /** The system picker offers no camera tile. */
    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    /** Dims the crop view outside a circle; there is no crop view here. */
    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        compressQuality = quality;
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        if (mimeType == PictureMimeType.ofImage() && !gif) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
        }
        PictureSelector.lastModel = this;
        activity.startActivityForResult(intent, requestCode);
    }

    LocalMedia process(Uri uri) {
        LocalMedia media = new LocalMedia(uri.toString());
        File dir = PictureFileUtils.getCacheDir(context);
        String name = "IMG_" + System.nanoTime();
        try {
            File file = new File(dir, name);
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            File current = file;
            // Cuts the square without asking the user, where PictureSelector opens its crop screen
            // to frame the image.
            if (enableCrop) {
                Bitmap bitmap = BitmapFactory.decodeFile(current.getPath());
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                current = save(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side),
                        100, new File(dir, name + "_cut.jpg"));
                media.setCutPath(current.getPath());
            }
            if (compress) {
                if (current.length() > minimumCompressSize * 1024L) {
                    current = save(BitmapFactory.decodeFile(current.getPath()), compressQuality, new File(dir, name + "_compress.jpg"));
                }
                media.setCompressPath(current.getPath());
            }
            // Set on every Android version here, while PictureSelector fills androidQToPath only
            // on Android 10 and later.
            if (current == file) media.setAndroidQToPath(file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return media;
    }

    private static File save(Bitmap bitmap, int quality, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }
}
