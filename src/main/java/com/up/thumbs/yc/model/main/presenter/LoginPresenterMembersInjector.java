package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns LoginPresenter's package-private fields directly, so it must share that package.
 * Whatever value is passed, null included, is stored as is.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {


    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectLoader(LoginPresenter instance, com.jess.arms.b.e.b loader) {
        instance.loader = loader;
    }

    public static void injectAppManager(LoginPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
