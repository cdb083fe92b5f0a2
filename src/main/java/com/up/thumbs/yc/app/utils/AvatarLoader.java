/*
 * Loads a user's avatar into an ImageView through Glide, with the app's default head drawable as
 * fallback.
 */
package com.up.thumbs.yc.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.up.thumbs.yc.R;

public class AvatarLoader {
    /**
     * The default head shows while loading and for a missing or broken URL.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load stops when
        // its owner is destroyed.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_default_header)
                .error(R.drawable.ic_default_header)
                .into(imageView);
    }
}
