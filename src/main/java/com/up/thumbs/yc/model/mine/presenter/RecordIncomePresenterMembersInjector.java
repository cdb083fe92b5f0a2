package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns directly to RecordIncomePresenter fields, which must therefore stay non-private and
 * visible within this package.
 */
public final class RecordIncomePresenterMembersInjector implements MembersInjector<RecordIncomePresenter> {
    public static void injectErrorHandler(RecordIncomePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(RecordIncomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RecordIncomePresenter instance, b imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RecordIncomePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
