/*
 * Sets the four injectable fields of a PublishedChatPresenter through static methods that assign
 * them directly, so those fields must stay visible in this package. PublishedChatPresenterFactory
 * calls these right after the constructor, and the instance method injectMembers only throws.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishedChatPresenterMembersInjector implements MembersInjector<PublishedChatPresenter> {
  @Override
  public void injectMembers(PublishedChatPresenter instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public PublishedChatPresenterMembersInjector() {
  }

  /**
   * No validation happens: null is stored, and a repeated call overwrites the earlier handler.
   */
  public static void injectErrorHandler(PublishedChatPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PublishedChatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PublishedChatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PublishedChatPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
