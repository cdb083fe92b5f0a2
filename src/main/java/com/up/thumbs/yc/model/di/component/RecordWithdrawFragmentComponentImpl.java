/*
 * Assembles what a RecordWithdrawFragment needs: a RecordWithdrawModel built from AppComponent's
 * repository manager, Gson and Application, and a RecordWithdrawPresenter built from that model,
 * the WithdrawRecordView and four AppComponent services. The Builder enforces that both the view
 * and the AppComponent are supplied, then constructs the component, whose initialize links the
 * providers. Objects come into being on the first inject call. The two DoubleCheck providers then
 * hand the same model and presenter to any later inject on this component.
 */
package com.up.thumbs.yc.model.di.component;

import android.app.Application;

import com.up.thumbs.yc.model.contract2.WithdrawRecordView;
import com.up.thumbs.yc.model.mine.fragment.RecordWithdrawFragment;
import com.up.thumbs.yc.model.mine.model.RecordWithdrawModel;
import com.up.thumbs.yc.model.mine.model.RecordWithdrawModelFactory;
import com.up.thumbs.yc.model.mine.presenter.RecordWithdrawPresenter;
import com.up.thumbs.yc.model.mine.presenter.RecordWithdrawPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance is tied to the single view it was built with; to pair a presenter with another
 * view, build a new component.
 */
public final class RecordWithdrawFragmentComponentImpl implements RecordWithdrawComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RecordWithdrawModel> recordWithdrawModelProvider;

  private Provider<WithdrawRecordView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<RecordWithdrawPresenter> recordWithdrawPresenterProvider;

  /**
   * Every call starts an independent Builder with both inputs unset.
   */
  public static RecordWithdrawComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only the presenter is injected. Its get triggers the model's creation too on the first call;
   * later calls return the stored presenter.
   */
  private RecordWithdrawFragment injectRecordWithdrawFragment(RecordWithdrawFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.recordWithdrawPresenterProvider.get());
    return instance;
  }

  /**
   * Only Builder.build calls this, after its two requirement checks pass.
   */
  private RecordWithdrawFragmentComponentImpl(com.jess.arms.di.component.AppComponent appComponent, WithdrawRecordView viewParam) {
    initialize(appComponent, viewParam);
  }

  /**
   * Factories capture the providers they are given at create time. Each provider must therefore be
   * assigned before any factory that takes it, with the model before the presenter and the six
   * presenter inputs all before the presenter factory.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final WithdrawRecordView viewParam) {
    // Only the AppComponent reference is stored; no service is fetched yet.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the model a per-component singleton, created the first time the presenter
    // is built.
    this.recordWithdrawModelProvider = dagger.internal.DoubleCheck.provider(RecordWithdrawModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Each get returns the same view passed through the builder.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Cached per component, so repeated injections with this component share one
    // RecordWithdrawPresenter.
    this.recordWithdrawPresenterProvider = dagger.internal.DoubleCheck.provider(RecordWithdrawPresenterFactory.create((Provider) this.recordWithdrawModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * The fragment is filled in place; the helper's return value is dropped.
   */
  @Override
  public void inject(RecordWithdrawFragment recordWithdrawFragment) {
    injectRecordWithdrawFragment(recordWithdrawFragment);
  }

  /**
   * Stores the two required inputs until build. A later call for the same input replaces the
   * earlier one.
   */
  private static final class Builder implements RecordWithdrawComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private WithdrawRecordView view;

    @Override
    public RecordWithdrawComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    /**
     * The view is verified first; if it is absent the error names WithdrawRecordView, even when
     * the AppComponent is missing too.
     */
    @Override
    public RecordWithdrawComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, WithdrawRecordView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new RecordWithdrawFragmentComponentImpl(appComponent, view);
    }

    @Override
    public RecordWithdrawComponent.Builder view(WithdrawRecordView view) {
      setView(view);
      return this;
    }

    /**
     * Null is rejected here rather than at build.
     */
    public Builder setView(WithdrawRecordView view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    /**
     * Null check at the point the AppComponent is supplied.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Exposes one AppComponent getter as a Provider. The remaining wrappers use the same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Queries appComponent on each get without caching. A null result throws
      // NullPointerException with this message.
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
      // Read only by the model factory.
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
      // Shared input of the model and presenter factories.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Passed only to the presenter factory.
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
      // Presenter input, subject to the same null check.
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
      // A null result here fails the first injection before any presenter exists.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
