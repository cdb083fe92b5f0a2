/*
 * Supplies LoadingDialog objects for props purchase. get() resolves a PropsPurchaseViewContract
 * from the provider, and the static proxy passes it to PropsPurchaseModule.provideLoadingDialog.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropsPurchaseViewFactory implements Factory<LoadingDialog> {
  private final Provider<PropsPurchaseViewContract> provider;

  public PropsPurchaseViewFactory(Provider<PropsPurchaseViewContract> provider) {
    this.provider = provider;
  }

  public static PropsPurchaseViewFactory create(Provider<PropsPurchaseViewContract> provider) {
    return new PropsPurchaseViewFactory(provider);
  }

  /**
   * Fails fast with NullPointerException if the module returns null. Callers that already hold a
   * view can use this method without a factory.
   */
  public static LoadingDialog proxyProvideLoadingDialog(PropsPurchaseViewContract view) {
    return Preconditions.checkNotNull(PropsPurchaseModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
