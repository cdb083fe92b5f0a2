/*
 * Builds the object graph for a RecordIncomeFragment: a RecordIncomeModel from three AppComponent
 * services, then a RecordIncomePresenter from that model, the IncomeRecordView and four more
 * services. Builder.build checks both inputs and constructs the component, whose initialize only
 * links providers together. The first inject call creates the model and presenter through their
 * DoubleCheck providers. Every later inject on the same component reuses them.
 */
package com.up.thumbs.yc.model.di.component;

import android.app.Application;

import com.up.thumbs.yc.model.contract2.IncomeRecordView;
import com.up.thumbs.yc.model.mine.fragment.RecordIncomeFragment;
import com.up.thumbs.yc.model.mine.model.RecordIncomeModel;
import com.up.thumbs.yc.model.mine.model.RecordIncomeModelFactory;
import com.up.thumbs.yc.model.mine.presenter.RecordIncomePresenter;
import com.up.thumbs.yc.model.mine.presenter.RecordIncomePresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields hold providers, not objects. After initialize they are fixed, and only the two
 * DoubleCheck providers hold on to what they create.
 */
public final class RecordIncomeFragmentComponentImpl implements RecordIncomeComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RecordIncomeModel> recordIncomeModelProvider;

  private Provider<IncomeRecordView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<RecordIncomePresenter> recordIncomePresenterProvider;

  /**
   * A new Builder per call; no state is shared between builders.
   */
  public static RecordIncomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter and nothing else. The provider builds the model and presenter on its first
   * get and returns the cached presenter afterwards.
   */
  private RecordIncomeFragment injectRecordIncomeFragment(RecordIncomeFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.recordIncomePresenterProvider.get());
    return instance;
  }

  /**
   * Private, so a component can only come from Builder.build with both inputs present.
   */
  private RecordIncomeFragmentComponentImpl(com.jess.arms.di.component.AppComponent appComponent, IncomeRecordView viewParam) {
    initialize(appComponent, viewParam);
  }

  /**
   * Assignment order follows dependency order. The model factory needs the first three providers,
   * and the presenter factory needs the model, view and last three wrappers. A factory created
   * before its inputs would capture null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final IncomeRecordView viewParam) {
    // Construction only records appComponent; the getters run when injection calls get.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One RecordIncomeModel per component, created lazily on the first presenter request.
    this.recordIncomeModelProvider = dagger.internal.DoubleCheck.provider(RecordIncomeModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Always returns viewParam, which setView has already checked for null.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Scoped like the model, so every fragment injected by this component gets the same presenter
    // instance.
    this.recordIncomePresenterProvider = dagger.internal.DoubleCheck.provider(RecordIncomePresenterFactory.create((Provider) this.recordIncomeModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * Changes the fragment in place; the returned instance is not used.
   */
  @Override
  public void inject(RecordIncomeFragment recordIncomeFragment) {
    injectRecordIncomeFragment(recordIncomeFragment);
  }

  /**
   * Both inputs must be set before build, in either order. The interface methods and the public
   * setters share the same fields.
   */
  private static final class Builder implements RecordIncomeComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private IncomeRecordView view;

    @Override
    public RecordIncomeComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    /**
     * With both inputs missing, the view check fails first and names IncomeRecordView.
     */
    @Override
    public RecordIncomeComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, IncomeRecordView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new RecordIncomeFragmentComponentImpl(appComponent, view);
    }

    @Override
    public RecordIncomeComponent.Builder view(IncomeRecordView view) {
      setView(view);
      return this;
    }

    /**
     * Throws immediately on null, before build is called.
     */
    public Builder setView(IncomeRecordView view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    /**
     * Rejects a null AppComponent at the time it is supplied.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Wraps an AppComponent getter as a Provider. The other five wrappers differ only in the getter
   * they call.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A fresh call to appComponent on every get, with no caching here. A null result throws
      // NullPointerException carrying this message.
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
      // Consumed only by the model factory.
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
      // Passed to both the model and the presenter factories.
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
      // Only the presenter factory depends on this one.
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
      // Presenter-only input, checked for null like the rest.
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
      // A null AppManager aborts the first injection with NullPointerException.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
