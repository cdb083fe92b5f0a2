/*
 * Assembles the objects MyAccountListActivity needs, using a WithdrawAccountViewContract as the
 * view and an AppComponent as the source of shared services. The builder stores both, build()
 * refuses to proceed if either is absent, and the private constructor calls initialize().
 * initialize() turns AppComponent getters into providers and layers cached model, presenter and
 * dialog providers on top. inject() then reads the presenter and dialog providers and writes the
 * results onto the activity. The provider fields are written once during construction and only
 * read afterwards.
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
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountViewContract;
import com.up.thumbs.yc.model.presenter.di.MyAccountListViewFactory;
import com.up.thumbs.yc.model.task.activity.MyAccountListActivity;
import com.up.thumbs.yc.model.task.model.MyAccountListModel;
import com.up.thumbs.yc.model.task.model.MyAccountListModelFactory;
import com.up.thumbs.yc.model.task.presenter.MyAccountListPresenter;
import com.up.thumbs.yc.model.task.presenter.MyAccountListPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyAccountListActivity, wired with a WithdrawAccountViewContract as
 * its view. One presenter, one model and one LoadingDialog exist per component instance.
 */
public final class DaggerMyAccountListComponent implements MyAccountListComponent{
    //region 变量声明
    private Provider<MyAccountListPresenter> presenterProvider;
    /**
     * DoubleCheck ensures one model even under concurrent first access. The model reaches only the
     * presenter factory.
     */
    private Provider<MyAccountListModel> modelProvider;
    /**
     * Built from viewProvider, and inject() uses it to set the activity's loader.
     */
    private Provider<LoadingDialog> loadingDialogProvider;
    /**
     * Consumed by the model factory alone.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    /**
     * This single provider is given to both the model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;
    //endregion

    private Provider<WithdrawAccountViewContract> viewProvider;
    /**
     * This and the next two fields are consumed by the presenter factory only.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    //region 方法实现
    public static MyAccountListBuilder builder() {
        // build() requires both view and appComponent.
        return new Builder();
    }

    /**
     * The first call creates the presenter and dialog. Further calls on the same component inject
     * those same instances, because both providers are memoized.
     */
    private MyAccountListActivity injectActivity(MyAccountListActivity instance) {
        // Injecting the same activity from a second component overwrites the presenter with that
        // component's own.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // MyAccountListViewFactory makes the dialog from the builder's
        // WithdrawAccountViewContract, not from the activity argument.
        ActivityMembersInjector.injectLoader(instance, this.loadingDialogProvider.get());
        // Returned as is; the public inject() discards it.
        return instance;
    }

    /**
     * Only Builder.build() calls this, after both arguments passed its checks.
     */
    private DaggerMyAccountListComponent(AppComponent applicationComponent, WithdrawAccountViewContract view) {
        // The shown provider constructors only store the AppComponent, so constructing this calls
        // none of its getters.
        this.initialize(applicationComponent, view);
    }

