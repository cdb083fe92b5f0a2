/*
 * Creates the presenter for the amount-of-records screen from a user-account model and view. get()
 * first builds the presenter with those two constructor arguments. It then sets the error handler,
 * application, image loader and app manager through the static setters of
 * AmountOfRecordsPresenterMembersInjector. create() and the public constructor only store the six
 * providers, so no dependency is resolved until get() runs.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.UserAccountModel;
import com.up.thumbs.yc.model.contract2.UserAccountView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AmountOfRecordsPresenterFactory implements dagger.internal.Factory<AmountOfRecordsPresenter> {
    /**
     * The six providers are held for the factory's whole life and asked again on every get(), so
     * whether two calls share a model or view depends on how those providers are scoped.
     */
    private final Provider<UserAccountModel> modelProvider;
    private final Provider<UserAccountView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AmountOfRecordsPresenterFactory(Provider<UserAccountModel> modelProvider, Provider<UserAccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point with the same effect as the constructor; it resolves nothing and adds no
     * caching.
     */
    public static AmountOfRecordsPresenterFactory create(Provider<UserAccountModel> modelProvider, Provider<UserAccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AmountOfRecordsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Passes only the model and view to the constructor; the four injected members stay null until
     * the injector setters assign them.
     */
    public static AmountOfRecordsPresenter newInstance(UserAccountModel model, UserAccountView rootView) {
        return new AmountOfRecordsPresenter(model, rootView);
    }

    @Override
    public AmountOfRecordsPresenter get() {
        AmountOfRecordsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // These setters must run after newInstance because they assign fields on an existing
        // object; a presenter returned without them keeps a null error handler, application, image
        // loader and app manager.
        AmountOfRecordsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AmountOfRecordsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AmountOfRecordsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AmountOfRecordsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
