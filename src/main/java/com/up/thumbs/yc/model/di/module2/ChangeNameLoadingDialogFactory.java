/*
 * Supplies a LoadingDialog for a SuccessView. get reads the view from its provider and passes it
 * to provideLoadingDialog, which calls ChangeNameModule.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.SuccessView;

import javax.inject.Provider;

public final class ChangeNameLoadingDialogFactory implements dagger.internal.Factory<LoadingDialog> {
  private final Provider<SuccessView> viewProvider;

  public ChangeNameLoadingDialogFactory(Provider<SuccessView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ChangeNameLoadingDialogFactory create(Provider<SuccessView> viewProvider) {
    return new ChangeNameLoadingDialogFactory(viewProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static LoadingDialog provideLoadingDialog(SuccessView view) {
    return dagger.internal.Preconditions.checkNotNull(ChangeNameModule.provideLoadingDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    // No caching: every get builds a new dialog from the current view.
    return provideLoadingDialog(viewProvider.get());
  }
}
