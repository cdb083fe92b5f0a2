/*
 * Writes the four field dependencies of AddAccountPresenter straight into its package-private
 * fields, one static setter per field. This lets a caller such as the factory inject each value
 * right after building the presenter.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAccountPresenterMembersInjector implements MembersInjector<AddAccountPresenter> {

    @Override
    public void injectMembers(AddAccountPresenter instance) {
    }


    /**
     * Stores the given object itself, so a later call replaces it; null is stored as given.
     */
    public static void injectErrorHandler(AddAccountPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(AddAccountPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(AddAccountPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(AddAccountPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
