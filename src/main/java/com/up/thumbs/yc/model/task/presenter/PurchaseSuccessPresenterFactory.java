/*
 * Builds PurchaseSuccessPresenter objects for Dagger. The constructor receives a DataModelContract
 * and a DataViewContract. The new instance then receives its RxErrorHandler, Application, image
 * loader and AppManager through the static setters of PurchaseSuccessPresenterMembersInjector. The
 * factory resolves no provider when created. Each get() call asks all six providers once and
 * returns a newly constructed presenter.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.DataModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.DataViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseSuccessPresenterFactory implements Factory<PurchaseSuccessPresenter> {
  /**
   * Provides the DataModelContract passed as the constructor's first argument.
   */
  private final Provider<DataModelContract> modelProvider;

  private final Provider<DataViewContract> viewProvider;

  /**
   * Used only after construction; its value is written into the presenter's error handler field.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved, so no dependency is created before get() is called.
   */
  public PurchaseSuccessPresenterFactory(Provider<DataModelContract> modelProvider,
      Provider<DataViewContract> viewProvider,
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

  public static PurchaseSuccessPresenterFactory create(Provider<DataModelContract> modelProvider,
       Provider<DataViewContract> viewProvider, 
       Provider<RxErrorHandler> rxErrorHandlerProvider, 
       Provider<Application> applicationProvider,
       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
       Provider<AppManager> appManagerProvider) {
    return new PurchaseSuccessPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs with model and view only; this method assigns none of the four injected fields,
   * which get() sets afterwards.
   */
  public static PurchaseSuccessPresenter newPurchaseSuccessPresenter(DataModelContract model,
       DataViewContract view) {
    return new PurchaseSuccessPresenter(model, view);
  }

  @Override
  public PurchaseSuccessPresenter get() {
    // The model is requested before the view, matching the constructor's parameter order.
    PurchaseSuccessPresenter instance =
        newPurchaseSuccessPresenter(modelProvider.get(), viewProvider.get());
    // These four assignments need the finished instance, so they run only after the constructor
    // has returned.
    PurchaseSuccessPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PurchaseSuccessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PurchaseSuccessPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PurchaseSuccessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
