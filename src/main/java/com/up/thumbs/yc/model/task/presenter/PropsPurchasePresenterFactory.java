/*
 * Supplies PropsPurchasePresenter instances to Dagger. Each get() first constructs the presenter
 * from a PropsPurchaseModelContract and a PropsPurchaseViewContract. It then passes the instance
 * to PropsPurchasePresenterMembersInjector to set the RxErrorHandler, Application, image loader
 * and AppManager fields. The six providers are stored at creation and only called inside get(), so
 * every request yields a new presenter built from freshly requested values.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropsPurchasePresenterFactory implements Factory<PropsPurchasePresenter> {
  /**
   * First of the two providers whose values go into the presenter's constructor.
   */
  private final Provider<PropsPurchaseModelContract> modelProvider;

  private final Provider<PropsPurchaseViewContract> viewProvider;

  /**
   * First of the four providers used only for field assignment once the presenter exists.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given; none of them is called until get().
   */
  public PropsPurchasePresenterFactory(Provider<PropsPurchaseModelContract> modelProvider,
      Provider<PropsPurchaseViewContract> viewProvider,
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
   * Static entry point equivalent to the constructor, with the same six providers in the same
   * order.
   */
  public static PropsPurchasePresenterFactory create(Provider<PropsPurchaseModelContract> modelProvider,
       Provider<PropsPurchaseViewContract> viewProvider, 
       Provider<RxErrorHandler> rxErrorHandlerProvider, 
       Provider<Application> applicationProvider,
       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
       Provider<AppManager> appManagerProvider) {
    return new PropsPurchasePresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, Application, image loader and AppManager fields have
   * not been set by this method.
   */
  public static PropsPurchasePresenter newPropsPurchasePresenter(PropsPurchaseModelContract model,
       PropsPurchaseViewContract view) {
    return new PropsPurchasePresenter(model, view);
  }

  @Override
  public PropsPurchasePresenter get() {
    // One value is taken from each of the model and view providers per call, so a second get()
    // asks both providers again.
    PropsPurchasePresenter instance =
        newPropsPurchasePresenter(modelProvider.get(), viewProvider.get());
    // Must follow construction; the constructor therefore cannot read any of the four fields
    // assigned here and below.
    PropsPurchasePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PropsPurchasePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PropsPurchasePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PropsPurchasePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
