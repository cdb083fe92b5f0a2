/*
 * Supplies one shared ImageEngine object for the picture selector; getInstance always returns the
 * same eagerly created instance.
 */
package com.up.thumbs.yc.app.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image engine, one for the app.
 */
public class GlideImageEngine implements ImageEngine {
    private static final GlideImageEngine INSTANCE = new GlideImageEngine();

    public static GlideImageEngine getInstance() {
        return INSTANCE;
    }
}
