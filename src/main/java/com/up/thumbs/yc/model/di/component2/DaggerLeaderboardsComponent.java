/*
 * Assembles the objects LeaderboardsActivity needs from a view contract and an AppComponent. The
 * builder collects both, build() rejects a missing one, and the constructor runs initialize(),
 * which wraps each AppComponent getter in a provider and chains those into memoized model,
 * presenter and dialog providers. inject() then pulls the presenter and dialog from those
 * providers and stores them on the activity. The provider fields are the only shared state:
 * initialize() writes them once and inject() reads them, and the private constructor means
 * inject() can't run before that.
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
import com.up.thumbs.yc.model.rewardvideo.contract.LeaderboardViewContract;
import com.up.thumbs.yc.model.presenter.di.LeaderboardsViewFactory;
import com.up.thumbs.yc.model.task.activity.LeaderboardsActivity;
import com.up.thumbs.yc.model.task.model.LeaderboardsModel;
import com.up.thumbs.yc.model.task.model.LeaderboardsModelFactory;
import com.up.thumbs.yc.model.task.presenter.LeaderboardsPresenter;
import com.up.thumbs.yc.model.task.presenter.LeaderboardsPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for LeaderboardsActivity. One component instance owns one presenter, one
 * model and one LoadingDialog, all created lazily. A fresh component gives fresh objects.
 */
public final class DaggerLeaderboardsComponent implements LeaderboardsComponent{
    //region 变量声明
    private Provider<LeaderboardsPresenter> presenterProvider;
    /**
     * Because of DoubleCheck, concurrent first calls still yield one model. It goes to the
     * presenter factory and is never injected into the activity directly.
     */
    private Provider<LeaderboardsModel> modelProvider;
    /**
     * Assigned last in initialize(), after viewProvider. inject() reads it to set the activity's
     * loader.
     */
    private Provider<LoadingDialog> loadingDialogProvider;
    /**
     * Passed only to the model factory.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Shared by the model factory and the presenter factory, and each get() asks the AppComponent
     * again.
     */
    private Provider<Application> applicationProvider;
    //endregion

    private Provider<LeaderboardViewContract> viewProvider;
    /**
     * Like the two fields below, used only by the presenter factory.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    //region 方法实现
    public static LeaderboardsComponent.LeaderboardsBuilder builder() {
        // build() fails unless both view and appComponent were supplied.
        return new DaggerLeaderboardsComponent.Builder();
    }

    /**
     * The presenter and the loader come from memoized providers. Injecting twice with the same
     * component sets the same two objects again.
     */
    private LeaderboardsActivity injectActivity(LeaderboardsActivity instance) {
        // The presenter is set before the loader. If two components inject the same activity, the
        // later call's objects overwrite the earlier ones.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // The dialog comes from LeaderboardsViewFactory with viewProvider, so it is tied to the
        // builder's view rather than to the activity argument.
        ActivityMembersInjector.injectLoader(instance, this.loadingDialogProvider.get());
        // The same object that was passed in; inject() ignores the return value.
        return instance;
    }

    /**
     * This is reachable only through Builder.build(), which has already checked both arguments.
     */
    private DaggerLeaderboardsComponent(AppComponent applicationComponent, LeaderboardViewContract view) {
        // The shown provider constructors only store the AppComponent, so building a component
        // calls none of its getters.
        this.initialize(applicationComponent, view);
    }

