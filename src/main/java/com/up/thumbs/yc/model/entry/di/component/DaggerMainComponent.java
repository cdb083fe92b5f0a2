/*
 * Builds the dependency graph for MainActivity from a parent AppComponent and a MainView, both
 * collected by the nested builder. The private constructor calls initialize exactly once.
 * initialize turns the AppComponent accessors into providers, then layers cached providers for
 * MainModel, MainPresenter and the LoadingDialog on top. inject reads the presenter and the dialog
 * from those providers and stores them on the activity. The required call order is create(), then
 * mainView and appComponent in any order, then build().
 */
package com.up.thumbs.yc.model.entry.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.entry.contract.MainView;
import com.up.thumbs.yc.model.view.module.MainViewFactory;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.main.model.MainModel;
import com.up.thumbs.yc.model.main.model.MainModelFactory;
import com.up.thumbs.yc.model.main.presenter.MainPresenter;
import com.up.thumbs.yc.model.main.presenter.MainPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements  MainComponent
{
  private Provider<IRepositoryManager> repositoryManager;
  private Provider<Gson> gson;
  private Provider<Application> application;
  /**
   * mainModel, mainPresenter and loadingDialog go through DoubleCheck, so each is created on its
   * first get() and reused for the life of this component.
   */
  private Provider<MainModel> mainModel;
  private Provider<MainView> mainView;
  private Provider<RxErrorHandler> errorHandler;
  private Provider<ImageLoader> imageLoader;
  private Provider<AppManager> appManager;
  private Provider<MainPresenter> mainPresenter;
  private Provider<LoadingDialog> loadingDialog;

  /**
   * Each call returns a fresh builder, so two built components never share a cached model,
   * presenter or dialog.
   */
  public static MainComponent.Builder create()
  {
    return new MainComponentBuilder();
  }

  /**
   * The statements run top to bottom because each factory captures the provider fields passed to
   * it. For example, if the mainPresenter line moved above the appManager line, the presenter
   * factory would receive a null appManager provider.
   */
  private void initialize(AppComponent appComponent, MainView view)
  {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);

    this.gson = new GsonProvider(appComponent);

    this.application = new ApplicationProvider(appComponent);

    this.mainModel = DoubleCheck.provider(MainModelFactory.create(this.repositoryManager, this.gson, this.application));

    // Turns the view given to the builder into a Provider whose get() always returns that one
    // view.
    this.mainView = InstanceFactory.create(view);

    this.errorHandler = new ErrorHandlerProvider(appComponent);

    this.imageLoader = new ImageLoaderProvider(appComponent);

    this.appManager = new AppManagerProvider(appComponent);

    this.mainPresenter = DoubleCheck.provider(MainPresenterFactory.create((Provider) this.mainModel, this.mainView, this.errorHandler, this.application, this.imageLoader, this.appManager));

    this.loadingDialog = DoubleCheck.provider(MainViewFactory.create(this.mainView));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * The presenter and dialog providers are cached, so a repeated inject call supplies the same two
   * instances again.
   */
  private MainActivity injectMainActivity(MainActivity instance)
  {
    BaseActivity_MembersInjector.injectMPresenter(instance, this.mainPresenter.get());
    ActivityMembersInjector.injectLoader(instance, this.loadingDialog.get());
    return instance;
  }

  /**
   * Private constructor; only the builder, after its checks, creates instances.
   */
  private DaggerMainComponent(AppComponent appComponent, MainView view)
  {
    initialize(appComponent, view);
  }

  /**
   * Stores the two inputs until build(). The interface methods and the public setters share the
   * same null checks, so a null argument fails immediately.
   */
  private static final class MainComponentBuilder
          implements MainComponent.Builder
  {
    private AppComponent appComponent;
    private MainView mainView;

    @Override
    public MainComponent.Builder appComponent(AppComponent appComponent)
    {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public MainComponent build()
    {
      // Each missing value raises IllegalStateException. mainView is checked before appComponent,
      // so a builder missing both reports mainView.
      Preconditions.checkBuilderRequirement(this.mainView, MainView.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerMainComponent(this.appComponent, this.mainView);
    }

    @Override
    public MainComponent.Builder mainView(MainView mainView)
    {
      setMainView(mainView);
      return this;
    }

    public MainComponentBuilder setMainView(MainView mainView)
    {
      // Rejects null with NullPointerException when set, rather than waiting for build().
      this.mainView = Preconditions.checkNotNull(mainView);
      return this;
    }

    public MainComponentBuilder setAppComponent(AppComponent appComponent)
    {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Along with the five classes that follow, adapts a single AppComponent accessor into a
   * Provider. None of these caches, so each get() calls the accessor anew and throws
   * NullPointerException with the shown message if the accessor returns null.
   */
  private static class AppManagerProvider
          implements Provider<AppManager>
  {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get()
    {
      return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider
          implements Provider<ImageLoader>
  {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get()
    {
      return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider
          implements Provider<RxErrorHandler>
  {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get()
    {
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider
          implements Provider<Application>
  {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }

    @Override
    public Application get()
    {
      return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider
          implements Provider<Gson>
  {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get()
    {
      return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider
          implements Provider<IRepositoryManager>
  {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent)
    {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get()
    {
      return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
