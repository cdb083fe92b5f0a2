/*
 * Wires the objects a LoginActivity needs from an AppComponent and a LoginView, both handed in
 * through the nested builder. The constructor runs initialize once, which wraps each AppComponent
 * accessor in a provider. It then chains those providers into cached providers for the model,
 * presenter and loading dialog. inject pulls the presenter and the dialog from those providers and
 * stores them on the activity. An instance comes only from create(), then the two builder calls in
 * either order, then build().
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
import com.up.thumbs.yc.model.entry.contract.LoginView;
import com.up.thumbs.yc.model.view.module.LoginViewFactory;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.main.model.LoginModel;
import com.up.thumbs.yc.model.main.model.LoginModelFactory;
import com.up.thumbs.yc.model.main.presenter.LoginPresenter;
import com.up.thumbs.yc.model.main.presenter.LoginPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent
{
  private Provider<IRepositoryManager> repositoryManager;
  private Provider<Gson> gson;
  private Provider<Application> application;
  /**
   * loginModel, loginPresenter and loadingDialog are wrapped in DoubleCheck. The first get()
   * builds the object, and every later get() on this component returns that same one.
   */
  private Provider<LoginModel> loginModel;
  private Provider<LoginView> loginView;
  private Provider<RxErrorHandler> errorHandler;
  private Provider<ImageLoader> imageLoader;
  private Provider<AppManager> appManager;
  private Provider<LoginPresenter> loginPresenter;
  private Provider<LoadingDialog> loadingDialog;

  /**
   * Returns a new empty builder on each call, so separate builds give separate components, each
   * with its own cached objects.
   */
  public static LoginComponent.Builder create()
  {
    return new LoginComponentBuilder();
  }

  /**
   * Order matters because each factory call receives provider fields as arguments. If the
   * loginModel line moved above the gson line, for example, the factory would be handed a null
   * gson provider.
   */
  private void initialize(AppComponent appComponent, LoginView view)
  {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);

    this.gson = new GsonProvider(appComponent);

    this.application = new ApplicationProvider(appComponent);

    this.loginModel = DoubleCheck.provider(LoginModelFactory.create(this.repositoryManager, this.gson, this.application));

    // Wraps the already null-checked view so it can go where a Provider is expected; get() returns
    // that same view every time.
    this.loginView = InstanceFactory.create(view);

    this.errorHandler = new ErrorHandlerProvider(appComponent);

    this.imageLoader = new ImageLoaderProvider(appComponent);

    this.appManager = new AppManagerProvider(appComponent);

    this.loginPresenter = DoubleCheck.provider(LoginPresenterFactory.create((Provider) this.loginModel, this.loginView, this.errorHandler, this.application, this.imageLoader, this.appManager));

    this.loadingDialog = DoubleCheck.provider(LoginViewFactory.create(this.loginView));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Because both providers are cached, a second inject call hands the activity the same presenter
   * and dialog as the first call.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance)
  {
    BaseActivity_MembersInjector.injectMPresenter(instance, this.loginPresenter.get());
    ActivityMembersInjector.injectLoader(instance, this.loadingDialog.get());
    return instance;
  }

  /**
   * Private, so only build() can create a component, and only after its checks pass.
   */
  private DaggerLoginComponent(AppComponent appComponent, LoginView view)
  {
    initialize(appComponent, view);
  }

  /**
   * Holds the two inputs until build(). The interface methods delegate to the public setters, and
   * each setter rejects null at once.
   */
  private static final class LoginComponentBuilder
          implements LoginComponent.Builder
  {
    private AppComponent appComponent;
    private LoginView loginView;

    @Override
    public LoginComponent.Builder appComponent(AppComponent appComponent)
    {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public LoginComponent build()
    {
      // Throws IllegalStateException if either value was never set. The view is checked first, so
      // a builder missing both reports the view.
      Preconditions.checkBuilderRequirement(this.loginView, LoginView.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerLoginComponent(this.appComponent, this.loginView);
    }

    @Override
    public LoginComponent.Builder loginView(LoginView loginView)
    {
      setLoginView(loginView);
      return this;
    }

    public LoginComponentBuilder setLoginView(LoginView loginView)
    {
      // A null view throws NullPointerException here, at set time, rather than later at build().
      this.loginView = Preconditions.checkNotNull(loginView);
      return this;
    }

    public LoginComponentBuilder setAppComponent(AppComponent appComponent)
    {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class and the five below each adapt one AppComponent accessor to a Provider. None of them
   * caches, so each get() calls the accessor again and throws NullPointerException with this
   * message if the accessor returns null.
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
