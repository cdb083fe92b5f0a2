/*
 * Produces PublishedChatPresenter instances wired from six providers. get() constructs the
 * presenter from the PublishPostModel and PublishPostView, then calls the four static setters of
 * PublishedChatPresenterMembersInjector for the error handler, Application, image loader and
 * AppManager. create() gives a factory over the providers, and newInstance() is the
 * constructor-only path, which leaves those four fields to whoever calls it.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract.PublishPostModel;
import com.up.thumbs.yc.model.contract.PublishPostView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishedChatPresenterFactory implements Factory<PublishedChatPresenter> {
  /**
   * Its PublishPostModel is the presenter's first constructor argument. This type, this class's
   * constructor, create() and newInstance() must all agree with PublishedChatPresenter's
   * constructor for the class to compile.
   */
  private final Provider<PublishPostModel> publishedChatModelProvider;

  private final Provider<PublishPostView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PublishedChatPresenterFactory(Provider<PublishPostModel> publishedChatModelProvider, Provider<PublishPostView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.publishedChatModelProvider = publishedChatModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PublishedChatPresenter get() {
    // The PublishPostModel and PublishPostView go in through the constructor; the four members are assigned
    // only after it returns, so the constructor must not read them.
    PublishedChatPresenter instance = newInstance(publishedChatModelProvider.get(), viewProvider.get());
    // The setters run in a fixed sequence after construction, and each provider's get() is invoked
    // exactly once here. An exception from one provider stops the remaining setters and returns
    // nothing.
    PublishedChatPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PublishedChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PublishedChatPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PublishedChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PublishedChatPresenterFactory create(
      Provider<PublishPostModel> publishedChatModelProvider,
      Provider<PublishPostView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // create() and the public constructor are equivalent. Neither checks its arguments, so a null
    // provider shows up only when get() dereferences it.
    return new PublishedChatPresenterFactory(publishedChatModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PublishedChatPresenter newInstance(PublishPostModel publishedChatModel,
      PublishPostView view) {
    return new PublishedChatPresenter(publishedChatModel, view);
  }
}
