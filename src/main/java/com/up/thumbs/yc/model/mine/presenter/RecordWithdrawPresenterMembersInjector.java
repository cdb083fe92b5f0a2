/*
 * Assigns the four shared members of a RecordWithdrawPresenter through static setters that write
 * its fields directly; the factory calls them one by one after construction. The injectMembers
 * override always throws, so those setters are the only way these fields get filled.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordWithdrawPresenterMembersInjector implements MembersInjector<RecordWithdrawPresenter> {
    @Override
    public void injectMembers(RecordWithdrawPresenter instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Plain assignment with no check; null is stored as given.
     */
    public static void injectErrorHandler(RecordWithdrawPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(RecordWithdrawPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RecordWithdrawPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RecordWithdrawPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
