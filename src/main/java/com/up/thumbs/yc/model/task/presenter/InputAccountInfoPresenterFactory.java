/*
 * Produces InputAccountInfoPresenter objects, using AddAccountModelContract and
 * AddAccountViewContract as the model and view types. Each get() pulls the model and view from
 * their providers to build the presenter. It then pulls the error handler, application, image
 * loader and app manager and assigns them through InputAccountInfoPresenterMembersInjector. A new
 * presenter comes back from every get(), and sharing of the pulled dependencies depends on how the
 * providers are scoped.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InputAccountInfoPresenterFactory implements dagger.internal.Factory<InputAccountInfoPresenter> {
    /**
     * These are the constructor inputs; the next four providers only serve field injection.
     */
    private final Provider<AddAccountModelContract> modelProvider;
    private final Provider<AddAccountViewContract> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public InputAccountInfoPresenterFactory(
            Provider<AddAccountModelContract> modelProvider, Provider<AddAccountViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor, taking the same six providers in the same order.
     */
    public static InputAccountInfoPresenterFactory create(
            Provider<AddAccountModelContract> modelProvider, Provider<AddAccountViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new InputAccountInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter without field injection, so its error handler, application, image
     * loader and app manager are null until the injector setters run.
     */
    public static InputAccountInfoPresenter newInstance(AddAccountModelContract addAccountModelContract, AddAccountViewContract addAccountViewContract) {
        return new InputAccountInfoPresenter(addAccountModelContract, addAccountViewContract);
    }

    @Override
    public InputAccountInfoPresenter get() {
        // Construction must precede the setters, which write into the finished instance.
        InputAccountInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        InputAccountInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InputAccountInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        InputAccountInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        InputAccountInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