    /**
     * Order matters here. Each create() call takes the current values of the provider fields. A
     * provider assigned after the factory that uses it would be passed as null.
     */
    private void initialize(AppComponent applicationComponent, WithdrawAccountViewContract view) {
        // The AppComponent-backed providers fetch from the AppComponent on every get() and hold
        // nothing.
        this.repositoryManagerProvider = new RepositoryManagerProvider(applicationComponent);
        this.gsonProvider = new GsonProvider(applicationComponent);
        this.applicationProvider = new ApplicationProvider(applicationComponent);
        // DoubleCheck builds the model on first use and returns it ever after for this component.
        this.modelProvider = DoubleCheck.provider(MyAccountListModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Every get() hands back the exact view given to the builder.
        this.viewProvider = InstanceFactory.create(view);
        // Needed only by the presenter factory below, so they merely have to be assigned before
        // that call.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(applicationComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(applicationComponent);
        this.appManagerProvider = new AppManagerProvider(applicationComponent);
        // The presenter is memoized, with the shared model and the same view passed in.
        this.presenterProvider = DoubleCheck.provider(
                MyAccountListPresenterFactory.create(
                        (Provider) this.modelProvider,
                        this.viewProvider,
                        this.rxErrorHandlerProvider,
                        this.applicationProvider,
                        this.imageLoaderProvider,
                        this.appManagerProvider
                )
        );
        // The LoadingDialog is built from that same view instance.
        this.loadingDialogProvider = DoubleCheck.provider(MyAccountListViewFactory.create(this.viewProvider));
    }

    /**
     * This fills the activity's presenter and loader in place.
     */
    @Override
    public void inject(MyAccountListActivity activity) {
        // One component can inject several activities, and all receive the same presenter and
        // dialog.
        this.injectActivity(activity);
    }
    //endregion

    //region Builder内部类
    private static final class Builder implements MyAccountListComponent.MyAccountListBuilder {

        /**
         * This holds the WithdrawAccountViewContract. It is null until view() is called, and
         * build() checks it.
         */
        private WithdrawAccountViewContract view;
        /**
         * Null until appComponent() runs; build() checks it after the view.
         */
        private AppComponent applicationComponent;

        /**
         * A null view fails at once with NullPointerException. A later call replaces the earlier
         * view.
         */
        @Override
        public MyAccountListBuilder view(WithdrawAccountViewContract view) {
            // The null check happens inside setView(). The interface-typed return keeps the chain
            // going.
            this.setView(view);
            return this;
        }

        @Override
        public MyAccountListBuilder appComponent(AppComponent applicationComponent) {
            // Null is refused at once here, via setAppComponent(), instead of waiting for build().
            this.setAppComponent(applicationComponent);
            return this;
        }

        /**
         * If view or appComponent was never set, this throws IllegalStateException naming the
         * missing type. Repeated calls give independent components, each with its own single
         * presenter, model and dialog.
         */
        @Override
        public MyAccountListComponent build() {
            // The view is checked first, so if both are missing the exception names
            // WithdrawAccountViewContract.
            Preconditions.checkBuilderRequirement(this.view, WithdrawAccountViewContract.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, AppComponent.class);
            // The constructor takes AppComponent then view, the opposite order from the checks
            // above.
            return new DaggerMyAccountListComponent(this.applicationComponent, this.view);
        }

        /**
         * Public in name only, since Builder is private. It returns the concrete Builder.
         */
        public Builder setView(WithdrawAccountViewContract view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Same null rule as setView(). A repeat call overwrites the stored AppComponent.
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
         * Always non-null, because build() checked it before creating any provider.
         */
        private final AppComponent applicationComponent;

        /**
         * Keeps the reference only. AppComponent is not queried until get().
         */
        AppManagerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * This delegates to the AppComponent on every call. A null result fails here with the
         * message below instead of reaching a factory.
         */
        @Override
        public AppManager get() {
            // Uncached, so each call returns what appManager() gives at that moment.
            return Preconditions.checkNotNull(this.applicationComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the repository manager, failing on null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent applicationComponent;

        RepositoryManagerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Goes to the model factory.
            return Preconditions.checkNotNull(this.applicationComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the image loader, failing on null.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {

        private final AppComponent applicationComponent;

        ImageLoaderProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ImageLoader get() {
            // Goes to the presenter factory.
            return Preconditions.checkNotNull(this.applicationComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the error handler, failing on null.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent applicationComponent;

        RxErrorHandlerProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Goes to the presenter factory.
            return Preconditions.checkNotNull(this.applicationComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for the Application, failing on null.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent applicationComponent;

        ApplicationProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Application get() {
            // Goes to both the model and the presenter factories, which share this provider.
            return Preconditions.checkNotNull(this.applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through for Gson, failing on null.
     */
    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent applicationComponent;

        GsonProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Gson get() {
            // Goes to the model factory.
            return Preconditions.checkNotNull(this.applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
    //endregion
}
