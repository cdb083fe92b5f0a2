/*
 * Fills the four field dependencies of EarnMoneyPresenter by assigning each one directly to its
 * package-private field, one static method per field. The factory calls all four right after
 * constructing the presenter.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarnMoneyPresenterMembersInjector implements MembersInjector<EarnMoneyPresenter> {

    @Override
    public void injectMembers(EarnMoneyPresenter instance) {
    }


    /**
     * Plain assignment: the presenter keeps the very object passed in, and a later call overwrites
     * whatever handler it held before.
     */
    public static void injectErrorHandler(EarnMoneyPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(EarnMoneyPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(EarnMoneyPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(EarnMoneyPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
