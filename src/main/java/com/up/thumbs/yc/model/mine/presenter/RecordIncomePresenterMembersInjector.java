/*
 * Sets the four shared members of a RecordIncomePresenter one at a time through static setters
 * that assign its fields; the factory calls them after construction. The injectMembers override
 * always throws, so callers must use the static setters instead.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordIncomePresenterMembersInjector implements MembersInjector<RecordIncomePresenter> {
    @Override
    public void injectMembers(RecordIncomePresenter instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Assigns directly without checking, so a null argument clears the handler.
     */
    public static void injectErrorHandler(RecordIncomePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(RecordIncomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RecordIncomePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RecordIncomePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
