/*
 * Builds LoadingDialog instances by asking a Provider for the MyPostView and passing it to
 * ChatRoomModule.provideLoadingDialog. get() and the static proxy take the same path, so the null
 * check applies both to dialogs built from a factory instance and to direct static calls.
 */
package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract.MyPostView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChatRoomModule.provideLoadingDialog. Each get() builds a new dialog, so any caching
 * comes from a wrapper such as DoubleCheck.
 */
public final class ChatRoomLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * Queried on every get(), so each dialog is built from whatever view the provider returns at
   * that moment.
   */
  private final Provider<MyPostView> viewProvider;

  public ChatRoomLoadingDialogFactory(Provider<MyPostView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ChatRoomLoadingDialogFactory create(Provider<MyPostView> viewProvider)
  {
    return new ChatRoomLoadingDialogFactory(viewProvider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(MyPostView view)
  {
    // A null dialog from the module throws NullPointerException here, not later at the injection
    // site.
    return Preconditions.checkNotNull(ChatRoomModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(this.viewProvider.get());
  }
}
