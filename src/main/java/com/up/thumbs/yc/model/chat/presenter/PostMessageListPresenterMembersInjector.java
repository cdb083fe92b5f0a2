/*
 * Assigns the four injectable fields of a PostMessageListPresenter from static methods, one field
 * per method. Each writes straight to the instance, so those fields cannot be private.
 * PostMessageListPresenterFactory calls them after construction, while injectMembers only throws.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostMessageListPresenterMembersInjector implements MembersInjector<PostMessageListPresenter> {
  @Override
  public void injectMembers(PostMessageListPresenter instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public PostMessageListPresenterMembersInjector() {
  }

  /**
   * Accepts any value, including null. Calling it again replaces what was stored, and the other
   * three setters behave the same way.
   */
  public static void injectErrorHandler(PostMessageListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PostMessageListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PostMessageListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PostMessageListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
