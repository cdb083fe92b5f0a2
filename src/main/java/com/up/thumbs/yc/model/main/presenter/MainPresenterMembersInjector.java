package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns MainPresenter's package-private fields directly, so it must share that package. Whatever
 * value is passed, null included, is stored as is.
 */
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {


    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectLoader(MainPresenter instance, com.jess.arms.b.e.b loader) {
        instance.loader = loader;
    }

    public static void injectAppManager(MainPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
