package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns straight to ChangeNamePresenter fields, which therefore must remain non-private and
 * reachable from this package.
 */
public final class ChangeNamePresenterMembersInjector implements MembersInjector<ChangeNamePresenter> {
    public static void injectErrorHandler(ChangeNamePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(ChangeNamePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ChangeNamePresenter instance, b imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ChangeNamePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
