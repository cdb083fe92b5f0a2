/*
 * Supplies a LoadingDialog for a UserAccountView. get takes the view from the wrapped provider and
 * hands it to the static provideLoadingDialog, which calls AmountOfRecordsModule.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.UserAccountView;

import javax.inject.Provider;

public final class AmountOfRecordsLoadingDialogFactory implements dagger.internal.Factory<LoadingDialog> {
  private final Provider<UserAccountView> viewProvider;

  public AmountOfRecordsLoadingDialogFactory(Provider<UserAccountView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static AmountOfRecordsLoadingDialogFactory create(
      Provider<UserAccountView> viewProvider) {
    return new AmountOfRecordsLoadingDialogFactory(viewProvider);
  }

  /**
   * Delegates to the module method and throws a NullPointerException if it returns null.
   */
  public static LoadingDialog provideLoadingDialog(UserAccountView view) {
    return dagger.internal.Preconditions.checkNotNull(AmountOfRecordsModule.provideLoadingDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    // Nothing is cached here, so each get creates a new dialog unless a caller wraps this factory
    // in DoubleCheck.
    return provideLoadingDialog(viewProvider.get());
  }
}
