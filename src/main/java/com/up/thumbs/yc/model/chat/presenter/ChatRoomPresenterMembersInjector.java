/*
 * Writes each of the four injectable fields of a ChatRoomPresenter directly from static methods.
 * These compile only while those fields are not private and share this package, and injectMembers
 * cannot be used because it throws.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomPresenterMembersInjector implements MembersInjector<ChatRoomPresenter> {
  @Override
  public void injectMembers(ChatRoomPresenter instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public ChatRoomPresenterMembersInjector() {
  }

  /**
   * Each setter stores its argument without checking it, null included, and a repeat call replaces
   * the earlier value.
   */
  public static void injectErrorHandler(ChatRoomPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChatRoomPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChatRoomPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChatRoomPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
