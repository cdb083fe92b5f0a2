package com.up.thumbs.yc.model.di.component2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b;
import com.jess.arms.integration.f_2;
import com.jess.arms.integration.j;
import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawViewContract;
import com.up.thumbs.yc.model.di.graph.module.WithDrawalModule_WithDrawalViewFactory;
import com.up.thumbs.yc.model.task.activity.WithDrawalActivity;
import com.up.thumbs.yc.model.task.model.WithDrawalModel;
import com.up.thumbs.yc.model.task.model.WithDrawalModel_Factory;
import com.up.thumbs.yc.model.task.presenter.WithDrawalPresenter;
import com.up.thumbs.yc.model.task.presenter.WithDrawalPresenter_Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each built instance holds its own cached providers, so the model, presenter and LoadingDialog
 * are shared only within one component, never across separate builds.
 */
public final class DaggerWithDrawalComponent implements WithDrawalComponent {
  private Provider<j> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WithDrawalModel> withDrawalModelProvider;

  private Provider<WithdrawViewContract> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b> imageLoaderProvider;

  private Provider<f_2> appManagerProvider;

  private Provider<WithDrawalPresenter> withDrawalPresenterProvider;

  private Provider<LoadingDialog> baseViewProvider;

  /**
   * Both view and appComponent must be set on the returned builder before build().
   */
  public static WithDrawalComponent.WithDrawalBuilder newBuilder() {
    return new WithDrawalComponentBuilderImpl();
  }

  @Override
  public void inject(WithDrawalActivity activity) {
    injectWithDrawalActivity(activity);
  }

  /**
   * The presenter and LoadingDialog providers cache their result, so calling inject again on the
   * same component hands over the same two objects.
   */
  private WithDrawalActivity injectWithDrawalActivity(WithDrawalActivity instance) {
    com.jess.arms.base.c.a(instance, withDrawalPresenterProvider.get());
    ActivityMembersInjector.injectLoader(instance, baseViewProvider.get());

    return instance;
  }

  /**
   * Only the builder calls this, and only after both arguments passed its null checks.
   */
  private DaggerWithDrawalComponent(a appComponent, WithdrawViewContract view) {
    initialize(appComponent, view);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final a appComponent, final WithdrawViewContract view) {

    this.serviceManagerProvider = new ServiceManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck creates the model on the first get() and returns that same instance afterwards,
    // thread-safely.
    this.withDrawalModelProvider = DoubleCheck.provider(WithDrawalModel_Factory.create(serviceManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw Provider cast only matches the factory's parameter type; the resulting unchecked
    // warning is suppressed on this method.
    this.withDrawalPresenterProvider = DoubleCheck.provider(WithDrawalPresenter_Factory.create((Provider) withDrawalModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Built from the bound view on first use, then cached like the presenter.
    this.baseViewProvider = DoubleCheck.provider(WithDrawalModule_WithDrawalViewFactory.create(viewProvider));
  }

  /**
   * Setters reject null at once with a NullPointerException; build() instead throws
   * IllegalStateException for a value that was never set.
   */
  private static final class WithDrawalComponentBuilderImpl implements WithDrawalBuilder {
    private a appComponent;

    private WithdrawViewContract view;

    @Override
    public WithDrawalBuilder appComponent(a appComponent) {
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
      // View is checked first, so when both are unset the message names the view contract.
      if (view == null) {
        throw new IllegalStateException(
            WithdrawViewContract.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithDrawalComponent(appComponent, view);
    }

    public WithDrawalComponentBuilderImpl setView(WithdrawViewContract view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    public WithDrawalComponentBuilderImpl setAppComponent(a appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * These wrappers call appComponent on every get() without caching; a null result throws a
   * NullPointerException at that call, not when the component is built.
   */
  private static class AppManagerProvider implements Provider<f_2> {
    private final a appComponent;

    AppManagerProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a appComponent;

    GsonProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<b> {
    private final a appComponent;

    ImageLoaderProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a appComponent;

    RxErrorHandlerProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerProvider implements Provider<j> {
    private final a appComponent;

    ServiceManagerProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a appComponent;

    ApplicationProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
