/*
 * Creates LevelUpPresenter instances for Dagger. get() passes a LevelModelContract and a
 * LevelUpViewContract to the presenter constructor. It then hands the fresh object to the static
 * setters of LevelUpPresenterMembersInjector for the RxErrorHandler, Application, image loader and
 * AppManager. Nothing is looked up when the factory is built; each get() pulls one value from
 * every provider and returns a newly constructed presenter.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.LevelModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.LevelUpViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LevelUpPresenterFactory implements Factory<LevelUpPresenter> {
  /**
   * Resolved inside get() for the constructor's first argument.
   */
  private final Provider<LevelModelContract> modelProvider;

  private final Provider<LevelUpViewContract> viewProvider;

  /**
   * Resolved inside get() only after construction, then assigned straight into the presenter's
   * error handler field.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LevelUpPresenterFactory(Provider<LevelModelContract> modelProvider,
      Provider<LevelUpViewContract> viewProvider,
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

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static LevelUpPresenterFactory create(Provider<LevelModelContract> modelProvider,
       Provider<LevelUpViewContract> viewProvider, 
       Provider<RxErrorHandler> rxErrorHandlerProvider, 
       Provider<Application> applicationProvider,
       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
       Provider<AppManager> appManagerProvider) {
    return new LevelUpPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Sets none of the four injected fields; only get() assigns them after calling this.
   */
  public static LevelUpPresenter newLevelUpPresenter(LevelModelContract model,
       LevelUpViewContract view) {
    return new LevelUpPresenter(model, view);
  }

  @Override
  public LevelUpPresenter get() {
    LevelUpPresenter instance =
        newLevelUpPresenter(modelProvider.get(), viewProvider.get());
    // These setters need the constructed instance, so all four must come after the constructor
    // call above.
    LevelUpPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LevelUpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LevelUpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LevelUpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
