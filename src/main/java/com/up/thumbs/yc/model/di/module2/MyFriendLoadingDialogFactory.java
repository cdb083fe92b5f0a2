/*
 * Supplies a LoadingDialog for a FriendListView. get takes the view from its provider and routes
 * it through provideLoadingDialog into MyFriendModule.
 */
package com.up.thumbs.yc.model.di.module2;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract2.FriendListView;

import javax.inject.Provider;

public final class MyFriendLoadingDialogFactory implements dagger.internal.Factory<LoadingDialog> {
  private final Provider<FriendListView> viewProvider;

  public MyFriendLoadingDialogFactory(Provider<FriendListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MyFriendLoadingDialogFactory create(Provider<FriendListView> viewProvider) {
    return new MyFriendLoadingDialogFactory(viewProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static LoadingDialog provideLoadingDialog(FriendListView view) {
    return dagger.internal.Preconditions.checkNotNull(MyFriendModule.provideLoadingDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    // No caching here, so each get creates a new dialog.
    return provideLoadingDialog(viewProvider.get());
  }
}
