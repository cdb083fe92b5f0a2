/*
 * Sets the four shared members of a ChangeNamePresenter one field at a time through static setters
 * that the factory calls after construction. The injectMembers override always throws, so only the
 * static setters can fill these fields.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeNamePresenterMembersInjector implements MembersInjector<ChangeNamePresenter> {
    @Override
    public void injectMembers(ChangeNamePresenter instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the field directly with no check, so a null argument leaves the presenter without an
     * error handler.
     */
    public static void injectErrorHandler(ChangeNamePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(ChangeNamePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ChangeNamePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ChangeNamePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
