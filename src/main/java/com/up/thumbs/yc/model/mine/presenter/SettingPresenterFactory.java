/*
 * Creates SettingPresenter instances from a user-profile model and settings view. get() resolves
 * both from their providers and builds the presenter through newInstance. It then sets the error
 * handler, application, image loader and app manager through SettingPresenterMembersInjector's
 * static setters. The factory only stores its providers and resolves them on each get() call.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.SettingView;
import com.up.thumbs.yc.model.contract2.UserProfileModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements dagger.internal.Factory<SettingPresenter> {
    /**
     * Kept for the factory's lifetime and re-queried on every get(); how values are shared across
     * presenters depends on the providers' scoping.
     */
    private final Provider<UserProfileModel> modelProvider;
    private final Provider<SettingView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SettingPresenterFactory(Provider<UserProfileModel> modelProvider, Provider<SettingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor; it wraps the providers and resolves none of them.
     */
    public static SettingPresenterFactory create(Provider<UserProfileModel> modelProvider, Provider<SettingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the model and view reach the constructor; the error handler that logout and
     * uploadAvatar pass to their subscribers is still null here.
     */
    public static SettingPresenter newInstance(UserProfileModel model, SettingView rootView) {
        return new SettingPresenter(model, rootView);
    }

    @Override
    public SettingPresenter get() {
        SettingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // Runs after construction because it writes into the new instance; each of these four
        // lines draws a value from its provider per get() call.
        SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
