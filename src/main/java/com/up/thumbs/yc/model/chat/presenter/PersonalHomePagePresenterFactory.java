/*
 * Supplies PersonalHomePagePresenter instances. The six providers are kept from construction, and
 * get() builds a presenter from the HomePageModel and HomePageView values, then completes it with
 * an error handler, Application, image loader and AppManager through
 * PersonalHomePagePresenterMembersInjector. create() is the static way to build the factory.
 * newInstance() is the constructor-only step that get() shares, so callers of newInstance()
 * receive a presenter whose four fields these setters have not touched.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract.HomePageModel;
import com.up.thumbs.yc.model.contract.HomePageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalHomePagePresenterFactory implements Factory<PersonalHomePagePresenter> {
  private final Provider<HomePageModel> personalHomePageModelProvider;

  private final Provider<HomePageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The parameter order here and in create() must match how callers pass the providers. All six
   * are stored without null checks, so a null provider fails with a NullPointerException only when
   * get() runs.
   */
  public PersonalHomePagePresenterFactory(Provider<HomePageModel> personalHomePageModelProvider, Provider<HomePageView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.personalHomePageModelProvider = personalHomePageModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PersonalHomePagePresenter get() {
    // A new presenter is built on every call, with the model fetched before the view.
    PersonalHomePagePresenter instance = newInstance(personalHomePageModelProvider.get(), viewProvider.get());
    PersonalHomePagePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PersonalHomePagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PersonalHomePagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonalHomePagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only if every provider returned without throwing.
    return instance;
  }

  public static PersonalHomePagePresenterFactory create(
      Provider<HomePageModel> personalHomePageModelProvider,
      Provider<HomePageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PersonalHomePagePresenterFactory(personalHomePageModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PersonalHomePagePresenter newInstance(HomePageModel personalHomePageModel,
      HomePageView view) {
    return new PersonalHomePagePresenter(personalHomePageModel, view);
  }
}
