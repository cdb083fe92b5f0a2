/*
 * Supplies the LoadingDialog for a SettingView. DaggerSettingComponent wraps it in DoubleCheck, so
 * there it runs once and the dialog is then reused.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.SettingView;

import javax.inject.Provider;

public final class SettingLoadingDialogFactory implements dagger.internal.Factory<LoadingDialog> {
  private final Provider<SettingView> viewProvider;

  public SettingLoadingDialogFactory(Provider<SettingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static SettingLoadingDialogFactory create(Provider<SettingView> viewProvider) {
    return new SettingLoadingDialogFactory(viewProvider);
  }

  /**
   * Calls SettingModule and throws a NullPointerException if the result is null.
   */
  public static LoadingDialog provideLoadingDialog(SettingView view) {
    return dagger.internal.Preconditions.checkNotNull(SettingModule.provideLoadingDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    // Reads the view each time and builds a new dialog; any caching comes from the caller's
    // wrapper.
    return provideLoadingDialog(viewProvider.get());
  }
}
