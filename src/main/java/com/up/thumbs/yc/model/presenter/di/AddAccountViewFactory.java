/*
 * Feeds AddAccountModule.provideLoadingDialog. get() asks the provider for a BaseViewContract and
 * routes it through the static proxy, which throws if the module returns null.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAccountViewFactory implements Factory<LoadingDialog> {
  private final Provider<BaseViewContract> provider;

  public AddAccountViewFactory(Provider<BaseViewContract> provider) {
    this.provider = provider;
  }

  public static AddAccountViewFactory create(Provider<BaseViewContract> provider) {
    return new AddAccountViewFactory(provider);
  }

  /**
   * Static, so callers holding a view can build the dialog without a factory instance; the null
   * check still applies.
   */
  public static LoadingDialog proxyProvideLoadingDialog(BaseViewContract view) {
    return Preconditions.checkNotNull(AddAccountModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
