/*
 * Static setters that write MainPresenter's four package-visible injected fields.
 * MainPresenterFactory.get() calls all four right after newInstance.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {

    /**
     * This method is empty. Passing a MainPresenter here leaves its fields untouched, so only the
     * static setters fill them.
     */
    @Override
    public void injectMembers(MainPresenter instance) {
    }

    /**
     * This handler is handed to each ErrorHandleSubscriber that MainPresenter creates.
     */
    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * handleBackPress reads the exit toast string from this application, so it must be set before
     * any back press arrives.
     */
    public static void injectApplication(MainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectLoader(MainPresenter instance, ImageLoader loader) {
        instance.loader = loader;
    }

    public static void injectAppManager(MainPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
