/*
 * Creates WithDrawalPresenter instances for Dagger. get() passes a WithdrawModelContract and a
 * WithdrawViewContract to the presenter constructor. It then gives the instance to the static
 * setters of WithDrawalPresenterMembersInjector for the RxErrorHandler, Application, image loader
 * and AppManager. No provider is called until get() runs, and each call yields a newly constructed
 * presenter.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithDrawalPresenterFactory implements Factory<WithDrawalPresenter> {
  /**
   * Supplies the WithdrawModelContract used as the constructor's first argument.
   */
  private final Provider<WithdrawModelContract> modelProvider;

  private final Provider<WithdrawViewContract> viewProvider;

  /**
   * First of the four providers whose values are assigned to fields after construction.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only saves the providers; resolving them is left to get().
   */
  public WithDrawalPresenterFactory(Provider<WithdrawModelContract> modelProvider,
      Provider<WithdrawViewContract> viewProvider,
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
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static WithDrawalPresenterFactory create(Provider<WithdrawModelContract> modelProvider,
       Provider<WithdrawViewContract> viewProvider, 
       Provider<RxErrorHandler> rxErrorHandlerProvider, 
       Provider<Application> applicationProvider,
       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
       Provider<AppManager> appManagerProvider) {
    return new WithDrawalPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The returned presenter has none of the four injected fields assigned by this method; get()
   * sets them next.
   */
  public static WithDrawalPresenter newWithDrawalPresenter(WithdrawModelContract model,
       WithdrawViewContract view) {
    return new WithDrawalPresenter(model, view);
  }

  @Override
  public WithDrawalPresenter get() {
    WithDrawalPresenter instance =
        newWithDrawalPresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction because the setters need the instance, so the constructor cannot see
    // these four fields set.
    WithDrawalPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WithDrawalPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WithDrawalPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithDrawalPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
