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

/**
 * Wires PurchaseSuccessActivity to its presenter and loading dialog, using app-wide objects from
 * the app component plus the DataViewContract given to the builder.
 */
public final class DaggerPurchaseSuccessComponent implements PurchaseSuccessComponent {
  private Provider<DataViewContract> repository;

  private Provider<com.jess.arms.integration.j> appManager;

  private Provider<com.google.gson.e_2> gson;

  private Provider<Application> application;

  private Provider<PurchaseSuccessModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.b.e.b> imageLoader;

  private Provider<com.jess.arms.integration.f_2> extraProvider;

  private Provider<PurchaseSuccessPresenter> presenter;

  private Provider<LoadingDialog> view;

  /**
   * Private, so instances come only from builder().build(). Because initialize runs here, all
   * provider fields are set before inject can be called.
   */
  private DaggerPurchaseSuccessComponent(com.jess.arms.a.a.a appComponentParam, DataViewContract repositoryParam) {

    initialize(appComponentParam, repositoryParam);
  }

  public static PurchaseSuccessBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Set both view() and appComponent() before build(), which passes both stored values straight to
   * the constructor. Setters return this for chaining.
   */
  private static final class ComponentBuilder implements PurchaseSuccessBuilder {
    private DataViewContract repository;

    private com.jess.arms.a.a.a appComponent;

    @Override
    public PurchaseSuccessBuilder view(DataViewContract view) {
      dagger.a.e_2.a(view);
      this.repository = view;
      return this;
    }

    @Override
    public PurchaseSuccessBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      dagger.a.e_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public PurchaseSuccessComponent build() {
      dagger.a.e_2.a(repository, DataViewContract.class);
      dagger.a.e_2.a(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerPurchaseSuccessComponent(appComponent, repository);
    }
  }

  /**
   * Fields are read at the moment each factory is created. So model and repository must be
   * assigned before the presenter and view lines, or those factories would hold null.
   */
  private void initialize(final com.jess.arms.a.a.a appComponentParam, final DataViewContract repositoryParam) {
    this.appManager = new AppManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.model = dagger.a.a.b(PurchaseSuccessModelFactory.create(appManager, gson, application));
    this.repository = dagger.a.c.a(repositoryParam);
    // Unlike model, presenter and view, these three are passed on without the dagger.a.a.b wrap.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // The raw Provider cast bypasses the generic check. A changed model type would not be caught
    // by the compiler here.
    this.presenter = dagger.a.a.b(PurchaseSuccessPresenterFactory.create((Provider) model, repository, errorHandler, application, imageLoader, extraProvider));
    // The loading dialog uses the same DataViewContract instance as the presenter.
    this.view = dagger.a.a.b(PurchaseSuccessViewFactory.create(repository));
  }

  @Override
  public void inject(PurchaseSuccessActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set first, then the loading dialog. Both providers were assigned in
   * initialize during construction.
   */
  private PurchaseSuccessActivity injectActivity(PurchaseSuccessActivity instance) {
    com.jess.arms.base.c.a(instance, presenter.get());
    ActivityMembersInjector.injectLoader(instance, view.get());
    return instance;
  }

  /**
   * Keeps a reference to the app component. Every get() asks appComponent.h() again instead of
   * storing a value. The other five provider classes work the same way.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      com.jess.arms.integration.j instance = appComponent.h();
      dagger.a.e_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 instance = appComponent.b();
      dagger.a.e_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.a();
      dagger.a.e_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.c();
      dagger.a.e_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.b> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b get() {
      com.jess.arms.b.e.b instance = appComponent.d();
      dagger.a.e_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ExtraProvider implements Provider<com.jess.arms.integration.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    ExtraProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f_2 get() {
      com.jess.arms.integration.f_2 instance = appComponent.f();
      dagger.a.e_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
