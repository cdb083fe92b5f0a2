/*
 * Creates the presenter for the change-name screen, wiring a user-info model and a success view
 * through the constructor. get() resolves the model and view, builds the presenter through
 * newInstance, then sets the error handler, application, image loader and app manager with the
 * static setters of ChangeNamePresenterMembersInjector. The providers are only stored at
 * construction and read again on each get() call.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.SuccessView;
import com.up.thumbs.yc.model.contract2.UserInfoModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeNamePresenterFactory implements dagger.internal.Factory<ChangeNamePresenter> {
    /**
     * Each provider is asked for its value on every get(), so sharing between presenters depends
     * on the providers' own scoping, not on this factory.
     */
    private final Provider<UserInfoModel> modelProvider;
    private final Provider<SuccessView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ChangeNamePresenterFactory(Provider<UserInfoModel> modelProvider, Provider<SuccessView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to calling the constructor; no provider is resolved here.
     */
    public static ChangeNamePresenterFactory create(Provider<UserInfoModel> modelProvider, Provider<SuccessView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ChangeNamePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the model and view reach the constructor; the other four members are still null when
     * this returns.
     */
    public static ChangeNamePresenter newInstance(UserInfoModel model, SuccessView rootView) {
        return new ChangeNamePresenter(model, rootView);
    }

    @Override
    public ChangeNamePresenter get() {
        ChangeNamePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // Field setters run after construction because they write into the new instance; skipping
        // them leaves those members null.
        ChangeNamePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ChangeNamePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ChangeNamePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChangeNamePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
