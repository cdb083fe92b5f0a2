package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These static setters write straight into the presenter's fields, so those fields must stay
 * visible from this package. Nothing checks for null; a null is stored as given.
 */
public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {
  public ChatPresenterMembersInjector() {
  }

  public static void injectErrorHandler(ChatPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChatPresenter instance, b imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChatPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
