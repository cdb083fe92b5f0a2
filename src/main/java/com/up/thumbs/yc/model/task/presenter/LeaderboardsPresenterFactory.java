/*
 * Builds LeaderboardsPresenter objects for Dagger in two stages. The constructor receives a
 * LeaderboardModelContract and a LeaderboardViewContract. The new presenter then gets its error
 * handler, Application, image loader and AppManager written in through the static setters of
 * LeaderboardsPresenterMembersInjector. The factory keeps only the six providers and calls none of
 * them until get() runs, so each get() call constructs a new presenter and asks every provider
 * again.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaderboardsPresenterFactory implements Factory<LeaderboardsPresenter> {
  /**
   * Supplies the first constructor argument; the view provider below supplies the second.
   */
  private final Provider<LeaderboardModelContract> modelProvider;

  private final Provider<LeaderboardViewContract> viewProvider;

  /**
   * This provider and the next three feed field assignment after construction, not the
   * constructor.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no provider is called here, so dependency lookup waits until a
   * presenter is requested.
   */
  public LeaderboardsPresenterFactory(Provider<LeaderboardModelContract> modelProvider,
      Provider<LeaderboardViewContract> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LeaderboardsPresenterFactory create(Provider<LeaderboardModelContract> modelProvider,
       Provider<LeaderboardViewContract> viewProvider, 
       Provider<RxErrorHandler> rxErrorHandlerProvider, 
       Provider<Application> applicationProvider,
       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
       Provider<AppManager> appManagerProvider) {
    return new LeaderboardsPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs with model and view alone, so the four injected fields of the result are not
   * assigned here; only get() fills them.
   */
  public static LeaderboardsPresenter newLeaderboardsPresenter(LeaderboardModelContract model,
       LeaderboardViewContract view) {
    return new LeaderboardsPresenter(model, view);
  }

  @Override
  public LeaderboardsPresenter get() {
    LeaderboardsPresenter instance =
        newLeaderboardsPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor has returned, so the presenter's constructor cannot rely on these
    // four fields being assigned yet.
    LeaderboardsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LeaderboardsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LeaderboardsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LeaderboardsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
