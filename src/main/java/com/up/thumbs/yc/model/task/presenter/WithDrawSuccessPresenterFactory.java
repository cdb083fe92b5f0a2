/*
 * Builds WithDrawSuccessPresenter objects for Dagger. The constructor receives a
 * RewardModelContract and a RewardViewContract. Afterwards,
 * WithDrawSuccessPresenterMembersInjector's static setters fill in the RxErrorHandler,
 * Application, image loader and AppManager. The factory only holds the six providers. Every get()
 * call queries each provider once and returns a new presenter, without caching an earlier one.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithDrawSuccessPresenterFactory implements Factory<WithDrawSuccessPresenter> {
  /**
   * Provides the RewardModelContract passed as the constructor's first argument.
   */
  private final Provider<RewardModelContract> modelProvider;

  private final Provider<RewardViewContract> viewProvider;

  /**
   * Not used by the constructor; its value goes into the presenter's error handler field after the
   * instance is built.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers but does not call them, so no dependency is created until get().
   */
  public WithDrawSuccessPresenterFactory(Provider<RewardModelContract> modelProvider,
      Provider<RewardViewContract> viewProvider,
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

  public static WithDrawSuccessPresenterFactory create(Provider<RewardModelContract> modelProvider,
       Provider<RewardViewContract> viewProvider, 
       Provider<RxErrorHandler> rxErrorHandlerProvider, 
       Provider<Application> applicationProvider,
       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
       Provider<AppManager> appManagerProvider) {
    return new WithDrawSuccessPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from model and view only; the four injected fields are assigned later by
   * get(), not here.
   */
  public static WithDrawSuccessPresenter newWithDrawSuccessPresenter(RewardModelContract model,
       RewardViewContract view) {
    return new WithDrawSuccessPresenter(model, view);
  }

  @Override
  public WithDrawSuccessPresenter get() {
    // Each call pulls fresh values from the model and view providers before constructing.
    WithDrawSuccessPresenter instance =
        newWithDrawSuccessPresenter(modelProvider.get(), viewProvider.get());
    // Field assignment must follow construction, since each setter needs the instance; none of the
    // four fields is set while the constructor runs.
    WithDrawSuccessPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WithDrawSuccessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WithDrawSuccessPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithDrawSuccessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
