/*
 * Assembles the objects LevelUpActivity needs from a LevelUpViewContract and an AppComponent. The
 * builder holds both until build() validates them and calls the private constructor. That
 * constructor's initialize() wires AppComponent getters into providers, then chains a cached model
 * into a cached presenter and a cached dialog. inject() later reads those providers and sets the
 * presenter and loader on the activity. Nothing outside the provider fields is kept, and
 * initialize() writes each field once in a fixed order.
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
import com.up.thumbs.yc.model.rewardvideo.contract.LevelUpViewContract;
import com.up.thumbs.yc.model.presenter.di.LevelUpViewFactory;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.model.LevelUpModel;
import com.up.thumbs.yc.model.task.model.LevelUpModelFactory;
import com.up.thumbs.yc.model.task.presenter.LevelUpPresenter;
import com.up.thumbs.yc.model.task.presenter.LevelUpPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for LevelUpActivity. Presenter, model and LoadingDialog are each single
 * per component instance and created on first use.
 */
public final class DaggerLevelUpComponent implements LevelUpComponent{
    //region 变量声明
    private Provider<LevelUpPresenter> presenterProvider;
    /**
     * Wrapped in DoubleCheck, so even concurrent first calls get one model. Only the presenter
     * factory receives it.
     */
    private Provider<LevelUpModel> modelProvider;
    /**
     * Derived from viewProvider and read by inject() for the activity's loader.
     */
    private Provider<LoadingDialog> loadingDialogProvider;
    /**
     * Only the model factory uses this one.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Shared: the model factory and the presenter factory both receive this same provider.
     */
    private Provider<Application> applicationProvider;
    //endregion

    private Provider<LevelUpViewContract> viewProvider;
    /**
     * This and the two fields below are handed only to the presenter factory.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    //region 方法实现
    public static LevelUpComponent.LevelUpBuilder builder() {
        // Both view and appComponent are required, or build() throws.
        return new DaggerLevelUpComponent.Builder();
    }

    /**
     * Both providers are DoubleCheck-wrapped. The first call builds the presenter and the dialog,
     * and later calls on this component reuse them.
     */
    private LevelUpActivity injectActivity(LevelUpActivity instance) {
        // Each activity injected from this component gets the same presenter. Re-injecting from a
        // new component replaces it with that component's presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // The dialog is built from viewProvider, that is the builder's view, not the activity
        // passed here.
        ActivityMembersInjector.injectLoader(instance, this.loadingDialogProvider.get());
        // Returns its argument unchanged; inject() does not use it.
        return instance;
    }

    /**
     * This is private. Only Builder.build() creates instances, after its null checks.
     */
    private DaggerLevelUpComponent(AppComponent applicationComponent, LevelUpViewContract view) {
        // The shown provider constructors just keep the AppComponent reference, so no AppComponent
        // getter runs during construction.
        this.initialize(applicationComponent, view);
    }

    /**
     * Keep this order. Each factory gets the provider fields' values at the time create() is
     * called, so a provider assigned later would reach it as null.
     */
    private void initialize(AppComponent applicationComponent, LevelUpViewContract view) {
        // The three AppComponent-backed providers below query the AppComponent on every get().
        // Only the DoubleCheck wrappers cache.
        this.repositoryManagerProvider = new RepositoryManagerProvider(applicationComponent);
        this.gsonProvider = new GsonProvider(applicationComponent);
        this.applicationProvider = new ApplicationProvider(applicationComponent);
        // The model is created lazily once and shared for this component's lifetime.
        this.modelProvider = DoubleCheck.provider(LevelUpModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // This returns the builder-supplied view itself on every get().
        this.viewProvider = InstanceFactory.create(view);
        // These three only need to exist before the presenter factory's create() call below.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(applicationComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(applicationComponent);
        this.appManagerProvider = new AppManagerProvider(applicationComponent);
        // The memoized presenter receives the shared model and the same view.
        this.presenterProvider = DoubleCheck.provider(LevelUpPresenterFactory.create((Provider) this.modelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        // The dialog is derived from that same view instance.
        this.loadingDialogProvider = DoubleCheck.provider(LevelUpViewFactory.create(this.viewProvider));
    }

    /**
     * This sets the presenter and loader fields on the activity in place.
     */
    @Override
    public void inject(LevelUpActivity activity) {
        // The return value of injectActivity() is dropped here.
        this.injectActivity(activity);
    }
    //endregion

    //region Builder内部类
    private static final class Builder implements LevelUpBuilder {

        /**
         * This holds the view contract. It stays null until view() is called, which build()
         * verifies.
         */
        private LevelUpViewContract view;
        /**
         * Null until appComponent() is called; build() checks it second.
         */
        private AppComponent applicationComponent;

        /**
         * Null is rejected immediately. Calling again replaces the stored view.
         */
        @Override
        public LevelUpBuilder view(LevelUpViewContract view) {
            // setView() does the null check. This returns the interface type so calls chain.
            this.setView(view);
            return this;
        }

        @Override
        public LevelUpBuilder appComponent(AppComponent applicationComponent) {
            // A null AppComponent fails here, at once, through setAppComponent().
            this.setAppComponent(applicationComponent);
            return this;
        }

        /**
         * This throws IllegalStateException naming whichever of view or appComponent is unset.
         * Every call yields a separate component.
         */
        @Override
        public LevelUpComponent build() {
            // Checking the view first means that with both unset the exception names
            // LevelUpViewContract.
            Preconditions.checkBuilderRequirement(this.view, LevelUpViewContract.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, AppComponent.class);
            // The constructor's parameter order is AppComponent then view, reversed from the
            // checks above.
            return new DaggerLevelUpComponent(this.applicationComponent, this.view);
        }

        /**
         * Public, but Builder is private, so only this file can call it. It returns the concrete
         * Builder type.
         */
        public Builder setView(LevelUpViewContract view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Rejects null like setView(), and calling it again replaces the stored AppComponent.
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
         * Non-null for the provider's whole life, because build() validated it first.
         */
        private final AppComponent applicationComponent;

        /**
         * Only stores the reference. The AppComponent is first consulted on get().
         */
        AppManagerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * This asks the AppComponent on each call. Null is turned into a NullPointerException with
         * the message below.
         */
        @Override
        public AppManager get() {
            // With no caching here, each call reflects the current appManager() result.
            return Preconditions.checkNotNull(this.applicationComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the repository manager, with the same null rule.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent applicationComponent;

        RepositoryManagerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Supplies the model factory.
            return Preconditions.checkNotNull(this.applicationComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the image loader, with the same null rule.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {

        private final AppComponent applicationComponent;

        ImageLoaderProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ImageLoader get() {
            // Supplies the presenter factory.
            return Preconditions.checkNotNull(this.applicationComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the error handler, with the same null rule.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent applicationComponent;

        RxErrorHandlerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Supplies the presenter factory.
            return Preconditions.checkNotNull(this.applicationComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the Application, with the same null rule.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent applicationComponent;

        ApplicationProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Application get() {
            // Supplies both the model and the presenter factories through one shared provider.
            return Preconditions.checkNotNull(this.applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for Gson, with the same null rule.
     */
    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent applicationComponent;

        GsonProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Gson get() {
            // Supplies the model factory.
            return Preconditions.checkNotNull(this.applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
    //endregion
}
