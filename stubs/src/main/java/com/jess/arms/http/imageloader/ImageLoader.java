// Stand-in for MVPArms (com.jess.arms): image loader front, holding the configured strategy.
package com.jess.arms.http.imageloader;

import com.jess.arms.http.imageloader.glide.c;

public final class ImageLoader {
    private final c strategy;

    public ImageLoader(c strategy) {
        this.strategy = strategy;
    }
}
