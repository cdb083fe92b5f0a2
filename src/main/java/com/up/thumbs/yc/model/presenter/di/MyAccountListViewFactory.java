/*
 * Turns a Provider of WithdrawAccountViewContract into LoadingDialog objects. get() resolves the
 * view, and the static proxy calls MyAccountListModule.provideLoadingDialog and checks the result
 * for null.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAccountListViewFactory implements Factory<LoadingDialog> {
  private final Provider<WithdrawAccountViewContract> provider;

  public MyAccountListViewFactory(Provider<WithdrawAccountViewContract> provider) {
    this.provider = provider;
  }

  public static MyAccountListViewFactory create(Provider<WithdrawAccountViewContract> provider) {
    return new MyAccountListViewFactory(provider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(WithdrawAccountViewContract view) {
    return Preconditions.checkNotNull(MyAccountListModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call does a new view lookup and builds a new dialog, so keeping a single instance needs
   * a caching wrapper around this factory.
   */
  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
