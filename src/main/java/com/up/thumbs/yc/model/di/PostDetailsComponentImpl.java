/*
 * Builds and holds the object graph that supplies a PostDetailsActivity with its presenter and
 * loading dialog. The static builder() collects a PostDetailsView and an AppComponent, and build()
 * checks that both were set before calling the constructor, which wires every provider in
 * initialize(). Six small provider classes forward shared objects from the AppComponent on each
 * call. The model, presenter and loading dialog are wrapped so that each is created at most once
 * per component instance. inject() then reads the presenter and dialog from those cached providers
 * and writes them into the activity.
 */
package com.up.thumbs.yc.model.di;

import android.app.Application;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.chat.activity.PostDetailsActivity;
import com.up.thumbs.yc.model.chat.model.PostDetailsActivityModel;
import com.up.thumbs.yc.model.chat.model.PostDetailsActivityModelFactory;
import com.up.thumbs.yc.model.chat.presenter.PostDetailsPresenter;
import com.up.thumbs.yc.model.chat.presenter.PostDetailsPresenterFactory;
import com.up.thumbs.yc.model.contract.PostDetailsView;
import com.up.thumbs.yc.model.di.module.PostDetailsLoadingDialogFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component implementation that injects the presenter and loading dialog into {@link PostDetailsActivity}.
 */
public final class PostDetailsComponentImpl implements PostDetailsComponent {
  /**
   * Cached per component: the first get() builds the model from the repository manager, Gson and
   * Application, and later calls return that same model.
   */
  private Provider<PostDetailsActivityModel> postDetailsModelProvider;
  /**
   * Always yields the view passed to the builder; the presenter and the loading dialog are both
   * built from it.
   */
  private Provider<PostDetailsView> viewProvider;
  /**
   * This field and the five after it forward to the AppComponent on every get() and keep no value
   * themselves.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Cached, so every inject() on this component receives the same presenter instance.
   */
  private Provider<PostDetailsPresenter> postDetailsPresenterProvider;
  /**
   * Cached like the presenter, so there is one LoadingDialog per component.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private PostDetailsComponentImpl(com.jess.arms.di.component.AppComponent appComponent, PostDetailsView view) {
      initialize(appComponent, view);
  }

  /**
   * Returns a new builder on each call; set view and appComponent, then call build().
   */
  public static PostDetailsComponent.Builder builder() {
      return new Builder();
  }

  /**
   * Fetches the presenter first and then the dialog. The first inject builds the model and
   * presenter; later calls reuse them. Returns the instance it was given.
   */
  private PostDetailsActivity injectPostDetailsActivity(PostDetailsActivity instance) {
      com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, postDetailsPresenterProvider.get());
      ActivityMembersInjector.injectLoader(instance, loadingDialogProvider.get());
      return instance;
  }


  /**
   * Silences the unchecked warning from passing the raw (Provider) cast of the model provider to
   * the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, PostDetailsView view) {
    // Order matters: each factory receives the values the fields hold at the moment it is created.
    // The model factory's three inputs are therefore assigned first; assigning them later would
    // pass it nulls.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the first get() build the model and later calls return it, with locking so
    // concurrent first calls still produce one instance.
    this.postDetailsModelProvider =
        dagger.internal.DoubleCheck.provider(
            PostDetailsActivityModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory rejects a null view and returns the same object on every get().
    this.viewProvider = dagger.internal.InstanceFactory.create(view);
    // The remaining presenter inputs must be set before the presenter factory below reads these
    // fields.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter takes the cached model provider, so a component holds one model and one
    // presenter. For example, two inject() calls put the same presenter into both activities.
    this.postDetailsPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PostDetailsPresenterFactory.create(
                (Provider) postDetailsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Uses the same view provider as the presenter, so it must follow the viewProvider
    // assignment.
    this.loadingDialogProvider =
        dagger.internal.DoubleCheck.provider(PostDetailsLoadingDialogFactory.create(viewProvider));
  }

  /**
   * Delegates to the private injector and discards the instance it returns.
   */
  @Override
  public void inject(PostDetailsActivity activity) {
    injectPostDetailsActivity(activity);
  }

  /**
   * Holds the two inputs until build(). Each setter rejects null immediately and returns this for
   * chaining.
   */
  private static final class Builder implements PostDetailsComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;
    private PostDetailsView view;

    @Override
    public Builder view(PostDetailsView view) {
        // Throws NullPointerException at once, so a null view fails here rather than at build().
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
    public PostDetailsComponent build() {
        // Throws IllegalStateException if view() or appComponent() was never called; the view is
        // checked first.
        dagger.internal.Preconditions.checkBuilderRequirement(view, PostDetailsView.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        // Each build() creates a separate component with its own cached model, presenter and
        // dialog.
        return new PostDetailsComponentImpl(appComponent, view);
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
        // A null from appManager() fails here instead of reaching the presenter.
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
        // A null from application() fails here, before either the model or the presenter receives
        // it.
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
        // A null from gson() fails here, before the model factory receives it.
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
        // A null from repositoryManager() fails here, before the model factory receives it.
        return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

}
