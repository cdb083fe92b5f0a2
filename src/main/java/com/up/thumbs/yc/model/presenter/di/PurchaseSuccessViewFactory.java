/*
 * Produces LoadingDialog objects from a DataViewContract. get() pulls the view from the provider,
 * and the static proxy calls PurchaseSuccessModule.provideLoadingDialog and rejects a null result.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.DataViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseSuccessViewFactory implements Factory<LoadingDialog> {
  /**
   * The only state, final, and consulted again on every get().
   */
  private final Provider<DataViewContract> provider;

  public PurchaseSuccessViewFactory(Provider<DataViewContract> provider) {
    this.provider = provider;
  }

  public static PurchaseSuccessViewFactory create(Provider<DataViewContract> provider) {
    return new PurchaseSuccessViewFactory(provider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(DataViewContract view) {
    return Preconditions.checkNotNull(PurchaseSuccessModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