    /**
     * Assignment order is required. A factory's create() copies the provider fields' current
     * values. Any provider still unassigned at that point would be passed as null.
     */
    private void initialize(AppComponent applicationComponent, LeaderboardViewContract view) {
        // This provider re-reads the AppComponent on each get() and caches nothing itself.
        this.repositoryManagerProvider = new RepositoryManagerProvider(applicationComponent);
        this.gsonProvider = new GsonProvider(applicationComponent);
        this.applicationProvider = new ApplicationProvider(applicationComponent);
        // The model is built on the first get() and kept for the life of this component.
        this.modelProvider = DoubleCheck.provider(LeaderboardsModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // This always returns the exact view instance passed to the builder.
        this.viewProvider = InstanceFactory.create(view);
        // These three feed only the presenter, so they just have to be assigned before the
        // presenter's create() call below.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(applicationComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(applicationComponent);
        this.appManagerProvider = new AppManagerProvider(applicationComponent);
        // The presenter is memoized like the model, so it is created once per component.
        this.presenterProvider = DoubleCheck.provider(LeaderboardsPresenterFactory.create((Provider) this.modelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        // The LoadingDialog is built from the same view the presenter receives.
        this.loadingDialogProvider = DoubleCheck.provider(LeaderboardsViewFactory.create(this.viewProvider));
    }

    /**
     * This fills mPresenter and the loader on the given activity in place.
     */
    @Override
    public void inject(LeaderboardsActivity activity) {
        // Several activities can be injected from one component, and each receives the same
        // presenter and dialog.
        this.injectActivity(activity);
    }
    //endregion

    //region Builder内部类
    private static final class Builder implements LeaderboardsBuilder {

        /**
         * This holds the view contract. It is null until view() is called, and build() checks for
         * it.
         */
        private LeaderboardViewContract view;
        /**
         * Stays null until appComponent() is called; build() checks it after the view.
         */
        private AppComponent applicationComponent;

        /**
         * A null view throws NullPointerException at once. A second call overwrites the first.
         */
        @Override
        public LeaderboardsBuilder view(LeaderboardViewContract view) {
            // Returns this typed as the builder interface, so view() and appComponent() can chain
            // in either order before build().
            this.setView(view);
            return this;
        }

        /**
         * A null AppComponent fails here, through setAppComponent's check, rather than at build().
         */
        @Override
        public LeaderboardsBuilder appComponent(AppComponent applicationComponent) {
            this.setAppComponent(applicationComponent);
            return this;
        }

        /**
         * A missing view or appComponent throws IllegalStateException naming that type. Each call
         * creates an independent component.
         */
        @Override
        public LeaderboardsComponent build() {
            // The view is checked first, so when both are missing the error names
            // LeaderboardViewContract.
            Preconditions.checkBuilderRequirement(this.view, LeaderboardViewContract.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, AppComponent.class);
            // The constructor takes the AppComponent first and the view second, the reverse of the
            // checks above.
            return new DaggerLeaderboardsComponent(this.applicationComponent, this.view);
        }

        /**
         * Public but reachable only in this file, since Builder is private. It returns the
         * concrete Builder.
         */
        public Builder setView(LeaderboardViewContract view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Same null rule as setView(), and a second call replaces the stored AppComponent.
         */
        public Builder setAppComponent(AppComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
    //endregion

    //region 内部类

    private static class AppManagerProvider implements Provider<AppManager> {

        /**
         * Never null, since build() checked the AppComponent before any provider was constructed.
         */
        private final AppComponent applicationComponent;

        /**
         * Stores the reference only. No AppComponent method runs until get().
         */
        AppManagerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * This delegates to the AppComponent on every call. A null result is rejected with the
         * message below rather than passed on.
         */
        @Override
        public AppManager get() {
            // Nothing is cached, so the presenter factory sees whatever appManager() returns at
            // that moment.
            return Preconditions.checkNotNull(this.applicationComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the repository manager, rejecting null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent applicationComponent;

        RepositoryManagerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public IRepositoryManager get() {
            // The result is passed to the model factory.
            return Preconditions.checkNotNull(this.applicationComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the image loader, rejecting null.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {

        private final AppComponent applicationComponent;

        ImageLoaderProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ImageLoader get() {
            // The result is passed to the presenter factory.
            return Preconditions.checkNotNull(this.applicationComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the error handler, rejecting null.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent applicationComponent;

        RxErrorHandlerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.applicationComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the Application, rejecting null.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent applicationComponent;

        ApplicationProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Application get() {
            // This instance serves both the model and the presenter factories.
            return Preconditions.checkNotNull(this.applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for Gson, rejecting null.
     */
    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent applicationComponent;

        GsonProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
    //endregion
}
