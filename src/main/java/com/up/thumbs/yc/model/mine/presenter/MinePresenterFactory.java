/*
 * Creates the presenter for the mine screen from an account-label model and view. get() resolves
 * both from their providers, constructs the presenter through newInstance, then fills the error
 * handler, application, image loader and app manager through MinePresenterMembersInjector's static
 * setters. The factory stores the providers and resolves them again on each get() call.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.AccountLabelModel;
import com.up.thumbs.yc.model.contract2.AccountLabelView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements dagger.internal.Factory<MinePresenter> {
    /**
     * The providers are kept for the factory's lifetime; each get() re-queries them, so what is
     * shared between presenters depends on the providers' scoping.
     */
    private final Provider<AccountLabelModel> modelProvider;
    private final Provider<AccountLabelView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MinePresenterFactory(Provider<AccountLabelModel> modelProvider, Provider<AccountLabelView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor; it only wraps the providers and resolves nothing.
     */
    public static MinePresenterFactory create(Provider<AccountLabelModel> modelProvider, Provider<AccountLabelView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor injection covers just the model and view; the remaining members stay null here.
     */
    public static MinePresenter newInstance(AccountLabelModel model, AccountLabelView rootView) {
        return new MinePresenter(model, rootView);
    }

    @Override
    public MinePresenter get() {
        MinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // Setter order is free among these four, but all of them must follow newInstance, since
        // they assign fields on the built instance.
        MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
