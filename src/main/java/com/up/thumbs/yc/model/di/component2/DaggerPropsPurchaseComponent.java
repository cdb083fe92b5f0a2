/*
 * Builds the object graph for PropsPurchaseActivity and injects its presenter and loading dialog.
 * builder() returns a ComponentBuilder, which collects the view contract and the app component;
 * build() checks both and passes them to the constructor. The constructor runs initialize, which
 * chains providers: services read from the app component feed the model, and the model, view and
 * services feed the presenter. inject() then pulls the presenter and dialog and sets them on the
 * activity. The model, presenter and dialog are cached per component instance, while the
 * app-component providers ask the app component again on each request.
 */
package com.up.thumbs.yc.model.di.component2;

import android.app.Application;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.rewardvideo.contract.PropsPurchaseViewContract;
import com.up.thumbs.yc.model.presenter.di.PropsPurchaseViewFactory;
import com.up.thumbs.yc.model.task.activity.PropsPurchaseActivity;
import com.up.thumbs.yc.model.task.model.PropsPurchaseModel;
import com.up.thumbs.yc.model.task.model.PropsPurchaseModelFactory;
import com.up.thumbs.yc.model.task.presenter.PropsPurchasePresenter;
import com.up.thumbs.yc.model.task.presenter.PropsPurchasePresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPropsPurchaseComponent implements PropsPurchaseComponent {
  /**
   * Wraps the caller's view object; every get() returns that one instance, and both the presenter
   * and the loading dialog factories read it.
   */
  private Provider<PropsPurchaseViewContract> view;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Cached after the first get(), so one model serves this component for its whole life.
   */
  private Provider<PropsPurchaseModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Cached like model, so two activities injected through the same component would share one
   * presenter.
   */
  private Provider<PropsPurchasePresenter> presenter;

  /**
   * Cached, and built from the view provider alone, with none of the app component services.
   */
  private Provider<LoadingDialog> loadingDialog;

  /**
   * Private, so instances come only through ComponentBuilder.build(), which has already checked
   * both arguments.
   */
  private DaggerPropsPurchaseComponent(com.jess.arms.di.component.AppComponent appComponentParam, PropsPurchaseViewContract viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new builder with nothing set; view and appComponent must both be supplied
   * before build().
   */
  public static PropsPurchaseBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Setters may be called in any order, and calling one again replaces the earlier value.
   */
  private static final class ComponentBuilder implements PropsPurchaseBuilder {
    private PropsPurchaseViewContract view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public PropsPurchaseBuilder view(PropsPurchaseViewContract view) {
      // A null view fails here with NullPointerException; a view never set is caught later, in
      // build().
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public PropsPurchaseBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public PropsPurchaseComponent build() {
      // Throws IllegalStateException naming the missing type. view is checked first, so if both
      // are unset the error names the view contract.
      dagger.internal.Preconditions.checkBuilderRequirement(view, PropsPurchaseViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPropsPurchaseComponent(appComponent, view);
    }
  }

  /**
   * Order matters here. Fields are passed by their current value, so model and view must be
   * assigned before the presenter and view factories read them. Otherwise those factories would
   * capture null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final PropsPurchaseViewContract viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the model at most once, even if several threads call get() at the same
    // time.
    this.model = dagger.internal.DoubleCheck.provider(PropsPurchaseModelFactory.create(repositoryManager, gson, application));
    // Creates nothing; every get() hands back viewParam.
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    // These three are passed on without the DoubleCheck wrap used for model, presenter and dialog.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The same application provider feeds both the model factory and this presenter factory.
    this.presenter = dagger.internal.DoubleCheck.provider(PropsPurchasePresenterFactory.create((Provider) model, view, errorHandler, application, imageLoader, appManager));
    this.loadingDialog = dagger.internal.DoubleCheck.provider(PropsPurchaseViewFactory.create(view));
  }

  @Override
  public void inject(PropsPurchaseActivity activity) {
    // The activity is filled in place; the returned instance from injectActivity is dropped.
    injectActivity(activity);
  }

  private PropsPurchaseActivity injectActivity(PropsPurchaseActivity instance) {
    // presenter.get() runs before loadingDialog.get(), so on the first injection the presenter is
    // built first; on later injections both calls return the cached objects.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    ActivityMembersInjector.injectLoader(instance, loadingDialog.get());
    return instance;
  }

  /**
   * Holds the app component for the life of this component. get() calls repositoryManager() on every
   * request and keeps no result. The five provider classes below follow the same pattern with
   * other getters.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull throws NullPointerException with this message if the app component returns
      // null; since nothing is cached, the check repeats on every get().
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
      // A null result fails only when get() is called, not when initialize creates this provider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
