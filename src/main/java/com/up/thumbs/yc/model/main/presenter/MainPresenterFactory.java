/*
 * Assembles MainPresenter for injection. get() constructs it with the model and view providers
 * through newInstance, then fills errorHandler, application, loader and appManager through
 * MainPresenterMembersInjector. Those four fields are therefore still null inside the presenter's
 * constructor. create() just forwards to the constructor.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.entry.contract.MainModelContract;
import com.up.thumbs.yc.model.entry.contract.MainView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements dagger.internal.Factory<MainPresenter> {
    /**
     * The providers are kept unresolved, and nothing is fetched until get() is called.
     */
    private final Provider<MainModelContract> modelProvider;
    private  final Provider<MainView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> loaderProvider;
    private final Provider<AppManager> appManagerProvider;


    /**
     * create() uses the same six-argument order as this constructor, so changing one means
     * changing the other.
     */
    public MainPresenterFactory(Provider<MainModelContract> modelProvider, Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> loaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.loaderProvider = loaderProvider;
        this.appManagerProvider = appManagerProvider;

    }


    @Override
    public MainPresenter get() {
        // The constructor arguments are resolved first because the presenter must exist before the
        // field setters can write into it.
        MainPresenter presenter = newInstance(modelProvider.get(),viewProvider.get());
        // A fresh value is requested from each of the six providers on every get() call, so
        // repeated calls build separate presenters.
        MainPresenterMembersInjector.injectErrorHandler(presenter,errorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(presenter,applicationProvider.get());
        MainPresenterMembersInjector.injectLoader(presenter,loaderProvider.get());
        MainPresenterMembersInjector.injectAppManager(presenter,appManagerProvider.get());
        return presenter;
    }

    public static MainPresenterFactory create(Provider<MainModelContract> modelProvider, Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> loaderProvider, Provider<AppManager> appManagerProvider){
        return new MainPresenterFactory(modelProvider,viewProvider,errorHandlerProvider,applicationProvider,loaderProvider,appManagerProvider);
    }

    /**
     * A static constructor wrapper that skips field injection. Presenters made this way keep all
     * four injected fields null.
     */
    public static MainPresenter newInstance(MainModelContract model, MainView view){
        return new MainPresenter(model,view);
    }
}
