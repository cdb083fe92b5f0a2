/*
 * Supplies LoadingDialog objects for the personal home page. get() fetches a HomePageView from its
 * provider and hands it to PersonalHomePageModule.provideLoadingDialog through the static proxy,
 * which rejects a null result. Code that already holds a view can call the proxy directly.
 */
package com.up.thumbs.yc.model.di.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.contract.HomePageView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PersonalHomePageModule.provideLoadingDialog. Each get() builds a fresh dialog, so
 * callers cache it if they need a single instance.
 */
public final class PersonalHomePageLoadingDialogFactory implements Factory<LoadingDialog>
{
  private final Provider<HomePageView> viewProvider;

  public PersonalHomePageLoadingDialogFactory(Provider<HomePageView> viewProvider)
  {
    this.viewProvider = viewProvider;
  }

  /**
   * Static counterpart of the constructor. Both only store the provider, so neither resolves a
   * view.
   */
  public static PersonalHomePageLoadingDialogFactory create(Provider<HomePageView> viewProvider)
  {
    return new PersonalHomePageLoadingDialogFactory(viewProvider);
  }

  public static LoadingDialog proxyProvideLoadingDialog(HomePageView view)
  {
    // A null return from the module fails immediately with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(PersonalHomePageModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingDialog get()
  {
    return proxyProvideLoadingDialog(this.viewProvider.get());
  }
}
