/*
 * Offers one static setter per SettingPresenter dependency: error handler, application, image
 * loader and app manager. The setters are independent and may be called in any order.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets SettingPresenter's fields directly; the factory's get() calls the static injectors.
 */
public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
    @Override
    public void injectMembers(SettingPresenter instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * These direct field writes need the fields to be visible from this package, so making them
     * private breaks compilation here. No null check is done, so a null argument is stored as is.
     */
    public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
