/*
 * Implements AmountOfRecordsComponent with Dagger provider objects. The builder takes a
 * UserAccountView and an AppComponent and refuses null for either. The constructor turns these
 * into a provider graph: small adapters pull shared services from AppComponent, and the model,
 * presenter and loading dialog sit behind DoubleCheck, so each one is made once per component.
 * inject then writes the presenter and the dialog into the activity, and repeated inject calls
 * reuse the same pair.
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
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.mine.model.AmountOfRecordsModel;
import com.up.thumbs.yc.model.mine.model.AmountOfRecordsModelFactory;
import com.up.thumbs.yc.model.mine.presenter.AmountOfRecordsPresenter;
import com.up.thumbs.yc.model.mine.presenter.AmountOfRecordsPresenterFactory;
import com.up.thumbs.yc.model.contract2.UserAccountView;
import com.up.thumbs.yc.model.di.module2.AmountOfRecordsLoadingDialogFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAmountOfRecordsComponent implements AmountOfRecordsComponent {
    /**
     * Adapter over AppComponent that does not cache, so every get() calls AppComponent again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck: the first get() builds the model, and later calls return that same object for
     * as long as this component lives.
     */
    private Provider<AmountOfRecordsModel> amountOfRecordsModelProvider;
    /**
     * InstanceFactory around the builder's view, which returns that exact object from every get().
     */
    private Provider<UserAccountView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Made once per component, like the model; the activity's presenter comes from here.
     */
    private Provider<AmountOfRecordsPresenter> amountOfRecordsPresenterProvider;
    /**
     * Made once per component and built from the view alone, with nothing taken from AppComponent.
     */
    private Provider<LoadingDialog> loadingDialogProvider;

    /**
     * Private, so components come only from the builder, which has already checked both arguments
     * for null.
     */
    private DaggerAmountOfRecordsComponent(AppComponent appComponent, UserAccountView viewParam) {
        initialize(appComponent, viewParam);
    }

    /**
     * Callers set view and appComponent, then call build.
     */
    public static AmountOfRecordsComponentBuilder builder() {
        return new DaggerAmountOfRecordsComponentBuilder();
    }

    /**
     * Order matters here. Each factory captures the provider fields as they stand when it is
     * created, so a provider must be assigned before any line that uses it. For example, moving
     * the model line above the repository line would hand null to AmountOfRecordsModelFactory.
     */
    private void initialize(AppComponent appComponent, UserAccountView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.amountOfRecordsModelProvider = DoubleCheck.provider(AmountOfRecordsModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The raw Provider cast passes the model provider without generic type checking. The
        // presenter also receives the view, the error handler, Application, the image loader and
        // the app manager.
        this.amountOfRecordsPresenterProvider = DoubleCheck.provider(AmountOfRecordsPresenterFactory.create((Provider) this.amountOfRecordsModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        // Uses the same viewProvider as the presenter, so both work with the same view object.
        this.loadingDialogProvider = DoubleCheck.provider(AmountOfRecordsLoadingDialogFactory.create(this.viewProvider));
    }

    /**
     * Both get() calls go through DoubleCheck. The first inject creates the presenter and the
     * dialog, and later injects on this component reuse them.
     */
    private AmountOfRecordsActivity injectAmountOfRecordsActivity(AmountOfRecordsActivity instance) {
        // Sets the presenter through the framework's base-activity injector; the loading dialog is
        // then set through the app's own injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.amountOfRecordsPresenterProvider.get());
        ActivityMembersInjector.injectLoader(instance, this.loadingDialogProvider.get());
        return instance;
    }

    @Override
    public void inject(AmountOfRecordsActivity activity) {
        injectAmountOfRecordsActivity(activity);
    }

    /**
     * Holds the two required inputs. The setters reject null at once, and build rejects any input
     * left unset.
     */
    private static final class DaggerAmountOfRecordsComponentBuilder implements AmountOfRecordsComponentBuilder {
        private AppComponent appComponent;
        private UserAccountView view;

        @Override
        public AmountOfRecordsComponentBuilder view(UserAccountView view) {
            setView(view);
            return this;
        }

        public DaggerAmountOfRecordsComponentBuilder setView(UserAccountView view) {
            // checkNotNull throws NullPointerException here, so a null view fails at this call
            // rather than later at inject time.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AmountOfRecordsComponentBuilder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        public DaggerAmountOfRecordsComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each build makes a new component with fresh DoubleCheck holders, so nothing is shared
         * with components built earlier.
         */
        @Override
        public AmountOfRecordsComponent build() {
            // A missing input throws IllegalStateException naming the required type; the view is
            // checked before appComponent.
            Preconditions.checkBuilderRequirement(this.view, UserAccountView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerAmountOfRecordsComponent(this.appComponent, this.view);
        }
    }

    /**
     * Each adapter below asks AppComponent on every get() and turns a null answer into a
     * NullPointerException carrying the message shown. This one feeds the presenter factory.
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
     * One adapter serves both the model factory and the presenter factory.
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
     * Feeds Gson to the model factory only.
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
     * Feeds the image loader to the presenter factory.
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
     * Feeds the repository manager to the model factory.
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
     * Feeds the error handler to the presenter factory.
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
