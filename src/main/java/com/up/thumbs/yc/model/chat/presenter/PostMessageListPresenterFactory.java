/*
 * Creates PostMessageListPresenter objects on demand. The six providers captured in the
 * constructor are read on each get(): the PostMessageModel and PostMessageView become constructor
 * arguments, and the other four values are set through PostMessageListPresenterMembersInjector.
 * The static create() builds the factory. The static newInstance() is the shared constructor step,
 * and used alone it leaves the error handler, Application, image loader and AppManager for the
 * caller to set.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract.PostMessageModel;
import com.up.thumbs.yc.model.contract.PostMessageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostMessageListPresenterFactory implements Factory<PostMessageListPresenter> {
  private final Provider<PostMessageModel> postMessageListModelProvider;

  private final Provider<PostMessageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given and not resolved here, so nothing is fetched until get() is
   * called. A null provider shows up as a NullPointerException at that point.
   */
  public PostMessageListPresenterFactory(Provider<PostMessageModel> postMessageListModelProvider, Provider<PostMessageView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.postMessageListModelProvider = postMessageListModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PostMessageListPresenter get() {
    // One new presenter is built per call; the model provider is asked first, then the view
    // provider.
    PostMessageListPresenter instance = newInstance(postMessageListModelProvider.get(), viewProvider.get());
    PostMessageListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PostMessageListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PostMessageListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PostMessageListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four setters have run, so a caller of get() never sees a presenter
    // missing those fields unless a provider itself returned null.
    return instance;
  }

  public static PostMessageListPresenterFactory create(
      Provider<PostMessageModel> postMessageListModelProvider,
      Provider<PostMessageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PostMessageListPresenterFactory(postMessageListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PostMessageListPresenter newInstance(PostMessageModel postMessageListModel,
      PostMessageView view) {
    return new PostMessageListPresenter(postMessageListModel, view);
  }
}
