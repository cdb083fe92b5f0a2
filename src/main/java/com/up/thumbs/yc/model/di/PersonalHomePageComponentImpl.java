/*
 * Builds the object graph for a PersonalHomePageActivity: a PersonalHomePagePresenter and a
 * LoadingDialog. The builder takes a HomePageView and an AppComponent. initialize() wraps the
 * AppComponent's exports in providers, combines three of them into a model through
 * PersonalHomePageModelFactory, and feeds the model, the view and four exports into the presenter
 * factory; the dialog is derived from the view alone. inject() pulls the presenter and then the
 * dialog and hands each to a members injector. Each of the three built objects is created once per
 * component and then reused.
 */
package com.up.thumbs.yc.model.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.chat.activity.PersonalHomePageActivity;
import com.up.thumbs.yc.model.chat.model.PersonalHomePageModel;
import com.up.thumbs.yc.model.chat.model.PersonalHomePageModelFactory;
import com.up.thumbs.yc.model.chat.presenter.PersonalHomePagePresenter;
import com.up.thumbs.yc.model.chat.presenter.PersonalHomePagePresenterFactory;
import com.up.thumbs.yc.model.contract.HomePageView;
import com.up.thumbs.yc.model.di.module.PersonalHomePageLoadingDialogFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalHomePageComponentImpl implements PersonalHomePageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck ensures one model per component; it is built the first time the presenter is
   * built.
   */
  private Provider<PersonalHomePageModel> personalHomePageModelProvider;

  /**
   * Shared by the presenter and dialog factories, so both see the same HomePageView object.
   */
  private Provider<HomePageView> viewProvider;

  /**
   * Cached: a second inject() through the same component reuses the same dialog.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PersonalHomePagePresenter> personalHomePagePresenterProvider;

  public static Builder builder() {
    return new BuilderImpl();
  }

  /**
   * The presenter comes first; if the dialog factory throws, the activity already holds its
   * presenter.
   */
  private PersonalHomePageActivity injectPersonalHomePageActivity(PersonalHomePageActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, personalHomePagePresenterProvider.get());
    // The dialog is passed to the app's own activity members injector rather than a framework one.
    ActivityMembersInjector.injectLoader(instance,loadingDialogProvider.get());
    return instance;
  }

  private PersonalHomePageComponentImpl(AppComponent appComponentParam,HomePageView viewParam) {

    this.initialize(appComponentParam,viewParam);

  }

  /**
   * Each factory keeps the provider references it is given, so the model, view and adapter
   * providers have to be assigned before the presenter and dialog providers that consume them.
   */
  private void initialize(AppComponent appComponentParam,HomePageView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.personalHomePageModelProvider =
        DoubleCheck.provider(
            PersonalHomePageModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Nothing is instantiated here; the first personalHomePagePresenterProvider.get() in inject()
    // triggers model and presenter creation.
    this.personalHomePagePresenterProvider =
        DoubleCheck.provider(
            PersonalHomePagePresenterFactory.create(
                (Provider) personalHomePageModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Depends only on viewProvider, so it could be created independently of the presenter chain.
    this.loadingDialogProvider =
            DoubleCheck.provider(
                    PersonalHomePageLoadingDialogFactory.create(
                            viewProvider));
  }

  @Override
  public void inject(PersonalHomePageActivity activity) {
    injectPersonalHomePageActivity(activity);
  }

  /**
   * Null arguments fail in the setters; inputs that were never set fail in build().
   */
  private static final class BuilderImpl implements Builder {
    private AppComponent appComponent;

    private HomePageView view;

    @Override
    public PersonalHomePageComponent build() {

      // Throws IllegalStateException naming the missing type when view() or appComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(this.view, HomePageView.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new PersonalHomePageComponentImpl(appComponent,view);

    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public Builder view(HomePageView view) {
      setView(view);
      return this;
    }

    public BuilderImpl setView(HomePageView view) {
      // Rejects null at once with NullPointerException.
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    public BuilderImpl setAppComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * No caching in these adapters: each get() calls the AppComponent again, and a null result
   * throws NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

    }


    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * The model and presenter factories both read the Application through this one provider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider and the next two are passed only to PersonalHomePagePresenterFactory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
}
