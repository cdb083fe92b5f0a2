/*
 * Supplies LoadingDialog objects from a RewardViewContract. get() resolves the view, and the
 * static proxy calls WithDrawSuccessModule.provideLoadingDialog and throws on a null result.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithDrawSuccessViewFactory implements Factory<LoadingDialog> {
  private final Provider<RewardViewContract> provider;

  public WithDrawSuccessViewFactory(Provider<RewardViewContract> provider) {
    this.provider = provider;
  }

  public static WithDrawSuccessViewFactory create(Provider<RewardViewContract> provider) {
    return new WithDrawSuccessViewFactory(provider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(RewardViewContract view) {
    return Preconditions.checkNotNull(WithDrawSuccessModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching here: each call resolves the view again and builds a new dialog.
   */
  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
