/*
 * Produces LoadingDialog objects for the withdrawal graph. get() fetches a WithdrawViewContract
 * from the provider and routes it through the static proxy, which calls
 * WithDrawalModule.provideLoadingDialog and rejects null.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithDrawalViewFactory implements Factory<LoadingDialog> {
  /**
   * Stored by the constructor and read on every get(); it is never replaced.
   */
  private final Provider<WithdrawViewContract> provider;

  public WithDrawalViewFactory(Provider<WithdrawViewContract> provider) {
    this.provider = provider;
  }

  public static WithDrawalViewFactory create(Provider<WithdrawViewContract> provider) {
    return new WithDrawalViewFactory(provider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(WithdrawViewContract view) {
    return Preconditions.checkNotNull(WithDrawalModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
