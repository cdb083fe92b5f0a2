// Stand-in for MVPArms (com.jess.arms): image loader front, holding the configured strategy.
package com.jess.arms.http.imageloader;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

public final class ImageLoader {
    private final GlideImageLoaderStrategy strategy;

    /**
     * The loader only holds its strategy here, while MVPArms's ImageLoader also loads and clears
     * images through it.
     */
    public ImageLoader(GlideImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }
}
