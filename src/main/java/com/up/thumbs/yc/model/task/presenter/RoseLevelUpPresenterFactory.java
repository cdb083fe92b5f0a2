/*
 * Provides RoseLevelUpPresenter instances to Dagger. get() constructs the presenter from a
 * ProfileModelContract and a RoseLevelUpViewContract. It then calls
 * RoseLevelUpPresenterMembersInjector to set the RxErrorHandler, Application, image loader and
 * AppManager fields. The six providers are held as given and called only inside get(), so each
 * call creates a separate presenter from values requested at that time.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.ProfileModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.RoseLevelUpViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoseLevelUpPresenterFactory implements Factory<RoseLevelUpPresenter> {
  /**
   * Supplies the ProfileModelContract handed to the constructor.
   */
  private final Provider<ProfileModelContract> modelProvider;

  private final Provider<RoseLevelUpViewContract> viewProvider;

  /**
   * This provider and the three after it are used only for field assignment following
   * construction.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling them.
   */
  public RoseLevelUpPresenterFactory(Provider<ProfileModelContract> modelProvider,
      Provider<RoseLevelUpViewContract> viewProvider,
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
   * Static equivalent of the constructor, with the same parameters in the same order.
   */
  public static RoseLevelUpPresenterFactory create(Provider<ProfileModelContract> modelProvider,
       Provider<RoseLevelUpViewContract> viewProvider, 
       Provider<RxErrorHandler> rxErrorHandlerProvider, 
       Provider<Application> applicationProvider,
       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
       Provider<AppManager> appManagerProvider) {
    return new RoseLevelUpPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This method leaves the four injected fields unassigned; only get() sets them after calling it.
   */
  public static RoseLevelUpPresenter newRoseLevelUpPresenter(ProfileModelContract model,
       RoseLevelUpViewContract view) {
    return new RoseLevelUpPresenter(model, view);
  }

  @Override
  public RoseLevelUpPresenter get() {
    // Resolves the model first, then the view, then builds the presenter from both.
    RoseLevelUpPresenter instance =
        newRoseLevelUpPresenter(modelProvider.get(), viewProvider.get());
    // Runs only after the object exists, so the presenter's constructor cannot rely on any of
    // these four fields.
    RoseLevelUpPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    RoseLevelUpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RoseLevelUpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RoseLevelUpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
