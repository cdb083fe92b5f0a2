/*
 * Builds and holds the object graph that gives a PostMessageListFragment its presenter. builder()
 * collects a PostMessageView and an AppComponent, build() verifies both, and the constructor wires
 * all providers in initialize(). Six provider classes forward shared objects from the AppComponent
 * on each get(), while the model and presenter are cached so each exists at most once per
 * component. inject() reads the cached presenter and writes it into the fragment.
 */
package com.up.thumbs.yc.model.di;

import android.app.Application;

import com.up.thumbs.yc.model.chat.fragment.PostMessageListFragment;
import com.up.thumbs.yc.model.chat.model.PostMessageListModel;
import com.up.thumbs.yc.model.chat.model.PostMessageListModelFactory;
import com.up.thumbs.yc.model.chat.presenter.PostMessageListPresenter;
import com.up.thumbs.yc.model.chat.presenter.PostMessageListPresenterFactory;
import com.up.thumbs.yc.model.contract.PostMessageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component implementation that injects the presenter into {@link PostMessageListFragment}.
 */
public final class PostMessageListComponentImpl implements PostMessageListComponent {
  /**
   * Cached: built on the first get() from the repository manager, Gson and Application, then
   * reused.
   */
  private Provider<PostMessageListModel> postMessageListModelProvider;
  /**
   * Always yields the view given to the builder.
   */
  private Provider<PostMessageView> viewProvider;
  /**
   * This field and the five after it forward to the AppComponent on every get() without storing a
   * result.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Cached, so repeated inject() calls on one component share one presenter.
   */
  private Provider<PostMessageListPresenter> postMessageListPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already verified that both arguments are
   * present.
   */
  private PostMessageListComponentImpl(com.jess.arms.di.component.AppComponent appComponent, PostMessageView view) {
      initialize(appComponent, view);
  }

  /**
   * Each call returns a new builder; both setters must be called before build().
   */
  public static PostMessageListComponent.Builder builder() {
      return new Builder();
  }

  /**
   * The first call builds the model and presenter; later calls reuse them. Returns the same
   * fragment it was given.
   */
  private PostMessageListFragment injectPostMessageListFragment(PostMessageListFragment instance) {
      com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, postMessageListPresenterProvider.get());
      return instance;
  }


  /**
   * Assignment order matters: a factory receives the field values current at its creation, so the
   * model inputs, then the view and the other shared providers, are set before the factories that
   * take them.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final PostMessageView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck memoizes the first result with locking, so concurrent first calls still create a
    // single model.
    this.postMessageListModelProvider =
        dagger.internal.DoubleCheck.provider(
            PostMessageListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Throws if view is null; otherwise it returns this exact object on every get().
    this.viewProvider = dagger.internal.InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw (Provider) cast passes the cached model provider through, so the presenter and the
    // model are both single per component. For example, calling inject() on two fragments gives
    // both the same presenter.
    this.postMessageListPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PostMessageListPresenterFactory.create(
                (Provider) postMessageListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the private injector and ignores its return value.
   */
  @Override
  public void inject(PostMessageListFragment fragment) {
    injectPostMessageListFragment(fragment);
  }

  /**
   * Stores the two inputs until build(). Setters fail fast on null and return this so calls can be
   * chained.
   */
  private static final class Builder implements PostMessageListComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;
    private PostMessageView view;

    @Override
    public Builder view(PostMessageView view) {
        // Throws NullPointerException here, before build() is reached.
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
    public PostMessageListComponent build() {
        // Throws IllegalStateException if a setter was skipped, checking view before appComponent.
        dagger.internal.Preconditions.checkBuilderRequirement(view, PostMessageView.class);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        // A new component per build(), each with its own cached model and presenter.
        return new PostMessageListComponentImpl(appComponent, view);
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
