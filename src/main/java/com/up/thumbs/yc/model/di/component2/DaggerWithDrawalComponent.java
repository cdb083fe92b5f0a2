/*
 * Builds the object graph for the withdrawal screen and injects it into a WithDrawalActivity. The
 * nested builder collects an AppComponent and a WithdrawViewContract and refuses to build until
 * both are set. initialize then wires the providers. App-wide objects come from AppComponent
 * through small adapter providers, while the model, presenter and loading dialog are wrapped in
 * DoubleCheck so each is created once per component instance. inject hands that cached presenter
 * and dialog to the activity, so repeated inject calls on one component share them.
 */
package com.up.thumbs.yc.model.di.component2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawViewContract;
import com.up.thumbs.yc.model.presenter.di.WithDrawalViewFactory;
import com.up.thumbs.yc.model.task.activity.WithDrawalActivity;
import com.up.thumbs.yc.model.task.model.WithDrawalModel;
import com.up.thumbs.yc.model.task.model.WithDrawalModelFactory;
import com.up.thumbs.yc.model.task.presenter.WithDrawalPresenter;
import com.up.thumbs.yc.model.task.presenter.WithDrawalPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWithDrawalComponent implements WithDrawalComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WithDrawalModel> withDrawalModelProvider;

  private Provider<WithdrawViewContract> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped through DoubleCheck, so the first get() builds the model and then the presenter, and
   * every later get() returns that same presenter.
   */
  private Provider<WithDrawalPresenter> withDrawalPresenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Callers must call view(...) and appComponent(...) before build(), or build() throws.
   */
  public static WithDrawalComponent.WithDrawalBuilder newBuilder() {
    return new WithDrawalComponentBuilderImpl();
  }

  @Override
  public void inject(WithDrawalActivity activity) {
    injectWithDrawalActivity(activity);
  }

  /**
   * Sets the presenter through the framework's BaseActivity injector and the loader through
   * ActivityMembersInjector. Because both providers are scoped, the first injection triggers
   * construction and later ones reuse it.
   */
  private WithDrawalActivity injectWithDrawalActivity(WithDrawalActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, withDrawalPresenterProvider.get());
    ActivityMembersInjector.injectLoader(instance, loadingDialogProvider.get());

    return instance;
  }

  /**
   * Reachable only from the builder, which has already rejected null or missing arguments.
   */
  private DaggerWithDrawalComponent(AppComponent appComponent, WithdrawViewContract view) {
    initialize(appComponent, view);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final WithdrawViewContract view) {

    // Assignment order matters: each factory captures providers assigned above it. The model at 75
    // needs these three, the presenter at 80 needs the model and view, and the dialog at 81 needs
    // the view.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first model it builds, so the presenter and any later lookup share
    // one WithDrawalModel.
    this.withDrawalModelProvider = DoubleCheck.provider(WithDrawalModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the already-built view so every get() returns that same object without creating
    // anything.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The model provider is passed as a raw Provider, which is why initialize carries the
    // unchecked suppression.
    this.withDrawalPresenterProvider = DoubleCheck.provider(WithDrawalPresenterFactory.create((Provider) withDrawalModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The loading dialog depends only on the view contract and is cached like the presenter.
    this.loadingDialogProvider = DoubleCheck.provider(WithDrawalViewFactory.create(viewProvider));
  }

  private static final class WithDrawalComponentBuilderImpl implements WithDrawalBuilder {
    private AppComponent appComponent;

    private WithdrawViewContract view;

    @Override
    public WithDrawalBuilder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public WithDrawalBuilder view(WithdrawViewContract view) {
      setView(view);
      return this;
    }

    @Override
    public WithDrawalComponent build() {
      // The view is checked before appComponent, so when both are missing the message names
      // WithdrawViewContract.
      if (view == null) {
        throw new IllegalStateException(
            WithdrawViewContract.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithDrawalComponent(appComponent, view);
    }

    public WithDrawalComponentBuilderImpl setView(WithdrawViewContract view) {
      // Null is rejected here with a NullPointerException, so build()'s IllegalStateException only
      // fires when a setter was never called.
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    public WithDrawalComponentBuilderImpl setAppComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Each adapter asks AppComponent again on every get() and caches nothing. A null from
   * AppComponent becomes a NullPointerException carrying the message below.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Feeds the model factory together with the Gson and Application providers.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Shared by the model and presenter factories, each of which receives the same provider.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
