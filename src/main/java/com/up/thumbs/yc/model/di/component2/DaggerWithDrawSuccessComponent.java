/*
 * Supplies WithDrawSuccessActivity with its presenter and loading dialog, using a
 * RewardViewContract as the view. The builder gathers the view and the app component, and build()
 * confirms both are set before calling the constructor. initialize then links providers. App
 * services produce the model, and the model, view and services produce the presenter. inject()
 * obtains the presenter and dialog and assigns them to the activity. The model, presenter and
 * dialog are created once per component, while service providers call the app component on every
 * request.
 */
package com.up.thumbs.yc.model.di.component2;

import android.app.Application;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardViewContract;
import com.up.thumbs.yc.model.presenter.di.WithDrawSuccessViewFactory;
import com.up.thumbs.yc.model.task.activity.WithDrawSuccessActivity;
import com.up.thumbs.yc.model.task.model.WithDrawSuccessModel;
import com.up.thumbs.yc.model.task.model.WithDrawSuccessModelFactory;
import com.up.thumbs.yc.model.task.presenter.WithDrawSuccessPresenter;
import com.up.thumbs.yc.model.task.presenter.WithDrawSuccessPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWithDrawSuccessComponent implements WithDrawSuccessComponent {
  /**
   * Returns the builder-supplied view on every get(); the presenter and loading dialog factories
   * both depend on it.
   */
  private Provider<RewardViewContract> view;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Created on the first get() and then reused for the rest of this component's life.
   */
  private Provider<WithDrawSuccessModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Cached too, so injecting several activities through one component gives them one shared
   * presenter.
   */
  private Provider<WithDrawSuccessPresenter> presenter;

  /**
   * Cached; needs only the view provider.
   */
  private Provider<LoadingDialog> loadingDialog;

  /**
   * Private; only ComponentBuilder.build() calls it, and both arguments are already checked by
   * then.
   */
  private DaggerWithDrawSuccessComponent(com.jess.arms.di.component.AppComponent appComponentParam, RewardViewContract viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * A new, blank builder per call; view and appComponent must both be set before build().
   */
  public static WithDrawSuccessBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Keeps the two inputs until build(); the setters take any order, and a repeated setter call
   * replaces the earlier value.
   */
  private static final class ComponentBuilder implements WithDrawSuccessBuilder {
    private RewardViewContract view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public WithDrawSuccessBuilder view(RewardViewContract view) {
      // A null view throws NullPointerException at once; an omitted call is caught only in
      // build().
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public WithDrawSuccessBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public WithDrawSuccessComponent build() {
      // Throws IllegalStateException naming the missing type. The view is checked before the app
      // component, so with both missing the view contract is reported.
      dagger.internal.Preconditions.checkBuilderRequirement(view, RewardViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerWithDrawSuccessComponent(appComponent, view);
    }
  }

  /**
   * Factories capture field values when they are created. model and view must therefore be
   * assigned above the presenter and loading dialog lines, or those factories would get null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final RewardViewContract viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck guarantees a single model per component, even if threads call get()
    // concurrently.
    this.model = dagger.internal.DoubleCheck.provider(WithDrawSuccessModelFactory.create(repositoryManager, gson, application));
    // No construction happens here; get() always returns viewParam.
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    // Passed on directly, without the DoubleCheck wrap used for model, presenter and dialog.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Reuses the application provider that the model factory received.
    this.presenter = dagger.internal.DoubleCheck.provider(WithDrawSuccessPresenterFactory.create((Provider) model, view, errorHandler, application, imageLoader, appManager));
    this.loadingDialog = dagger.internal.DoubleCheck.provider(WithDrawSuccessViewFactory.create(view));
  }

  @Override
  public void inject(WithDrawSuccessActivity activity) {
    // Acts on the activity in place; injectActivity's result is discarded.
    injectActivity(activity);
  }

  private WithDrawSuccessActivity injectActivity(WithDrawSuccessActivity instance) {
    // The presenter is obtained before the dialog, so it is built first on the initial injection;
    // afterwards both are served from cache.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    ActivityMembersInjector.injectLoader(instance, loadingDialog.get());
    return instance;
  }

  /**
   * Keeps the app component referenced. get() calls repositoryManager() on every request and caches
   * nothing. The five provider classes below follow this pattern.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // NullPointerException with this message is thrown if the app component returns null;
      // because nothing is stored, the check runs again on each get().
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null AppManager is detected only when get() is called, not when initialize builds this
      // provider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
