/*
 * Builds and holds the object graph of the account-input screen. A Builder collects the view
 * contract and the AppComponent, build() validates them, and the constructor runs initialize to
 * wire providers from app-wide services to the model, presenter and LoadingDialog. inject then
 * puts the presenter and dialog into the activity. App-wide services are fetched from the
 * AppComponent on demand, while the screen-level objects are created on first use and shared
 * within one component.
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
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountViewContract;
import com.up.thumbs.yc.model.presenter.di.InputAccountInfoViewFactory;
import com.up.thumbs.yc.model.task.activity.InputAccountInfoActivity;
import com.up.thumbs.yc.model.task.model.InputAccountInfoModel;
import com.up.thumbs.yc.model.task.model.InputAccountInfoModelFactory;
import com.up.thumbs.yc.model.task.presenter.InputAccountInfoPresenter;
import com.up.thumbs.yc.model.task.presenter.InputAccountInfoPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for InputAccountInfoActivity. The presenter, the model and the
 * LoadingDialog are each built at most once per component instance. Repeated inject calls on one
 * component share them, and a new component yields new ones.
 */
public final class DaggerInputAccountInfoComponent implements InputAccountInfoComponent {
    //region 变量声明
    private Provider<InputAccountInfoPresenter> presenterProvider;
    /**
     * DoubleCheck wrapper around the model factory; the presenter factory receives this wrapper,
     * so every user of it shares one model.
     */
    private Provider<InputAccountInfoModel> modelProvider;
    /**
     * Builds the LoadingDialog from the view contract once per component, on the first inject.
     */
    private Provider<LoadingDialog> loadingDialogProvider;
    /**
     * This provider and the next two pass through to the AppComponent and feed the model factory;
     * the Application provider also feeds the presenter factory.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    //endregion

    private Provider<AddAccountViewContract> viewProvider;
    /**
     * These three reach only the presenter factory and ask the AppComponent afresh on each get().
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    //region 方法实现
    public static InputAccountInfoComponent.InputAccountInfoBuilder builder() {
        // Both view and appComponent must be set before build(), or build() throws.
        return new Builder();
    }

    /**
     * The first call creates the presenter and the LoadingDialog lazily. Later calls on the same
     * component return those same objects, because both providers are DoubleCheck-wrapped.
     */
    private InputAccountInfoActivity injectActivity(InputAccountInfoActivity instance) {
        // No screen-level object exists before this line runs: this get() builds the presenter
        // and, through it, the model.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // The dialog comes from the view contract given to the builder, not from the activity
        // passed in.
        ActivityMembersInjector.injectLoader(instance, this.loadingDialogProvider.get());
        // The same activity object comes back, and inject discards it.
        return instance;
    }

    /**
     * This is private, so instances come only from Builder.build(), which has already rejected
     * missing or null arguments.
     */
    private DaggerInputAccountInfoComponent(AppComponent applicationComponent, AddAccountViewContract view) {
        // All providers are assigned here once, and no provider field changes after construction.
        this.initialize(applicationComponent, view);
    }

