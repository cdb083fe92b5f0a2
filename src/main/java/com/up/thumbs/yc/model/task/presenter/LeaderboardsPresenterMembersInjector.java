/*
 * Assigns the four framework dependencies of a LeaderboardsPresenter by writing its fields
 * directly, one static method per field. LeaderboardsPresenterFactory.get() calls them right after
 * construction.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaderboardsPresenterMembersInjector implements MembersInjector<LeaderboardsPresenter> {

  @Override
  public void injectMembers(LeaderboardsPresenter instance) {
  }

  /**
   * Writes straight to the presenter's field, so that field must stay accessible from this package
   * for the assignment to compile.
   */
  public static void injectRxErrorHandler(LeaderboardsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
  public static void injectApplication(LeaderboardsPresenter instance, Application application) {
    instance.mApplication = application;
  }
  public static void injectImageLoader(LeaderboardsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
  public static void injectAppManager(LeaderboardsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
