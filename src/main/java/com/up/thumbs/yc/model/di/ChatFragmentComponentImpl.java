/*
 * Assembles a ChatPresenter for a ChatFragment by chaining Dagger providers. The builder collects
 * a BaseView and an AppComponent, and the constructor then runs initialize(). There, small
 * adapters pull shared objects from the AppComponent, ChatModelFactory combines three of them into
 * a model, and ChatPresenterFactory combines the model, the view and four AppComponent objects
 * into the presenter. inject() pulls the presenter and hands it to the fragment's base-class
 * members injector. Model and presenter are cached per component instance, so every fragment
 * injected through one component shares them.
 */
package com.up.thumbs.yc.model.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.chat.model.ChatModel;
import com.up.thumbs.yc.model.chat.model.ChatModelFactory;
import com.up.thumbs.yc.model.chat.presenter.ChatPresenter;
import com.up.thumbs.yc.model.chat.presenter.ChatPresenterFactory;
import com.up.thumbs.yc.model.contract.BaseView;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatFragmentComponentImpl implements ChatFragmentComponent {
  /**
   * These fields hold the provider graph built once in initialize(); nothing reassigns them
   * afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the ChatModel and every later get() on this
   * component returns that same object.
   */
  private Provider<ChatModel> chatModelProvider;

  private Provider<BaseView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also DoubleCheck-cached: injecting two fragments with one component gives both the same
   * ChatPresenter, and the model behind it is built at most once.
   */
  private Provider<ChatPresenter> chatPresenterProvider;

  public static Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Runs on every inject(); the presenter comes from the cached provider, but a new Unused object
   * is created on each call.
   */
  private ChatFragment injectChatFragment(ChatFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    com.jess.arms.base.BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    return instance;
  }

  private ChatFragmentComponentImpl(AppComponent appComponentParam,BaseView viewParam) {

    this.initialize(appComponentParam,viewParam);

  }

  /**
   * The order matters because each factory captures the provider objects passed to it at that
   * moment; creating chatPresenterProvider before chatModelProvider or viewProvider would hand it
   * null references.
   */
  private void initialize(AppComponent appComponentParam,BaseView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.chatModelProvider =
        DoubleCheck.provider(ChatModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder-supplied view so it can be passed where a Provider is expected; every
    // get() returns that same instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Nothing here calls get(), so no model or presenter exists until inject() first asks for the
    // presenter.
    this.chatPresenterProvider =
        DoubleCheck.provider(
            ChatPresenterFactory.create(
                (Provider) chatModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ChatFragment fragment) {
    injectChatFragment(fragment);
  }

  /**
   * Setters reject null at once, while build() rejects inputs that were never set at all.
   */
  private static final class BuilderImpl implements Builder {
    private AppComponent appComponent;

    private BaseView view;

    @Override
    public ChatFragmentComponent build() {

      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called; the view is checked first.
      Preconditions.checkBuilderRequirement(this.view, BaseView.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new ChatFragmentComponentImpl(appComponent,view);

    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public Builder view(BaseView view) {
      setView(view);
      return this;
    }

    public BuilderImpl setView(BaseView view) {
      // Passing null fails here with NullPointerException rather than later at build() time.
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
   * Unlike the model and presenter providers, these adapters cache nothing: each get() asks the
   * AppComponent again, and a null answer throws NullPointerException with the given message.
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
   * Used by both the model factory and the presenter factory through this one provider.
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
   * This provider and the next two feed only ChatPresenterFactory; the model factory never
   * receives them.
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
