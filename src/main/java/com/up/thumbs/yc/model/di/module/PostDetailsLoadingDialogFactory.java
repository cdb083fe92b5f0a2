/*
 * Turns a Provider of PostDetailsView into LoadingDialog objects. get() resolves the view, then
 * the static proxy calls PostDetailsModule.provideLoadingDialog and checks the result for null.
 * The final provider field is the only state kept.
 */
package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract.PostDetailsView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PostDetailsModule.provideLoadingDialog. It is unscoped, so every get() creates a new
 * dialog unless a wrapper caches it.
 */
public final class PostDetailsLoadingDialogFactory implements Factory<LoadingDialog>
{
  private final Provider<PostDetailsView> viewProvider;

  /**
   * Stores the provider without calling it, so no view is needed until the first get().
   */
  public PostDetailsLoadingDialogFactory(Provider<PostDetailsView> viewProvider)
  {
    this.viewProvider = viewProvider;
  }

  public static PostDetailsLoadingDialogFactory create(Provider<PostDetailsView> viewProvider)
  {
    return new PostDetailsLoadingDialogFactory(viewProvider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(PostDetailsView view)
  {
    // If the module returns null, this throws NullPointerException at the point of creation rather
    // than at the injection site.
    return Preconditions.checkNotNull(PostDetailsModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(this.viewProvider.get());
  }
}
