/*
 * Writes the four framework dependencies into a PurchaseSuccessPresenter, one static method per
 * field. PurchaseSuccessPresenterFactory.get() calls them immediately after constructing the
 * presenter.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseSuccessPresenterMembersInjector implements MembersInjector<PurchaseSuccessPresenter> {

  @Override
  public void injectMembers(PurchaseSuccessPresenter instance) {
  }

  /**
   * Plain field assignment: the presenter field must be reachable from this package, and a
   * repeated call overwrites the earlier value.
   */
  public static void injectRxErrorHandler(PurchaseSuccessPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
  public static void injectApplication(PurchaseSuccessPresenter instance, Application application) {
    instance.mApplication = application;
  }
  public static void injectImageLoader(PurchaseSuccessPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
  public static void injectAppManager(PurchaseSuccessPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