    /**
     * The order of steps matters. Each factory receives the provider fields as they hold at the
     * moment create() runs, so every provider must be assigned before the factory that takes it.
     * Moving an assignment below its use would hand that factory null.
     */
    private void initialize(AppComponent applicationComponent, AddAccountViewContract view) {
        // These pass-through providers keep no copy and ask the AppComponent again on every get().
        // Caching happens only in the DoubleCheck wrappers.
        this.repositoryManagerProvider = new RepositoryManagerProvider(applicationComponent);
        // The model receives whatever Gson the app component returns, not a new instance made
        // here.
        this.gsonProvider = new GsonProvider(applicationComponent);
        this.applicationProvider = new ApplicationProvider(applicationComponent);
        // DoubleCheck makes the model lazy and single per component. It is built on the first
        // get() and reused after that.
        this.modelProvider = DoubleCheck.provider(InputAccountInfoModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Every get() returns the very view object given to the builder, never a new one.
        this.viewProvider = InstanceFactory.create(view);
        // The presenter gets its error handler, image loader and app manager from the AppComponent
        // whenever its factory asks.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(applicationComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(applicationComponent);
        this.appManagerProvider = new AppManagerProvider(applicationComponent);
        // The presenter is memoized too, and the model it receives is the shared one above.
        this.presenterProvider = DoubleCheck.provider(InputAccountInfoPresenterFactory.create((Provider) this.modelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        // The LoadingDialog is derived from the same view instance the presenter gets.
        this.loadingDialogProvider = DoubleCheck.provider(InputAccountInfoViewFactory.create(this.viewProvider));
    }

    /**
     * This sets mPresenter and the loader on the activity in place. Nothing is returned.
     */
    @Override
    public void inject(InputAccountInfoActivity activity) {
        this.injectActivity(activity);
    }
    //endregion

    //region Builder内部类
    private static final class Builder implements InputAccountInfoComponent.InputAccountInfoBuilder {

        /**
         * This holds the view contract. It stays null until view() is called, and build() checks
         * that.
         */
        private AddAccountViewContract view;
        /**
         * Stays null until appComponent() is called, and build() checks that.
         */
        private AppComponent applicationComponent;

        /**
         * A null view fails at once with NullPointerException. Calling this again replaces the
         * earlier view.
         */
        @Override
        public InputAccountInfoBuilder view(AddAccountViewContract view) {
            // Delegates to setView so the null check lives in one place.
            this.setView(view);
            // Returns this builder, so view(...).appComponent(...).build() can be chained.
            return this;
        }

        /**
         * A null AppComponent fails here immediately, not at build().
         */
        @Override
        public InputAccountInfoComponent.InputAccountInfoBuilder appComponent(AppComponent applicationComponent) {
            // Delegates to setAppComponent, which performs the null check.
            this.setAppComponent(applicationComponent);
            return this;
        }

        /**
         * If view or appComponent was never set, this throws IllegalStateException naming the
         * missing type. Each call makes a separate component with its own single presenter, model
         * and dialog.
         */
        @Override
        public InputAccountInfoComponent build() {
            // The view is checked first, so when both are unset the exception names
            // AddAccountViewContract.
            Preconditions.checkBuilderRequirement(this.view, AddAccountViewContract.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, AppComponent.class);
            // Nothing screen-level is built yet: providers are only wired, and the model,
            // presenter and dialog appear on the first inject.
            return new DaggerInputAccountInfoComponent(this.applicationComponent, this.view);
        }

        public Builder setView(AddAccountViewContract view) {
            // checkNotNull returns the argument unchanged when it is not null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setAppComponent(AppComponent applicationComponent) {
            // Calling again replaces the earlier AppComponent, and build() uses whichever was set
            // last.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
    //endregion

    //region 内部类
    private static class AppManagerProvider implements Provider<AppManager> {

        /**
         * Holds only the AppComponent reference; the AppManager itself is never stored.
         */
        private final AppComponent applicationComponent;

        AppManagerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * This calls through to the AppComponent on every get(). A null result becomes a
         * NullPointerException with the message below instead of reaching a factory.
         */
        @Override
        public AppManager get() {
            // Feeds the presenter factory only.
            return Preconditions.checkNotNull(this.applicationComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the repository manager, with the same null check.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent applicationComponent;

        RepositoryManagerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Feeds the model factory only.
            return Preconditions.checkNotNull(this.applicationComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the image loader. Null from the AppComponent fails here.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {

        private final AppComponent applicationComponent;

        ImageLoaderProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ImageLoader get() {
            // Feeds the presenter factory only.
            return Preconditions.checkNotNull(this.applicationComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the error handler, with the same null check.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent applicationComponent;

        RxErrorHandlerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Feeds the presenter factory only.
            return Preconditions.checkNotNull(this.applicationComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the Application. Null fails here.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent applicationComponent;

        ApplicationProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Application get() {
            // Feeds both the model factory and the presenter factory.
            return Preconditions.checkNotNull(this.applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for Gson. Null from the AppComponent fails here.
     */
    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent applicationComponent;

        GsonProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Gson get() {
            // Feeds the model factory only.
            return Preconditions.checkNotNull(this.applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
    //endregion

}
