/*
 * Sets the four injectable fields of a ChatPresenter one at a time through static methods that
 * write straight into the instance. Those fields must therefore stay visible within this package
 * for these assignments to compile, and the instance method injectMembers cannot be used because
 * it throws.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {
  @Override
  public void injectMembers(ChatPresenter instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public ChatPresenterMembersInjector() {
  }

  /**
   * There is no null check: a null argument is stored as is, and a second call overwrites the
   * earlier value.
   */
  public static void injectErrorHandler(ChatPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChatPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
