/*
 * Builds and injects the presenter for the earn-money fragment, mirroring the add-account wiring
 * but without a loading dialog. BuilderImpl requires a view and an AppComponent. initialize chains
 * them into delegating providers, then a memoized model, then a memoized presenter. inject sets
 * only the fragment's presenter field, and the same presenter is returned for every fragment
 * injected through one component instance.
 */
package com.up.thumbs.yc.model.di.component2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.up.thumbs.yc.model.rewardvideo.contract.EarnMoneyViewContract;
import com.up.thumbs.yc.model.task.fragment.EarnMoneyFragment;
import com.up.thumbs.yc.model.task.model.EarnMoneyModel;
import com.up.thumbs.yc.model.task.model.EarnMoneyModelFactory;
import com.up.thumbs.yc.model.task.presenter.EarnMoneyPresenter;
import com.up.thumbs.yc.model.task.presenter.EarnMoneyPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarnMoneyComponentImpl implements EarnMoneyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<EarnMoneyModel> earnMoneyModelProvider;

  private Provider<EarnMoneyViewContract> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<EarnMoneyPresenter> earnMoneyPresenterProvider;

  /**
   * Reachable only through BuilderImpl.build, which guarantees that both arguments are non-null.
   */
  private EarnMoneyComponentImpl(AppComponent appComponent, EarnMoneyViewContract viewParam) {

  initialize(appComponent,viewParam);
 }

  /**
   * The builder methods here are named appComponent and view, unlike the add-account builder's
   * setter names.
   */
  public static EarnMoneyComponent.EarnMoneyBuilder builder() {
    return new BuilderImpl();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final EarnMoneyViewContract viewParam) {

    // Field assignment order matters: the model factory needs the repository, Gson and application
    // providers already set, and the presenter factory needs the model and view providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    // Memoized with DoubleCheck, so the first get creates the model and later gets, including
    // those made through the presenter, share it.
    this.earnMoneyModelProvider = DoubleCheck.provider(EarnMoneyModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // Holds the builder's view unchanged, so the presenter is bound to that exact fragment
    // contract.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Also memoized. The presenter is created lazily on the first inject, not here.
    this.earnMoneyPresenterProvider = DoubleCheck.provider(EarnMoneyPresenterFactory.create((Provider) this.earnMoneyModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(EarnMoneyFragment fragment) {
    injectMembers(fragment);}

  /**
   * Only the base fragment's presenter field is filled. Injecting two fragments with one component
   * gives both the same presenter and view.
   */
  private EarnMoneyFragment injectMembers(EarnMoneyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, earnMoneyPresenterProvider.get());
    return instance;
  }

  private static final class BuilderImpl implements EarnMoneyComponent.EarnMoneyBuilder {
    private EarnMoneyViewContract view;

    private AppComponent appComponent;

    /**
     * A null argument throws NullPointerException at once. Calling this again replaces the stored
     * value.
     */
    public BuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BuilderImpl view(EarnMoneyViewContract view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks the view before the AppComponent; a missing one raises IllegalStateException naming
     * its type.
     */
    public EarnMoneyComponent build() {
      Preconditions.checkBuilderRequirement(this.view, EarnMoneyViewContract.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new EarnMoneyComponentImpl(appComponent,view);
    }
  }

  /**
   * Each delegating provider calls its AppComponent method on every get and turns a null result
   * into a NullPointerException carrying the message below.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get()  {
      return Preconditions.checkNotNull(appComponent.application(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get()  {
      return Preconditions.checkNotNull(appComponent.gson(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get()  {
      return Preconditions.checkNotNull(appComponent.appManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get()  {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get()  {
      return Preconditions.checkNotNull(appComponent.imageLoader(),"Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory. Any null from the repository manager surfaces on the first presenter
   * creation.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get()  {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
