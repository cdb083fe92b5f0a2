package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaderboardsPresenterMembersInjector implements MembersInjector<LeaderboardsPresenter> {

  /**
   * Sets nothing. The four fields are filled only through the static methods below, which the
   * factory's get() calls.
   */
  @Override
  public void injectMembers(LeaderboardsPresenter instance) {
  }

  /**
   * Stores the value exactly as given, with no null check, replacing any earlier one.
   */
  public static void injectRxErrorHandler(LeaderboardsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
  public static void injectApplication(LeaderboardsPresenter instance, Application application) {
    instance.mApplication = application;
  }
  public static void injectImageLoader(LeaderboardsPresenter instance, com.jess.arms.b.e.b imageLoader) {
    instance.mImageLoader = imageLoader;
  }
  public static void injectAppManager(LeaderboardsPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
