/*
 * Produces PostDetailsPresenter objects. get() draws a PostDetailsModel and a PostDetailsView from
 * their providers to construct the presenter, then assigns its error handler, Application, image
 * loader and AppManager with the static setters of PostDetailsPresenterMembersInjector before
 * returning it. Callers can build the factory through create(), or construct a bare presenter with
 * newInstance(), which skips those four setters.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract.PostDetailsModel;
import com.up.thumbs.yc.model.contract.PostDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostDetailsPresenterFactory implements Factory<PostDetailsPresenter> {
  /**
   * Each of the six provider fields is final and set once in the constructor, and get() calls
   * every one of them exactly once per presenter it builds.
   */
  private final Provider<PostDetailsModel> postDetailsModelProvider;

  private final Provider<PostDetailsView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PostDetailsPresenterFactory(Provider<PostDetailsModel> postDetailsModelProvider, Provider<PostDetailsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.postDetailsModelProvider = postDetailsModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PostDetailsPresenter get() {
    // The model is fetched before the view, following Java's left-to-right argument evaluation.
    // Because a new presenter is made each time, two get() calls give two distinct presenters even
    // if the providers return shared model or view objects.
    PostDetailsPresenter instance = newInstance(postDetailsModelProvider.get(), viewProvider.get());
    PostDetailsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PostDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PostDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PostDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // An exception from any provider propagates out, and no presenter is returned.
    return instance;
  }

  public static PostDetailsPresenterFactory create(
      Provider<PostDetailsModel> postDetailsModelProvider,
      Provider<PostDetailsView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PostDetailsPresenterFactory(postDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PostDetailsPresenter newInstance(PostDetailsModel postDetailsModel,
      PostDetailsView view) {
    return new PostDetailsPresenter(postDetailsModel, view);
  }
}
