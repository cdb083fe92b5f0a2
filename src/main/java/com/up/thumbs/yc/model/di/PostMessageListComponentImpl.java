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
   * Each provider is assigned once in initialize(). inject() reads only the presenter provider;
   * the rest exist to feed the factories.
   */
  private Provider<PostMessageListModel> postMessageListModelProvider;
  private Provider<PostMessageView> viewInstanceProvider;
  private Provider<com.jess.arms.integration.j> integrationProvider;
  private Provider<com.google.gson.e_2> gsonProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<com.jess.arms.b.e.b> cacheProvider;
  private Provider<com.jess.arms.integration.f_2> appManagerProvider;
  private Provider<PostMessageListPresenter> postMessageListPresenterProvider;

  /**
   * Private, so a component can only be made through the builder, which passes on the view and app
   * component it was given.
   */
  private PostMessageListComponentImpl(com.jess.arms.a.a.a appComponent, PostMessageView view) {
      initialize(appComponent, view);
  }

  public static PostMessageListComponent.Builder builder() {
      return new Builder();
  }

  /**
   * Only the presenter is set here. This fragment gets no loading dialog, unlike the chat
   * activities.
   */
  private PostMessageListFragment injectPostMessageListFragment(PostMessageListFragment instance) {
      com.jess.arms.base.d.a(instance, postMessageListPresenterProvider.get());
      return instance;
  }


  /**
   * Order matters. Each factory takes the provider fields when create() runs, so a field assigned
   * after its user would reach that factory as null.
   */
  private void initialize(final com.jess.arms.a.a.a appComponent, final PostMessageView view) {
    this.integrationProvider =
        new IntegrationProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.postMessageListModelProvider =
        dagger.a.a.b(
            PostMessageListModelFactory.create(
                integrationProvider, gsonProvider, applicationProvider));
    // Provider for the view passed to the builder. The presenter is built from it.
    this.viewInstanceProvider = dagger.a.c.a(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheProvider = new CacheProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Needs the model, view and four app-level providers in this argument order. It must stay
    // after every assignment it reads.
    this.postMessageListPresenterProvider =
        dagger.a.a.b(
            PostMessageListPresenterFactory.create(
                (Provider) postMessageListModelProvider,
                viewInstanceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PostMessageListFragment fragment) {
    injectPostMessageListFragment(fragment);
  }

  /**
   * Holds the view and app component until build(). The setters return this so calls can be
   * chained.
   */
  private static final class Builder implements PostMessageListComponent.Builder {
    private com.jess.arms.a.a.a appComponent;
    private PostMessageView view;

    @Override
    public Builder view(PostMessageView view) {
        dagger.a.e_2.a(view);
        this.view = view;
        return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
        dagger.a.e_2.a(appComponent);
        this.appComponent = appComponent;
        return this;
    }

    /**
     * Each call creates a new component with its own providers, so nothing is shared with
     * components built earlier.
     */
    @Override
    public PostMessageListComponent build() {
        dagger.a.e_2.a(view, PostMessageView.class);
        dagger.a.e_2.a(appComponent, com.jess.arms.a.a.a.class);
        return new PostMessageListComponentImpl(appComponent, view);
    }
  }

  /**
   * Calls appComponent.f() on every get() and stores nothing. The message says this component
   * method must not return null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f_2 get() {
        com.jess.arms.integration.f_2 appManager = appComponent.f();
        dagger.a.e_2.a(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
  }

  /**
   * Calls appComponent.d() on every get(), with no value kept in this provider.
   */
  private static class CacheProvider implements Provider<com.jess.arms.b.e.b> {
    private final com.jess.arms.a.a.a appComponent;

    CacheProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b get() {
        com.jess.arms.b.e.b cache = appComponent.d();
        dagger.a.e_2.a(cache, "Cannot return null from a non-@Nullable component method");
        return cache;
    }
  }

  /**
   * Calls appComponent.c() on every get(), with no value kept in this provider.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        dagger.a.e_2.a(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }
  }

  /**
   * Calls appComponent.a() on every get(). The model and presenter factories both receive this
   * provider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Application application = appComponent.a();
        dagger.a.e_2.a(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
  }

  /**
   * Calls appComponent.b() on every get(). Only the model factory receives this provider.
   */
  private static class GsonProvider implements Provider<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
        com.google.gson.e_2 gson = appComponent.b();
        dagger.a.e_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
  }

  /**
   * Calls appComponent.h() on every get(). Only the model factory receives this provider.
   */
  private static class IntegrationProvider implements Provider<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a appComponent;

    IntegrationProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
        com.jess.arms.integration.j repositoryManager = appComponent.h();
        dagger.a.e_2.a(
            repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
  }

}
