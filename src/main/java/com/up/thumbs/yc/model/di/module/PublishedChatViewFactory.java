package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract.ReportView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PublishedChatModule.provideLoadingDialog. Each get() builds a new dialog, and
 * single-instance caching is up to the caller.
 */
public final class PublishedChatViewFactory implements Factory<LoadingDialog> {
  private final Provider<ReportView> provider;

  public PublishedChatViewFactory(Provider<ReportView> provider) {
    this.provider = provider;
  }

  public static PublishedChatViewFactory create(Provider<ReportView> provider)
  {
    return new PublishedChatViewFactory(provider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(ReportView view)
  {
    // A null dialog from the module throws NullPointerException here, before it can be injected.
    return (LoadingDialog)Preconditions.checkNotNull(PublishedChatModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog((ReportView)this.provider.get());
  }
}
