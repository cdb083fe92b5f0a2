/*
 * Wires PurchaseSuccessActivity to its presenter and loading dialog, with a DataViewContract as
 * the view. The flow has three steps. The builder collects the view and the app component, and
 * build() checks both. The constructor then runs initialize, which links providers so that app
 * services feed the model and the model, view and services feed the presenter. Finally, inject()
 * fetches the presenter and dialog and sets them on the activity. The model, presenter and dialog
 * are cached once per component, while the app-service providers call the app component fresh on
 * every request.
 */
package com.up.thumbs.yc.model.di.component2;

import android.app.Application;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.rewardvideo.contract.DataViewContract;
import com.up.thumbs.yc.model.presenter.di.PurchaseSuccessViewFactory;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;
import com.up.thumbs.yc.model.task.model.PurchaseSuccessModel;
import com.up.thumbs.yc.model.task.model.PurchaseSuccessModelFactory;
import com.up.thumbs.yc.model.task.presenter.PurchaseSuccessPresenter;
import com.up.thumbs.yc.model.task.presenter.PurchaseSuccessPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPurchaseSuccessComponent implements PurchaseSuccessComponent {
  /**
   * Holds the view given to the builder; each get() returns that same object to the presenter and
   * dialog factories.
   */
  private Provider<DataViewContract> view;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Built on first get() and reused afterwards for this component's lifetime.
   */
  private Provider<PurchaseSuccessModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Also cached, so repeated inject() calls on one component deliver the same presenter.
   */
  private Provider<PurchaseSuccessPresenter> presenter;

  /**
   * Cached; depends only on the view provider.
   */
  private Provider<LoadingDialog> loadingDialog;

  /**
   * Reachable only from ComponentBuilder.build(), after both inputs have been validated.
   */
  private DaggerPurchaseSuccessComponent(com.jess.arms.di.component.AppComponent appComponentParam, DataViewContract viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Every call gives a fresh, empty builder; both setters must be called before build().
   */
  public static PurchaseSuccessBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Holds the two required inputs until build(); a second call to a setter overwrites the first
   * value.
   */
  private static final class ComponentBuilder implements PurchaseSuccessBuilder {
    private DataViewContract view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public PurchaseSuccessBuilder view(DataViewContract view) {
      // Passing null throws NullPointerException immediately; forgetting the call altogether is
      // caught in build().
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public PurchaseSuccessBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public PurchaseSuccessComponent build() {
      // Throws IllegalStateException naming the unset type; view is checked before appComponent,
      // so with neither set the view contract is reported.
      dagger.internal.Preconditions.checkBuilderRequirement(view, DataViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPurchaseSuccessComponent(appComponent, view);
    }
  }

  /**
   * Fields are read at the moment each factory is created. So model and view must be
   * assigned before the presenter and loading dialog lines, or those factories would hold null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final DataViewContract viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck ensures at most one model is built, even under concurrent get() calls.
    this.model = dagger.internal.DoubleCheck.provider(PurchaseSuccessModelFactory.create(repositoryManager, gson, application));
    // Builds nothing; get() returns viewParam every time.
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    // Unlike model, presenter and dialog, these three are passed on without the DoubleCheck wrap.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // application is shared here with the model factory above; both receive the same uncached
    // provider.
    this.presenter = dagger.internal.DoubleCheck.provider(PurchaseSuccessPresenterFactory.create((Provider) model, view, errorHandler, application, imageLoader, appManager));
    this.loadingDialog = dagger.internal.DoubleCheck.provider(PurchaseSuccessViewFactory.create(view));
  }

  @Override
  public void inject(PurchaseSuccessActivity activity) {
    // Works by side effect on the activity; injectActivity's return value is ignored.
    injectActivity(activity);
  }

  private PurchaseSuccessActivity injectActivity(PurchaseSuccessActivity instance) {
    // The presenter is fetched before the dialog, so the first injection builds the presenter
    // first; afterwards both come from cache.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    ActivityMembersInjector.injectLoader(instance, loadingDialog.get());
    return instance;
  }

  /**
   * Keeps a reference to the app component. Every get() asks repositoryManager() again instead of
   * storing a value. The other five provider classes work the same way.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Throws NullPointerException with this message if the app component yields null; with no
      // caching, the check runs on every get().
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
      // A null AppManager surfaces only when get() is called, not when initialize constructs this
      // provider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
