/*
 * Assigns the four shared members of a MyFriendPresenter through static setters that write its
 * fields directly; the factory calls each after construction. The injectMembers override always
 * throws, so the fields can only be set through these static methods.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFriendPresenterMembersInjector implements MembersInjector<MyFriendPresenter> {
    @Override
    public void injectMembers(MyFriendPresenter instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * No null check: passing null leaves the presenter's error handler unset.
     */
    public static void injectErrorHandler(MyFriendPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(MyFriendPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyFriendPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyFriendPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
