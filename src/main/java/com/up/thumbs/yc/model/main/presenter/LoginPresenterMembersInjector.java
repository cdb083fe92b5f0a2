/*
 * Static setters that write LoginPresenter's four package-visible injected fields one at a time.
 * LoginPresenterFactory.get() calls all four right after construction.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {

    /**
     * This method is empty. A LoginPresenter passed here keeps its fields as they were, so only
     * the static setters fill them.
     */
    @Override
    public void injectMembers(LoginPresenter instance) {
    }

    /**
     * This is the handler that every ErrorHandleSubscriber in LoginPresenter receives.
     */
    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * handleBackPress reads the exit toast text from this application, so it must be set before
     * the first back press.
     */
    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectLoader(LoginPresenter instance, ImageLoader loader) {
        instance.loader = loader;
    }

    public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
