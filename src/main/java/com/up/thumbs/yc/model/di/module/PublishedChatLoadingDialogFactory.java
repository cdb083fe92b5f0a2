/*
 * Produces LoadingDialog objects from a PublishPostView. get() takes the view from the provider
 * and passes it to the static proxy, which calls PublishedChatModule.provideLoadingDialog and
 * fails on a null result. Callers that already hold a view can skip the provider and call the
 * proxy directly.
 */
package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract.PublishPostView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PublishedChatModule.provideLoadingDialog. Each get() builds a new dialog, and
 * single-instance caching is up to the caller.
 */
public final class PublishedChatLoadingDialogFactory implements Factory<LoadingDialog> {
  private final Provider<PublishPostView> viewProvider;

  public PublishedChatLoadingDialogFactory(Provider<PublishPostView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static PublishedChatLoadingDialogFactory create(Provider<PublishPostView> viewProvider)
  {
    return new PublishedChatLoadingDialogFactory(viewProvider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(PublishPostView view)
  {
    // A null dialog from the module throws NullPointerException here, before it can be injected.
    return Preconditions.checkNotNull(PublishedChatModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    // Each call resolves the view again, so the dialog is built on the provider's current view.
    return proxyProvideLoadingDialog(this.viewProvider.get());
  }
}
