/*
 * Assembles LoginPresenter for injection. get() builds the presenter from the model and view
 * providers through newInstance, then sets errorHandler, application, loader and appManager
 * through LoginPresenterMembersInjector. The presenter's constructor therefore runs while those
 * four fields are still null. create() is a static shorthand for the constructor.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.entry.contract.LoginModelContract;
import com.up.thumbs.yc.model.entry.contract.LoginView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements dagger.internal.Factory<LoginPresenter> {
    /**
     * The six providers are stored unresolved, and none is queried before get() runs.
     */
    private final Provider<LoginModelContract> modelProvider;
    private  final Provider<LoginView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> loaderProvider;
    private final Provider<AppManager> appManagerProvider;


    /**
     * The argument order, with model and view first followed by the four field dependencies, is
     * the same in create(), so both must change together.
     */
    public LoginPresenterFactory(Provider<LoginModelContract> modelProvider, Provider<LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> loaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.loaderProvider = loaderProvider;
        this.appManagerProvider = appManagerProvider;

    }

    @Override
    public LoginPresenter get() {

        // The model and view are needed by the constructor and so are fetched first. The field
        // setters can run only once an instance exists.
        LoginPresenter presenter = newInstance(modelProvider.get(),viewProvider.get());
        // Each of the six providers is asked once per get() call. Two calls therefore give two
        // presenters whose shared objects depend on the providers.
        LoginPresenterMembersInjector.injectErrorHandler(presenter,errorHandlerProvider.get());
        LoginPresenterMembersInjector.injectApplication(presenter,applicationProvider.get());
        LoginPresenterMembersInjector.injectLoader(presenter,loaderProvider.get());
        LoginPresenterMembersInjector.injectAppManager(presenter,appManagerProvider.get());
        return presenter;
    }

    public static LoginPresenterFactory create(Provider<LoginModelContract> modelProvider, Provider<LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> loaderProvider, Provider<AppManager> appManagerProvider){
        return new LoginPresenterFactory(modelProvider,viewProvider,errorHandlerProvider,applicationProvider,loaderProvider,appManagerProvider);
    }

    /**
     * A static constructor wrapper with no field injection. Presenters made this way have all four
     * injected fields null until the setters are called.
     */
    public static LoginPresenter newInstance(LoginModelContract model, LoginView view){
        return new LoginPresenter(model,view);
    }
}
