/*
 * Supplies LoadingDialog objects. On each get() it resolves an AddAccountViewContract from the
 * provider and passes it through the static proxy to InputAccountInfoModule.provideLoadingDialog.
 */
package com.up.thumbs.yc.model.presenter.di;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputAccountInfoViewFactory implements Factory<LoadingDialog> {
  private final Provider<AddAccountViewContract> provider;

  public InputAccountInfoViewFactory(Provider<AddAccountViewContract> provider) {
    this.provider = provider;
  }

  public static InputAccountInfoViewFactory create(Provider<AddAccountViewContract> provider) {
    return new InputAccountInfoViewFactory(provider);
  }

  /**
   * A null dialog from the module raises NullPointerException with the message given here, so it
   * never reaches the injected field.
   */
  public static LoadingDialog proxyProvideLoadingDialog(AddAccountViewContract view) {
    return Preconditions.checkNotNull(InputAccountInfoModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(provider.get());
  }
}
