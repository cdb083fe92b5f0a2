/*
 * Creates EarnMoneyPresenter instances. The six providers are stored when the factory is built,
 * and each get() asks the model and view providers for the constructor arguments. It then asks the
 * other four for the error handler, application, image loader and app manager, which
 * EarnMoneyPresenterMembersInjector writes into the new presenter. Every get() returns a fresh
 * presenter, and whether its dependencies are shared is left to the providers' own scoping.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.EarnMoneyModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.EarnMoneyViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarnMoneyPresenterFactory implements dagger.internal.Factory<EarnMoneyPresenter> {
    /**
     * The model and view providers feed the constructor; the four below are used only for field
     * injection.
     */
    private final Provider<EarnMoneyModelContract> modelProvider;
    private final Provider<EarnMoneyViewContract> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public EarnMoneyPresenterFactory(
            Provider<EarnMoneyModelContract> modelProvider, Provider<EarnMoneyViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as calling the constructor with these six providers in this order.
     */
    public static EarnMoneyPresenterFactory create(
            Provider<EarnMoneyModelContract> modelProvider, Provider<EarnMoneyViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new EarnMoneyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter whose injected fields are still null; get() fills them, so any other
     * caller must apply the injector setters itself.
     */
    public static EarnMoneyPresenter newInstance(EarnMoneyModelContract earnMoneyModelContract, EarnMoneyViewContract earnMoneyViewContract) {
        return new EarnMoneyPresenter(earnMoneyModelContract, earnMoneyViewContract);
    }

    @Override
    public EarnMoneyPresenter get() {
        // The instance must exist before the setters can write to it, so construction comes first.
        EarnMoneyPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        EarnMoneyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        EarnMoneyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        EarnMoneyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        EarnMoneyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
