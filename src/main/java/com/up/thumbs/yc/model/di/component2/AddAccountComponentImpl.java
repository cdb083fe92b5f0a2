/*
 * Wires the add-account activity in the shape of a Dagger component. The builder collects an
 * AppComponent and a view; initialize turns them into providers; inject gives the activity a
 * presenter and a loading dialog. App-wide services are read from AppComponent through small
 * delegating providers that query it again on every get. The model, presenter and dialog providers
 * are wrapped in DoubleCheck, so one component instance yields one of each however often inject
 * runs.
 */
package com.up.thumbs.yc.model.di.component2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseViewContract;
import com.up.thumbs.yc.model.presenter.di.AddAccountViewFactory;
import com.up.thumbs.yc.model.task.activity.AddAccountActivity;
import com.up.thumbs.yc.model.task.model.AddAccountModel;
import com.up.thumbs.yc.model.task.model.AddAccountModelFactory;
import com.up.thumbs.yc.model.task.presenter.AddAccountPresenter;
import com.up.thumbs.yc.model.task.presenter.AddAccountPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAccountComponentImpl implements AddAccountComponent {
  /**
   * Delegates to AppComponent on each get. This is the first dependency of the model factory
   * below.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AddAccountModel> addAccountModelProvider;

  private Provider<BaseViewContract> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddAccountPresenter> addAccountPresenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Private, so instances come only from the builder, which has already rejected null or missing
   * arguments.
   */
  private AddAccountComponentImpl(AppComponent appComponent, BaseViewContract viewParam) {

  initialize(appComponent,viewParam);
 }

  /**
   * Returns a new, empty builder on each call. Both setAppComponent and bindView must be called
   * before build succeeds.
   */
  public static AddAccountComponent.Builder builder() {
    return new Builder();
    }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final BaseViewContract viewParam) {

    // Providers are assigned in dependency order. Each factory below captures the provider fields
    // as they stand at that moment, so moving a line above the fields it reads would hand that
    // factory a null provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    // DoubleCheck memoizes: the first get builds the model from the repository, Gson and
    // application providers, and every later get returns that same object.
    this.addAccountModelProvider = DoubleCheck.provider(AddAccountModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // Wraps the builder's view, so the presenter and dialog factories both receive exactly that
    // instance.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Reads six providers that must already be assigned above. It is memoized like the model, so
    // the presenter and the model it holds live as long as this component.
    this.addAccountPresenterProvider = DoubleCheck.provider(AddAccountPresenterFactory.create((Provider) this.addAccountModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // The loading dialog is derived from the same view instance and is also built once per
    // component.
    this.loadingDialogProvider = DoubleCheck.provider(AddAccountViewFactory.create(viewProvider));
  }

  @Override
  public void inject(AddAccountActivity addAccountActivity) {
    injectMembers(addAccountActivity);}

  /**
   * Each get may construct its object on first use; for the presenter this also builds the model.
   * Later inject calls on the same component reuse that presenter and dialog.
   */
  private AddAccountActivity injectMembers(AddAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addAccountPresenterProvider.get());
    ActivityMembersInjector.injectLoader(instance, loadingDialogProvider.get());
    return instance;
  }

  private static final class Builder implements AddAccountComponent.Builder {
    private BaseViewContract view;

    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException rather than waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bindView(BaseViewContract view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * If either setter was skipped, this throws IllegalStateException naming the missing type; the
     * view is checked first.
     */
    public AddAccountComponent build() {
      Preconditions.checkBuilderRequirement(this.view, BaseViewContract.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new AddAccountComponentImpl(appComponent,view);
    }
  }

  /**
   * Forwards each get to one AppComponent method with no caching. If that method returns null, it
   * throws NullPointerException with the message shown. The five sibling classes below follow the
   * same pattern.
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
   * Backs the model factory's data access. Because of the non-null check, a null repository
   * manager fails when the model is first built, not when the component is.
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
