package com.up.thumbs.yc.model.di;

import android.app.Application;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.chat.activity.PublishedChatActivity;
import com.up.thumbs.yc.model.chat.model.PublishedChatActivityModel;
import com.up.thumbs.yc.model.chat.model.PublishedChatActivityModelFactory;
import com.up.thumbs.yc.model.chat.presenter.PublishedChatPresenter;
import com.up.thumbs.yc.model.chat.presenter.PublishedChatPresenterFactory;
import com.up.thumbs.yc.model.contract.ReportView;
import com.up.thumbs.yc.model.di.module.PublishedChatViewFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component implementation that injects the presenter and loading dialog into {@link PublishedChatActivity}.
 */
public final class PublishedChatComponentImpl implements PublishedChatComponent {
  /**
   * Each provider is assigned once in initialize(). inject() reads only the presenter and
   * loading-dialog providers; the rest exist to feed the factories.
   */
  private Provider<PublishedChatActivityModel> publishedChatModelProvider;
  private Provider<ReportView> viewInstanceProvider;
  private Provider<com.jess.arms.integration.j> integrationProvider;
  private Provider<com.google.gson.e_2> gsonProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<com.jess.arms.b.e.b> cacheProvider;
  private Provider<com.jess.arms.integration.f_2> appManagerProvider;
  private Provider<PublishedChatPresenter> publishedChatPresenterProvider;
  private Provider<LoadingDialog> viewProvider;

  /**
   * Private, so a component can only be made through the builder, which passes on the view and app
   * component it was given.
   */
  private PublishedChatComponentImpl(com.jess.arms.a.a.a appComponent, ReportView view) {
      initialize(appComponent, view);
  }

  public static PublishedChatComponent.Builder builder() {
      return new Builder();
  }

  /**
   * Sets the presenter, then the loading dialog. Each is taken from its provider at injection
   * time, and the instance is returned unchanged.
   */
  private PublishedChatActivity injectPublishedChatActivity(PublishedChatActivity instance) {
      com.jess.arms.base.c.a(instance, publishedChatPresenterProvider.get());
      ActivityMembersInjector.injectLoader(instance, viewProvider.get());
      return instance;
  }


  /**
   * Covers the unchecked conversion caused by the raw (Provider) cast passed to the presenter
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.a.a.a appComponent, ReportView view) {
    // Order matters. Each factory takes the provider fields when create() runs, so a field
    // assigned after its user would reach that factory as null.
    this.integrationProvider =
        new IntegrationProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.publishedChatModelProvider =
        dagger.a.a.b(
            PublishedChatActivityModelFactory.create(
                integrationProvider, gsonProvider, applicationProvider));
    // Provider for the ReportView passed to the builder. The presenter and the loading dialog are
    // both built from it.
    this.viewInstanceProvider = dagger.a.c.a(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheProvider = new CacheProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Needs the model, view and four app-level providers in this argument order. It must stay
    // after every assignment it reads.
    this.publishedChatPresenterProvider =
        dagger.a.a.b(
            PublishedChatPresenterFactory.create(
                (Provider) publishedChatModelProvider,
                viewInstanceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheProvider,
                appManagerProvider));
    // Uses the same view provider as the presenter, so it must follow the viewInstanceProvider
    // assignment.
    this.viewProvider =
        dagger.a.a.b(PublishedChatViewFactory.create(viewInstanceProvider));
  }

  @Override
  public void inject(PublishedChatActivity activity) {
    injectPublishedChatActivity(activity);
  }

  /**
   * Holds the view and app component until build(). The setters return this so calls can be
   * chained.
   */
  private static final class Builder implements PublishedChatComponent.Builder {
    private com.jess.arms.a.a.a appComponent;
    private ReportView view;

    @Override
    public Builder view(ReportView view) {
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
    public PublishedChatComponent build() {
        dagger.a.e_2.a(view, ReportView.class);
        dagger.a.e_2.a(appComponent, com.jess.arms.a.a.a.class);
        return new PublishedChatComponentImpl(appComponent, view);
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
