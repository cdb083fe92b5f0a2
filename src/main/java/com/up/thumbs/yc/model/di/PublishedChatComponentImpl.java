/*
 * Builds and holds the object graph that supplies a PublishedChatActivity with its presenter and
 * loading dialog. builder() gathers a PublishPostView and an AppComponent, and build() checks both
 * before the constructor wires every provider in initialize(). Six nested provider classes forward
 * shared objects from the AppComponent on each call. The model, presenter and dialog are cached so
 * that each is created at most once per component. inject() reads the presenter and then the
 * dialog from those providers and writes them into the activity.
 */
package com.up.thumbs.yc.model.di;

import android.app.Application;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.chat.activity.PublishedChatActivity;
import com.up.thumbs.yc.model.chat.model.PublishedChatActivityModel;
import com.up.thumbs.yc.model.chat.model.PublishedChatActivityModelFactory;
import com.up.thumbs.yc.model.chat.presenter.PublishedChatPresenter;
import com.up.thumbs.yc.model.chat.presenter.PublishedChatPresenterFactory;
import com.up.thumbs.yc.model.contract.PublishPostView;
import com.up.thumbs.yc.model.di.module.PublishedChatLoadingDialogFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component implementation that injects the presenter and loading dialog into {@link PublishedChatActivity}.
 */
public final class PublishedChatComponentImpl implements PublishedChatComponent {
  /**
   * Cached: the first get() builds the model from the repository manager, Gson and Application,
   * and later calls return it.
   */
  private Provider<PublishedChatActivityModel> publishedChatModelProvider;
  /**
   * Returns the builder's view on every get().
   */
  private Provider<PublishPostView> viewProvider;
  /**
   * This field and the five after it call into the AppComponent on every get() and cache nothing.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Cached, so each inject() on this component receives the same presenter.
   */
  private Provider<PublishedChatPresenter> publishedChatPresenterProvider;
  /**
   * Cached, so each inject() on this component receives the same dialog.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Only Builder.build() calls this, after confirming that both arguments were supplied.
   */
  private PublishedChatComponentImpl(com.jess.arms.di.component.AppComponent appComponent, PublishPostView view) {
      initialize(appComponent, view);
  }

  /**
   * Returns a new builder; call view() and appComponent() before build().
   */
  public static PublishedChatComponent.Builder builder() {
      return new Builder();
  }

  /**
   * The presenter is fetched before the dialog. The first call constructs the model and presenter,
   * and later calls reuse them. Returns its argument unchanged.
   */
  private PublishedChatActivity injectPublishedChatActivity(PublishedChatActivity instance) {
      com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, publishedChatPresenterProvider.get());
      ActivityMembersInjector.injectLoader(instance, loadingDialogProvider.get());
      return instance;
  }


  /**
   * Silences the unchecked warning from passing the raw (Provider) cast of the model provider to
   * the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, PublishPostView view) {
    // A factory receives the field values current when it is created, so the three model inputs
    // are assigned before the model factory; in the other order it would receive nulls.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck builds the model on the first get() and returns that object afterwards, locking
    // so concurrent first calls still yield one model.
    this.publishedChatModelProvider =
        dagger.internal.DoubleCheck.provider(
            PublishedChatActivityModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Provider for the PublishPostView passed to the builder. The presenter and the loading dialog are
    // both built from it.
    this.viewProvider = dagger.internal.InstanceFactory.create(view);
    // These must be set before the presenter factory below reads them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Because it takes the cached model provider, one model and one presenter exist per component.
    // For example, calling inject() on two activities gives both the same presenter.
    this.publishedChatPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PublishedChatPresenterFactory.create(
                (Provider) publishedChatModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Uses the same view provider as the presenter, so it must follow the viewProvider
    // assignment.
    this.loadingDialogProvider =
        dagger.internal.DoubleCheck.provider(PublishedChatLoadingDialogFactory.create(viewProvider));
  }

  /**
   * Delegates to the private injector and drops the instance it returns.
   */
  @Override
  public void inject(PublishedChatActivity activity) {
    injectPublishedChatActivity(activity);
  }

  /**
   * Keeps both inputs until build(). Setters reject null at once and return this for chaining.
   */
  private static final class Builder implements PublishedChatComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;
    private PublishPostView view;

    @Override
    public Builder view(PublishPostView view) {
        // Throws NullPointerException immediately, so a null view never reaches build().
        dagger.internal.Preconditions.checkNotNull(view);
        this.view = view;
        return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Same immediate null check as view().
        dagger.internal.Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    @Override
    public PublishedChatComponent build() {
        // Throws IllegalStateException naming the missing type when a setter was skipped; the view
        // is checked first.
        dagger.internal.Preconditions.checkBuilderRequirement(view, PublishPostView.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        // Every build() produces a separate component with its own cached model, presenter and
        // dialog.
        return new PublishedChatComponentImpl(appComponent, view);
    }
  }

  /**
   * Calls appComponent.appManager() on every get() and stores nothing. The message says this component
   * method must not return null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
        // A null from appManager() raises NullPointerException here instead of reaching the
        // presenter.
        return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.imageLoader() on every get(), with no value kept in this provider.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
        // A null from imageLoader() raises NullPointerException here instead of reaching the
        // presenter.
        return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.rxErrorHandler() on every get(), with no value kept in this provider.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        // A null from rxErrorHandler() raises NullPointerException here.
        return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.application() on every get(). The model and presenter factories both receive this
   * provider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        // A null from application() fails here, before the model or presenter receives it.
        return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.gson() on every get(). Only the model factory receives this provider.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
        // A null from gson() stops here, before the model factory receives it.
        return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(). Only the model factory receives this provider.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        // A null from repositoryManager() stops here, before the model factory receives it.
        return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

}
