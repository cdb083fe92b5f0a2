/*
 * Sets up the dependencies for RoseLevelUpActivity and injects its presenter and loading dialog. A
 * ComponentBuilder takes the view contract and the app component, and build() verifies both. It
 * then calls the private constructor, which runs initialize to wire the providers. App-component
 * services flow into the model, and model, view and services flow into the presenter. inject()
 * then gets the presenter and dialog and stores them on the activity. The model, presenter and
 * dialog are cached per component, while the services are fetched from the app component again
 * each time they are asked for.
 */
package com.up.thumbs.yc.model.di.component2;

import android.app.Application;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.rewardvideo.contract.RoseLevelUpViewContract;
import com.up.thumbs.yc.model.presenter.di.RoseLevelUpViewFactory;
import com.up.thumbs.yc.model.task.activity.RoseLevelUpActivity;
import com.up.thumbs.yc.model.task.model.RoseLevelUpModel;
import com.up.thumbs.yc.model.task.model.RoseLevelUpModelFactory;
import com.up.thumbs.yc.model.task.presenter.RoseLevelUpPresenter;
import com.up.thumbs.yc.model.task.presenter.RoseLevelUpPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRoseLevelUpComponent implements RoseLevelUpComponent {
  /**
   * Returns the single view passed to the builder on every get(); the presenter and loading dialog
   * factories both use it.
   */
  private Provider<RoseLevelUpViewContract> view;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Built lazily on the first get(), then returned unchanged for as long as this component exists.
   */
  private Provider<RoseLevelUpModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Cached as well, so every activity injected by one component receives the same presenter.
   */
  private Provider<RoseLevelUpPresenter> presenter;

  /**
   * Cached; built from the view provider with no app services.
   */
  private Provider<LoadingDialog> loadingDialog;

  /**
   * Private; only ComponentBuilder.build() calls it, after checking that neither argument is
   * missing.
   */
  private DaggerRoseLevelUpComponent(com.jess.arms.di.component.AppComponent appComponentParam, RoseLevelUpViewContract viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new, unfilled builder each time; view and appComponent are both required before
   * build().
   */
  public static RoseLevelUpBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Stores the two inputs; setter order is free, and repeating a setter keeps only the last value.
   */
  private static final class ComponentBuilder implements RoseLevelUpBuilder {
    private RoseLevelUpViewContract view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public RoseLevelUpBuilder view(RoseLevelUpViewContract view) {
      // A null argument fails right here with NullPointerException; a setter never called fails
      // later, in build().
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public RoseLevelUpBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public RoseLevelUpComponent build() {
      // Throws IllegalStateException naming the missing type. The view is checked first, so if
      // both are missing the view contract is the one reported.
      dagger.internal.Preconditions.checkBuilderRequirement(view, RoseLevelUpViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerRoseLevelUpComponent(appComponent, view);
    }
  }

  /**
   * Statement order matters. model and view are passed by value, so assigning them after the
   * presenter or loading dialog line would leave those factories with null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final RoseLevelUpViewContract viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck limits construction to one model, even when get() races across threads.
    this.model = dagger.internal.DoubleCheck.provider(RoseLevelUpModelFactory.create(repositoryManager, gson, application));
    // Constructs nothing; get() returns viewParam each time.
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    // These three go to the presenter factory directly, without the DoubleCheck wrap applied to
    // model, presenter and loading dialog.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The application provider given to the model factory is reused here for the presenter.
    this.presenter = dagger.internal.DoubleCheck.provider(RoseLevelUpPresenterFactory.create((Provider) model, view, errorHandler, application, imageLoader, appManager));
    this.loadingDialog = dagger.internal.DoubleCheck.provider(RoseLevelUpViewFactory.create(view));
  }

  @Override
  public void inject(RoseLevelUpActivity activity) {
    // Modifies the activity in place; the value injectActivity returns is not used.
    injectActivity(activity);
  }

  private RoseLevelUpActivity injectActivity(RoseLevelUpActivity instance) {
    // The presenter is requested before the dialog, so it is built first on the first injection;
    // later injections get both from cache.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    ActivityMembersInjector.injectLoader(instance, loadingDialog.get());
    return instance;
  }

  /**
   * Holds the app component for as long as this component lives. get() calls repositoryManager() each
   * time without keeping a result. The next five classes mirror this with other getters.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Throws NullPointerException with this message when the app component returns null; nothing
      // is cached, so every get() repeats the check.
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
      // A null AppManager fails only at get(), not when initialize creates the provider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
