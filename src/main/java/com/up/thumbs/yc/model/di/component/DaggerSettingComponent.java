/*
 * Wires everything a SettingActivity needs. The builder collects a SettingView and an
 * AppComponent, initialize turns them into a chain of providers, and inject pulls a presenter and
 * a loading dialog from that chain into the activity. The providers that read from AppComponent
 * call its accessor again on every get and throw a NullPointerException if it returns null. The
 * model, presenter and dialog providers are wrapped in DoubleCheck, so each object is built at
 * most once per component and reused by later inject calls.
 */
package com.up.thumbs.yc.model.di.component;

import android.app.Application;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.contract2.SettingView;
import com.up.thumbs.yc.model.di.module2.SettingLoadingDialogFactory;
import com.up.thumbs.yc.model.mine.activity.SettingActivity;
import com.up.thumbs.yc.model.mine.model.SettingModel;
import com.up.thumbs.yc.model.mine.model.SettingModelFactory;
import com.up.thumbs.yc.model.mine.presenter.SettingPresenter;
import com.up.thumbs.yc.model.mine.presenter.SettingPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingView> settingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Private, so only Builder.build can create an instance, and by then both arguments have passed
   * its null and presence checks.
   */
  private DaggerSettingComponent(com.jess.arms.di.component.AppComponent appComponent, SettingView settingViewParam) {
    initialize(appComponent, settingViewParam);
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before any later factory is created with it. Factories take
   * the Provider reference they are handed at creation time, so moving an assignment below its
   * first use would pass null into that factory.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent,
      final SettingView settingViewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model receives the repository manager, Gson and Application lazily through their
    // providers. DoubleCheck keeps the first SettingModel it creates.
    this.settingModelProvider = dagger.internal.DoubleCheck.provider(
        SettingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view given to the builder, so every get returns that same object.
    this.settingViewProvider = dagger.internal.InstanceFactory.create(settingViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is built from the model, the view, the error handler, the application, the
    // image loader and the app manager. DoubleCheck makes later gets return the first presenter.
    this.settingPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            SettingPresenterFactory.create(
                (Provider) settingModelProvider,
                settingViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The loading dialog depends only on settingViewProvider, not on the presenter or model.
    this.loadingDialogProvider = dagger.internal.DoubleCheck.provider(
        SettingLoadingDialogFactory.create(settingViewProvider));
  }

  /**
   * Each call injects into the given activity. A second activity injected by the same component
   * receives the same cached presenter and dialog.
   */
  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  /**
   * Returns the same instance it was given, with its presenter and loader fields set.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // On the first call this get builds the model and then the presenter, in that order. Later
    // calls reuse both.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    // The loader is built from settingViewProvider.get, not from the activity argument, so it is
    // tied to the view given to the builder.
    ActivityMembersInjector.injectLoader(instance, loadingDialogProvider.get());
    return instance;
  }

  /**
   * Both view and appComponent must be set before build. The setters return this so calls can be
   * chained in any order.
   */
  private static final class Builder implements SettingComponent.Builder {
    private SettingView settingView;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(SettingView view) {
      // Rejects a null view at once instead of at build time. Calling the setter again replaces
      // the earlier value.
      this.settingView = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SettingComponent build() {
      // Throws if either setter was never called, so no component is ever built with a missing
      // input.
      dagger.internal.Preconditions.checkBuilderRequirement(settingView, SettingView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSettingComponent(appComponent, settingView);
    }
  }

  /**
   * Bridges one AppComponent accessor to a Provider. It keeps no cache, so each get asks
   * AppComponent again. The five classes below follow the same pattern for their own accessor.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
