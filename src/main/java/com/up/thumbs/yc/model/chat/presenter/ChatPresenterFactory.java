/*
 * Builds ChatPresenter objects for Dagger. The constructor stores six providers. Each get() call
 * takes the chat model and the view, passes them to a new ChatPresenter, and then sets its error
 * handler, Application, image loader and AppManager through the static setters of
 * ChatPresenterMembersInjector. The static create() and newInstance() offer the same two steps
 * without needing a factory instance, and get() reuses newInstance(), so both paths construct the
 * presenter the same way.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract.ChatTabModel;
import com.up.thumbs.yc.model.contract.BaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final Provider<ChatTabModel> chatModelProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatPresenterFactory(Provider<ChatTabModel> chatModelProvider, Provider<BaseView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.chatModelProvider = chatModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChatPresenter get() {
    // Java evaluates arguments left to right, so the chat model provider is queried before the
    // view provider. A new presenter is constructed on every call, and whether the model or view
    // object is shared between presenters depends only on what the providers return.
    ChatPresenter instance = newInstance(chatModelProvider.get(), viewProvider.get());
    ChatPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only after all four setters have run. If any provider throws, the partly built
    // presenter is dropped and the exception propagates.
    return instance;
  }

  public static ChatPresenterFactory create(Provider<ChatTabModel> chatModelProvider,
      Provider<BaseView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatPresenterFactory(chatModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChatPresenter newInstance(ChatTabModel chatModel, BaseView view) {
    return new ChatPresenter(chatModel, view);
  }
}
