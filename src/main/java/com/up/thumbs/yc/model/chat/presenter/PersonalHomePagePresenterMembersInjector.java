/*
 * Fills the four injectable fields of a PersonalHomePagePresenter through static methods that
 * assign the fields directly. Those fields must therefore remain non-private and reachable from
 * this package, and injectMembers cannot be used because it throws.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalHomePagePresenterMembersInjector implements MembersInjector<PersonalHomePagePresenter> {
  @Override
  public void injectMembers(PersonalHomePagePresenter instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public PersonalHomePagePresenterMembersInjector() {
  }

  /**
   * Neither this setter nor the other three validate input: null is stored, and a second call
   * overwrites the first.
   */
  public static void injectErrorHandler(PersonalHomePagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PersonalHomePagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PersonalHomePagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PersonalHomePagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
