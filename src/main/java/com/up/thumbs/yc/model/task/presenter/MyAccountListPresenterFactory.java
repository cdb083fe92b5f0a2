/*
 * Produces MyAccountListPresenter objects for Dagger. Construction uses a
 * WithdrawAccountModelContract and a WithdrawAccountViewContract. Four further dependencies
 * (RxErrorHandler, Application, image loader, AppManager) are then written into the instance
 * through MyAccountListPresenterMembersInjector. The factory holds no state besides its providers.
 * Every get() builds a separate presenter, pulling each dependency from its provider at that
 * moment.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAccountListPresenterFactory implements Factory<MyAccountListPresenter> {
  /**
   * Feeds the constructor together with the view provider; both are resolved once per get() call.
   */
  private final Provider<WithdrawAccountModelContract> modelProvider;

  private final Provider<WithdrawAccountViewContract> viewProvider;

  /**
   * Not passed to the constructor; its value is assigned to the presenter's field after the object
   * exists.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers without calling them, so creating the factory triggers no dependency
   * creation.
   */
  public MyAccountListPresenterFactory(Provider<WithdrawAccountModelContract> modelProvider,
      Provider<WithdrawAccountViewContract> viewProvider,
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

  public static MyAccountListPresenterFactory create(Provider<WithdrawAccountModelContract> modelProvider,
       Provider<WithdrawAccountViewContract> viewProvider, 
       Provider<RxErrorHandler> rxErrorHandlerProvider, 
       Provider<Application> applicationProvider,
       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
       Provider<AppManager> appManagerProvider) {
    return new MyAccountListPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from model and view only. The injected fields stay unassigned by this
   * method, and get() sets them afterwards.
   */
  public static MyAccountListPresenter newMyAccountListPresenter(
      WithdrawAccountModelContract model, WithdrawAccountViewContract view) {
    return new MyAccountListPresenter(model, view);
  }

  @Override
  public MyAccountListPresenter get() {
    // The model is requested before the view, matching the constructor's parameter order.
    MyAccountListPresenter instance =
        newMyAccountListPresenter(modelProvider.get(), viewProvider.get());
    // Field assignment follows construction because the setters need the instance; the constructor
    // therefore runs before any of these four fields is set.
    MyAccountListPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyAccountListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyAccountListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyAccountListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
