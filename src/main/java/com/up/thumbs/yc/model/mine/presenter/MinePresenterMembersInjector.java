/*
 * Fills the four shared members of a MinePresenter through static setters that assign its fields
 * directly; the factory calls them in sequence after construction. The injectMembers override
 * always throws, so it cannot be used in their place.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
    @Override
    public void injectMembers(MinePresenter instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Direct assignment with no null check; a null value simply clears the field.
     */
    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(MinePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MinePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
