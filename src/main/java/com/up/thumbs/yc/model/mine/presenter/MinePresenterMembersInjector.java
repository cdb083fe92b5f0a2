package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MinePresenter fields directly, so they must stay non-private and the presenter must share
 * this package.
 */
public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(MinePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MinePresenter instance, b imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MinePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
