/*
 * Implements ChangeNameComponent with Dagger provider objects. The builder requires a SuccessView
 * and an AppComponent and rejects null for each. The constructor wires adapters that read shared
 * services from AppComponent, and wraps the name model, the presenter and the loading dialog in
 * DoubleCheck so each exists once per component. inject hands the activity its presenter and
 * dialog, and injecting again through the same component gives back the same two objects.
 */
package com.up.thumbs.yc.model.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.mine.activity.ChangeNameActivity;
import com.up.thumbs.yc.model.mine.model.ChangeNameModel;
import com.up.thumbs.yc.model.mine.model.ChangeNameModelFactory;
import com.up.thumbs.yc.model.mine.presenter.ChangeNamePresenter;
import com.up.thumbs.yc.model.mine.presenter.ChangeNamePresenterFactory;
import com.up.thumbs.yc.model.contract2.SuccessView;
import com.up.thumbs.yc.model.di.module2.ChangeNameLoadingDialogFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChangeNameComponent implements ChangeNameComponent {
    /**
     * Reads from AppComponent on every get(), with no caching at this level.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck provider: the model is created lazily on the first get() and then reused for the
     * life of this component.
     */
    private Provider<ChangeNameModel> changeNameModelProvider;
    /**
     * Returns the very SuccessView given to the builder on every get().
     */
    private Provider<SuccessView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Created once per component; this is the presenter the activity receives.
     */
    private Provider<ChangeNamePresenter> changeNamePresenterProvider;
    /**
     * Created once per component and built from the SuccessView only.
     */
    private Provider<LoadingDialog> loadingDialogProvider;

    /**
     * Reachable only through build, which has already verified that both arguments are set and
     * non-null.
     */
    private DaggerChangeNameComponent(AppComponent appComponent, SuccessView viewParam) {
        initialize(appComponent, viewParam);
    }

    /**
     * Set both view and appComponent, then call build.
     */
    public static ChangeNameComponentBuilder builder() {
        return new DaggerChangeNameComponentBuilder();
    }

    /**
     * Assignment order is required. Factories capture the provider fields' current values, so each
     * provider must be assigned before the factory that takes it, or that factory would receive
     * null; for example, creating the model factory before gsonProvider is set.
     */
    private void initialize(AppComponent appComponent, SuccessView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The model is built from the repository manager, Gson and Application.
        this.changeNameModelProvider = DoubleCheck.provider(ChangeNameModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The raw Provider cast passes the model provider without generic type checking. The
        // presenter also gets the view, the error handler, Application, the image loader and the
        // app manager.
        this.changeNamePresenterProvider = DoubleCheck.provider(ChangeNamePresenterFactory.create((Provider) this.changeNameModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        // Shares viewProvider with the presenter, so both refer to one SuccessView.
        this.loadingDialogProvider = DoubleCheck.provider(ChangeNameLoadingDialogFactory.create(this.viewProvider));
    }

    /**
     * Because both providers are DoubleCheck, the first inject creates the presenter and the
     * dialog, and later injects reuse them.
     */
    private ChangeNameActivity injectChangeNameActivity(ChangeNameActivity instance) {
        // The presenter goes through the framework's base-activity injector; the dialog goes
        // through the app's ActivityMembersInjector.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.changeNamePresenterProvider.get());
        ActivityMembersInjector.injectLoader(instance, this.loadingDialogProvider.get());
        return instance;
    }

    @Override
    public void inject(ChangeNameActivity activity) {
        injectChangeNameActivity(activity);
    }

    /**
     * Collects the two inputs. Null is refused as soon as a setter is called, and missing inputs
     * are refused at build.
     */
    private static final class DaggerChangeNameComponentBuilder implements ChangeNameComponentBuilder {
        private AppComponent appComponent;
        private SuccessView view;

        @Override
        public ChangeNameComponentBuilder view(SuccessView view) {
            setView(view);
            return this;
        }

        public DaggerChangeNameComponentBuilder setView(SuccessView view) {
            // A null view throws NullPointerException here instead of failing later during
            // injection.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ChangeNameComponentBuilder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        public DaggerChangeNameComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A new component is returned each time, with its own DoubleCheck holders, so presenters
         * are not shared between components.
         */
        @Override
        public ChangeNameComponent build() {
            // An unset input throws IllegalStateException naming the missing type; the view is
            // checked first.
            Preconditions.checkBuilderRequirement(this.view, SuccessView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerChangeNameComponent(this.appComponent, this.view);
        }
    }

    /**
     * Like every adapter below, this calls AppComponent on each get() and throws
     * NullPointerException with the shown message if it returns null. The app manager goes to the
     * presenter factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application reaches both the model factory and the presenter factory through this adapter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager that the model factory receives.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the error handler that the presenter factory receives.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
