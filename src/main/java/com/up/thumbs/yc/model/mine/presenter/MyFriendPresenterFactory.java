/*
 * Creates the presenter for the friend-list screen from a friend-list model and view. get()
 * resolves those two providers, constructs the presenter through newInstance, then sets the error
 * handler, application, image loader and app manager through MyFriendPresenterMembersInjector's
 * static setters. The providers are stored once and read again on every get() call.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.FriendListModel;
import com.up.thumbs.yc.model.contract2.FriendListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFriendPresenterFactory implements dagger.internal.Factory<MyFriendPresenter> {
    /**
     * Re-queried on every get(), so whether a new presenter shares its model or view with an
     * earlier one depends on the providers' scoping.
     */
    private final Provider<FriendListModel> modelProvider;
    private final Provider<FriendListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyFriendPresenterFactory(Provider<FriendListModel> modelProvider, Provider<FriendListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Has the same result as the constructor; nothing is resolved until get().
     */
    public static MyFriendPresenterFactory create(Provider<FriendListModel> modelProvider, Provider<FriendListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyFriendPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Receives only the constructor arguments; the four members set by the injector are still null
     * on return.
     */
    public static MyFriendPresenter newInstance(FriendListModel model, FriendListView rootView) {
        return new MyFriendPresenter(model, rootView);
    }

    @Override
    public MyFriendPresenter get() {
        MyFriendPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // Runs after construction because these setters write fields on the instance; without them
        // those fields stay null.
        MyFriendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyFriendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyFriendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyFriendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
