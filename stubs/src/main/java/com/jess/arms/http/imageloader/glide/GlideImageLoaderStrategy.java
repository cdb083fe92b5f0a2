// Stand-in for MVPArms (com.jess.arms): the Glide image loading strategy.
package com.jess.arms.http.imageloader.glide;

public class GlideImageLoaderStrategy {
}
