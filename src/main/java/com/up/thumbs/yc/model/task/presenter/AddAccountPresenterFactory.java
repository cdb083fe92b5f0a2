/*
 * Builds AddAccountPresenter objects for Dagger. The factory keeps one Provider per dependency.
 * Each get() call pulls the model and view into the constructor, then fills the four field
 * dependencies through AddAccountPresenterMembersInjector. The providers are fixed when the
 * factory is built, so every get() asks each provider again and returns a new presenter. Whether
 * the pulled dependencies are shared depends on how those providers are scoped.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAccountPresenterFactory implements dagger.internal.Factory<AddAccountPresenter> {
    /**
     * These two supply the constructor arguments; the four providers below only feed field
     * injection after construction.
     */
    private final Provider<BaseModelContract> modelProvider;
    private final Provider<BaseViewContract> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AddAccountPresenterFactory(
            Provider<BaseModelContract> modelProvider, Provider<BaseViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static twin of the constructor, taking the same six providers in the same order.
     */
    public static AddAccountPresenterFactory create(
            Provider<BaseModelContract> modelProvider, Provider<BaseViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AddAccountPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs the presenter with only its model and view, so the error handler, application,
     * image loader and app manager stay null until the injector setters run, as they do in get().
     */
    public static AddAccountPresenter newInstance(BaseModelContract model, BaseViewContract rootView) {
        return new AddAccountPresenter(model, rootView);
    }

    @Override
    public AddAccountPresenter get() {
        // Construction has to come first because each setter writes into an existing instance.
        AddAccountPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        AddAccountPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AddAccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AddAccountPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AddAccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
