/*
 * Assigns the four shared members of an AmountOfRecordsPresenter one at a time through static
 * setters that write its fields directly. The factory calls them right after construction. The
 * instance method injectMembers cannot be used for this, because it always throws.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AmountOfRecordsPresenterMembersInjector implements MembersInjector<AmountOfRecordsPresenter> {
    @Override
    public void injectMembers(AmountOfRecordsPresenter instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Plain field write with no null check, so passing null clears the handler.
     */
    public static void injectErrorHandler(AmountOfRecordsPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(AmountOfRecordsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AmountOfRecordsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AmountOfRecordsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
