/*
 * Gives a LevelUpPresenter its error handler, Application, image loader and AppManager by direct
 * field writes. LevelUpPresenterFactory.get() calls each static method once, after the
 * constructor.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LevelUpPresenterMembersInjector implements MembersInjector<LevelUpPresenter> {

  @Override
  public void injectMembers(LevelUpPresenter instance) {
  }

  /**
   * Overwrites whatever value the field held before, so calling it twice keeps only the second
   * handler.
   */
  public static void injectRxErrorHandler(LevelUpPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
  public static void injectApplication(LevelUpPresenter instance, Application application) {
    instance.mApplication = application;
  }
  public static void injectImageLoader(LevelUpPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
  public static void injectAppManager(LevelUpPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
