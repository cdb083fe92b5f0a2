package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These static setters assign the presenter's fields directly, so those fields must stay visible
 * from this package. Nothing checks for null; a null is stored as given.
 */
public final class ChatRoomPresenterMembersInjector implements MembersInjector<ChatRoomPresenter> {
  public ChatRoomPresenterMembersInjector() {
  }

  public static void injectErrorHandler(ChatRoomPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChatRoomPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChatRoomPresenter instance, b imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChatRoomPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
