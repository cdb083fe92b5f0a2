/*
 * Creates ChatRoomPresenter objects from six providers. get() asks the MyPostModel and MyPostView
 * providers for the constructor arguments, then hands the new presenter to
 * ChatRoomPresenterMembersInjector, which sets its error handler, Application, image loader and
 * AppManager in that order. The static create() wraps the providers in a factory, and
 * newInstance() performs only the constructor step, which get() also uses.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract.MyPostModel;
import com.up.thumbs.yc.model.contract.MyPostView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomPresenterFactory implements Factory<ChatRoomPresenter> {
  /**
   * Supplies the first constructor argument, and its type must match ChatRoomPresenter's
   * constructor. A change there means updating this field, this class's constructor parameters,
   * create() and newInstance() together.
   */
  private final Provider<MyPostModel> chatRoomModelProvider;

  private final Provider<MyPostView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatRoomPresenterFactory(Provider<MyPostModel> chatRoomModelProvider, Provider<MyPostView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.chatRoomModelProvider = chatRoomModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChatRoomPresenter get() {
    // Every call constructs a fresh presenter. The model provider is queried before the view
    // provider because Java evaluates arguments left to right.
    ChatRoomPresenter instance = newInstance(chatRoomModelProvider.get(), viewProvider.get());
    ChatRoomPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ChatRoomPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatRoomPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatRoomPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If any provider's get() throws, nothing is returned and the partly configured presenter is
    // discarded.
    return instance;
  }

  public static ChatRoomPresenterFactory create(Provider<MyPostModel> chatRoomModelProvider,
      Provider<MyPostView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChatRoomPresenterFactory(chatRoomModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChatRoomPresenter newInstance(MyPostModel chatRoomModel,
      MyPostView view) {
    return new ChatRoomPresenter(chatRoomModel, view);
  }
}
