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
public final class ChatRoomViewFactory implements Factory<LoadingDialog> {
  private final Provider<MyPostView> provider;

  public ChatRoomViewFactory(Provider<MyPostView> provider) {
    this.provider = provider;
  }

  public static ChatRoomViewFactory create(Provider<MyPostView> provider)
  {
    return new ChatRoomViewFactory(provider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(MyPostView view)
  {
    // A null dialog from the module throws NullPointerException here, not later at the injection
    // site.
    return (LoadingDialog)Preconditions.checkNotNull(ChatRoomModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog((MyPostView)this.provider.get());
  }
}
