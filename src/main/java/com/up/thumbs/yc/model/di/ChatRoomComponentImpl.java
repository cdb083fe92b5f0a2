/*
 * Builds the object graph for a ChatRoomActivity, which consists of a ChatRoomPresenter and a
 * LoadingDialog. The builder takes a MyPostView and an AppComponent. initialize() turns the
 * AppComponent's exports into providers, feeds three of them to ChatRoomModelFactory, and combines
 * the model, the view and four exports into the presenter; it also derives the loading dialog from
 * the view. inject() pulls both cached objects and passes them to two members injectors for the
 * activity. The presenter, the model and the dialog are each created at most once per component.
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
import com.up.thumbs.yc.model.chat.activity.ChatRoomActivity;
import com.up.thumbs.yc.model.chat.model.ChatRoomModel;
import com.up.thumbs.yc.model.chat.model.ChatRoomModelFactory;
import com.up.thumbs.yc.model.chat.presenter.ChatRoomPresenter;
import com.up.thumbs.yc.model.chat.presenter.ChatRoomPresenterFactory;
import com.up.thumbs.yc.model.contract.MyPostView;
import com.up.thumbs.yc.model.di.module.ChatRoomLoadingDialogFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomComponentImpl implements ChatRoomComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-cached; the model is first built when the presenter is first created.
   */
  private Provider<ChatRoomModel> chatRoomModelProvider;

  /**
   * This one provider goes to both the presenter factory and the loading dialog factory, so both
   * receive the same MyPostView instance.
   */
  private Provider<MyPostView> viewProvider;

  /**
   * Cached per component: injecting two activities with one component reuses a single
   * LoadingDialog.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChatRoomPresenter> chatRoomPresenterProvider;

  public static Builder builder() {
    return new BuilderImpl();
  }

  /**
   * The presenter is fetched and assigned first; if building the dialog then throws, the presenter
   * has already been created and set.
   */
  private ChatRoomActivity injectChatRoomActivity(ChatRoomActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, chatRoomPresenterProvider.get());
    // Hands the cached dialog to the app's own activity members injector.
    ActivityMembersInjector.injectLoader(instance,loadingDialogProvider.get());
    return instance;
  }

  private ChatRoomComponentImpl(AppComponent appComponentParam,MyPostView viewParam) {

    this.initialize(appComponentParam,viewParam);

  }

  /**
   * Fields must be assigned in this order: each factory captures the providers passed in, so the
   * model and view providers come before the presenter, and viewProvider before loadingDialogProvider.
   */
  private void initialize(AppComponent appComponentParam,MyPostView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.chatRoomModelProvider =
        DoubleCheck.provider(ChatRoomModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the exact view passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Only providers are wired here; no get() runs, so the presenter is built lazily on the first
    // inject().
    this.chatRoomPresenterProvider =
        DoubleCheck.provider(
            ChatRoomPresenterFactory.create(
                (Provider) chatRoomModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The dialog factory receives just the view provider, none of the AppComponent adapters.
    this.loadingDialogProvider =
            DoubleCheck.provider(
                    ChatRoomLoadingDialogFactory.create(
                            viewProvider));
  }

  @Override
  public void inject(ChatRoomActivity activity) {
    injectChatRoomActivity(activity);
  }

  /**
   * Setters reject null immediately; build() separately rejects inputs that were never supplied.
   */
  private static final class BuilderImpl implements Builder {
    private AppComponent appComponent;

    private MyPostView view;

    @Override
    public ChatRoomComponent build() {

      // Throws IllegalStateException naming MyPostView or AppComponent if that builder call was
      // skipped; the view is checked first.
      Preconditions.checkBuilderRequirement(this.view, MyPostView.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new ChatRoomComponentImpl(appComponent,view);

    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public Builder view(MyPostView view) {
      setView(view);
      return this;
    }

    public BuilderImpl setView(MyPostView view) {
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
   * These adapters do no caching: each get() re-queries the AppComponent and throws
   * NullPointerException with the given message if it returns null.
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
   * A single provider instance is shared by the model and presenter factories.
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
   * This provider and the next two feed only ChatRoomPresenterFactory.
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
