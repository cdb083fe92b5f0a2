package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes directly into MyFriendPresenter fields, so they must stay non-private and the presenter
 * must stay in this package.
 */
public final class MyFriendPresenterMembersInjector implements MembersInjector<MyFriendPresenter> {
    public static void injectErrorHandler(MyFriendPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(MyFriendPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyFriendPresenter instance, b imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyFriendPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
