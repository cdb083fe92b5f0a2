package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.integration.f_2;
import com.up.thumbs.yc.model.contract.PostDetailsModel;
import com.up.thumbs.yc.model.contract.PostDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PostDetailsPresenter on every get(); nothing is cached here, so whether instances
 * are shared depends only on the providers passed in.
 */
public final class PostDetailsPresenterFactory implements Factory<PostDetailsPresenter> {
  private final Provider<PostDetailsModel> postDetailsModelProvider;

  private final Provider<PostDetailsView> postReplyModelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<b> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public PostDetailsPresenterFactory(Provider<PostDetailsModel> postDetailsModelProvider, Provider<PostDetailsView> postReplyModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
    this.postDetailsModelProvider = postDetailsModelProvider;
    this.postReplyModelProvider = postReplyModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PostDetailsPresenter get() {
    // The PostDetailsModel and PostDetailsView go in through the constructor; the four members are
    // assigned only after it returns, so the constructor must not read them.
    PostDetailsPresenter instance = newInstance(postDetailsModelProvider.get(), postReplyModelProvider.get());
    // Each provider is asked again on every call, so these values are as shared or as new as their
    // provider makes them.
    PostDetailsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PostDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PostDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PostDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PostDetailsPresenterFactory create(
      Provider<PostDetailsModel> postDetailsModelProvider,
      Provider<PostDetailsView> postReplyModelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<b> imageLoaderProvider, Provider<f_2> appManagerProvider) {
    return new PostDetailsPresenterFactory(postDetailsModelProvider, postReplyModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the four members unset; a caller outside get() must inject them itself.
   */
  public static PostDetailsPresenter newInstance(PostDetailsModel postDetailsModel,
      PostDetailsView postReplyModel) {
    return new PostDetailsPresenter(postDetailsModel, postReplyModel);
  }
}
