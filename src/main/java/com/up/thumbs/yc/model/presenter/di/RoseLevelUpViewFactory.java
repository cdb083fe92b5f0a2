/*
 * Turns a Provider of RoseLevelUpViewContract into LoadingDialog objects. get() resolves the view,
 * and the static proxy calls RoseLevelUpModule.provideLoadingDialog and checks the result for
 * null.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.RoseLevelUpViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoseLevelUpViewFactory implements Factory<LoadingDialog> {
  private final Provider<RoseLevelUpViewContract> provider;

  public RoseLevelUpViewFactory(Provider<RoseLevelUpViewContract> provider) {
    this.provider = provider;
  }

  public static RoseLevelUpViewFactory create(Provider<RoseLevelUpViewContract> provider) {
    return new RoseLevelUpViewFactory(provider);
  }

  /**
   * Usable without a factory instance when a view is already at hand; a null result still throws.
   */
  public static LoadingDialog proxyProvideLoadingDialog(RoseLevelUpViewContract view) {
    return Preconditions.checkNotNull(RoseLevelUpModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
