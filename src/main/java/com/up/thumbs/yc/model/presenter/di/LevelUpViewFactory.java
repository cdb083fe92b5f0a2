/*
 * On each get() it resolves a LevelUpViewContract from its provider and hands it to the static
 * proxy. The proxy builds the dialog through LevelUpModule and throws NullPointerException on a
 * null result.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.LevelUpViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LevelUpViewFactory implements Factory<LoadingDialog> {
  private final Provider<LevelUpViewContract> provider;

  public LevelUpViewFactory(Provider<LevelUpViewContract> provider) {
    this.provider = provider;
  }

  /**
   * Only stores the provider; no view is requested until get().
   */
  public static LevelUpViewFactory create(Provider<LevelUpViewContract> provider) {
    return new LevelUpViewFactory(provider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(LevelUpViewContract view) {
    return Preconditions.checkNotNull(LevelUpModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
