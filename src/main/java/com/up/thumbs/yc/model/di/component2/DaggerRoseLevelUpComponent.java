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

/**
 * Wires RoseLevelUpActivity to its presenter and loading dialog from app-wide objects and the
 * RoseLevelUpViewContract passed to the builder.
 */
public final class DaggerRoseLevelUpComponent implements RoseLevelUpComponent {
  private Provider<RoseLevelUpViewContract> repository;

  private Provider<com.jess.arms.integration.j> appManager;

  private Provider<com.google.gson.e_2> gson;

  private Provider<Application> application;

  private Provider<RoseLevelUpModel> model;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.b.e.b> imageLoader;

  private Provider<com.jess.arms.integration.f_2> extraProvider;

  private Provider<RoseLevelUpPresenter> presenter;

  private Provider<LoadingDialog> view;

  /**
   * Reachable only through builder().build(). initialize runs here, so no provider field is still
   * null when inject is called.
   */
  private DaggerRoseLevelUpComponent(com.jess.arms.a.a.a appComponentParam, RoseLevelUpViewContract repositoryParam) {

    initialize(appComponentParam, repositoryParam);
  }

  public static RoseLevelUpBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Both view() and appComponent() need a value before build(), since build() passes both to the
   * constructor. Setters return this.
   */
  private static final class ComponentBuilder implements RoseLevelUpBuilder {
    private RoseLevelUpViewContract repository;

    private com.jess.arms.a.a.a appComponent;

    @Override
    public RoseLevelUpBuilder view(RoseLevelUpViewContract view) {
      dagger.a.e_2.a(view);
      this.repository = view;
      return this;
    }

    @Override
    public RoseLevelUpBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      dagger.a.e_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public RoseLevelUpComponent build() {
      dagger.a.e_2.a(repository, RoseLevelUpViewContract.class);
      dagger.a.e_2.a(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerRoseLevelUpComponent(appComponent, repository);
    }
  }

  /**
   * Statement order matters. model and repository are passed by value, so assigning them after the
   * presenter or view line would leave those factories with null.
   */
  private void initialize(final com.jess.arms.a.a.a appComponentParam, final RoseLevelUpViewContract repositoryParam) {
    this.appManager = new AppManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.model = dagger.a.a.b(RoseLevelUpModelFactory.create(appManager, gson, application));
    this.repository = dagger.a.c.a(repositoryParam);
    // These three go to the presenter factory directly, without the dagger.a.a.b wrap applied to
    // model, presenter and view.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.extraProvider = new ExtraProvider(appComponentParam);
    // The raw cast means the compiler no longer checks that the model provider matches what the
    // factory expects.
    this.presenter = dagger.a.a.b(RoseLevelUpPresenterFactory.create((Provider) model, repository, errorHandler, application, imageLoader, extraProvider));
    // The loading dialog is built from the same view contract instance the presenter gets.
    this.view = dagger.a.a.b(RoseLevelUpViewFactory.create(repository));
  }

  @Override
  public void inject(RoseLevelUpActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set before the loading dialog. Both providers already exist because the
   * constructor ran initialize.
   */
  private RoseLevelUpActivity injectActivity(RoseLevelUpActivity instance) {
    com.jess.arms.base.c.a(instance, presenter.get());
    ActivityMembersInjector.injectLoader(instance, view.get());
    return instance;
  }

  /**
   * Holds the app component for as long as this component lives. get() calls appComponent.h() each
   * time without keeping a result. The next five classes mirror this with other getters.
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
