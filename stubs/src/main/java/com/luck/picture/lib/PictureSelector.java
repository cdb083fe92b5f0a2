// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector): opens the system picker; the picked images come
// back to the activity's onActivityResult, where obtainMultipleResult turns them into files as the options of the last
// forResult asked (see PictureSelectionModel).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    static PictureSelectionModel lastModel;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * Copies, crops and compresses each image here, on the caller's thread; PictureSelector only
     * reads the finished list from the intent.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || lastModel == null) return result;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int k = 0; k < clip.getItemCount(); k++) result.add(lastModel.process(clip.getItemAt(k).getUri()));
        } else if (data.getData() != null) {
            result.add(lastModel.process(data.getData()));
        }
        return result;
    }
}
