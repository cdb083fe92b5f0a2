/*
 * Fills in the error handler, Application, image loader and AppManager of a
 * WithDrawSuccessPresenter by writing its fields directly. WithDrawSuccessPresenterFactory.get()
 * calls each static method once after constructing the presenter.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithDrawSuccessPresenterMembersInjector implements MembersInjector<WithDrawSuccessPresenter> {

  @Override
  public void injectMembers(WithDrawSuccessPresenter instance) {
  }

  /**
   * Overwrites any handler already stored on the presenter; the factory passes the value it just
   * obtained from its provider.
   */
  public static void injectRxErrorHandler(WithDrawSuccessPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
  public static void injectApplication(WithDrawSuccessPresenter instance, Application application) {
    instance.mApplication = application;
  }
  public static void injectImageLoader(WithDrawSuccessPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
  public static void injectAppManager(WithDrawSuccessPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
