/*
 * Wires a MineFragment to a MinePresenter built from an AppComponent and an AccountLabelView. The
 * Builder collects and checks both inputs, and the private constructor passes them to initialize.
 * initialize chains providers so that the presenter provider depends on the model provider and on
 * small wrappers around AppComponent getters. Nothing is created until inject asks for the
 * presenter. From then on, the DoubleCheck providers give every later injection through this
 * component the same model and presenter.
 */
package com.up.thumbs.yc.model.di.component;

import android.app.Application;

import com.up.thumbs.yc.model.contract2.AccountLabelView;
import com.up.thumbs.yc.model.mine.fragment.MineFragment;
import com.up.thumbs.yc.model.mine.model.MineModel;
import com.up.thumbs.yc.model.mine.model.MineModelFactory;
import com.up.thumbs.yc.model.mine.presenter.MinePresenter;
import com.up.thumbs.yc.model.mine.presenter.MinePresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one AccountLabelView; the provider fields are set once in initialize and not
 * reassigned afterwards.
 */
public final class MineFragmentComponentImpl implements MineComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MineModel> mineModelProvider;
    private Provider<AccountLabelView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<MinePresenter> minePresenterProvider;

    /**
     * Returns a fresh Builder on every call, so separate callers never share half-filled state.
     */
    public static MineComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each call sets the presenter and then a new Unused instance. The Unused is created here on every
     * injection and does not come from a provider.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.minePresenterProvider.get());
        com.jess.arms.base.BaseLazyLoadFragment_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
        return instance;
    }

    /**
     * Reachable only from Builder.build, which has already rejected a missing view or
     * AppComponent.
     */
    private MineFragmentComponentImpl(com.jess.arms.di.component.AppComponent appComponent, AccountLabelView viewParam) {
        initialize(appComponent, viewParam);
    }

    /**
     * Each factory keeps the provider objects it receives at create time, so the order matters.
     * The repository, Gson and Application wrappers must exist before the model factory. The
     * model, view, error handler, image loader and app manager providers must all exist before the
     * presenter factory. Moving a line upward would hand a null provider to a factory.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final AccountLabelView viewParam) {
        // These wrappers only store appComponent; none of its getters runs until a provider's get
        // is called during injection.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck keeps the first MineModel it creates, so the presenter and any later
        // injection through this component share that one model.
        this.mineModelProvider = dagger.internal.DoubleCheck.provider(MineModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // InstanceFactory returns the same view object on every get; the builder has already
        // ensured it is not null.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Also cached by DoubleCheck: two fragments injected by this component receive the same
        // MinePresenter, created on the first call.
        this.minePresenterProvider = dagger.internal.DoubleCheck.provider(MinePresenterFactory.create((Provider) this.mineModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Works on the fragment in place; the instance returned by injectMineFragment is discarded.
     */
    @Override
    public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
    }

    /**
     * The interface methods and the public setters store the same fields, so a caller may use
     * either. A second call for the same input replaces the earlier value, and the order of the
     * two inputs does not matter.
     */
    private static final class Builder implements MineComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private AccountLabelView view;

        @Override
        public MineComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * view is checked before appComponent, so when both are missing the error names
         * AccountLabelView. A missing input fails here instead of yielding a half-wired component.
         */
        @Override
        public MineComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, AccountLabelView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MineFragmentComponentImpl(appComponent, view);
        }

        @Override
        public MineComponent.Builder view(AccountLabelView view) {
            setView(view);
            return this;
        }

        /**
         * A null view fails at this call, before build is ever reached.
         */
        public Builder setView(AccountLabelView view) {
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Adapts one AppComponent getter to a Provider. The five wrapper classes below follow the same
     * shape for their own getters.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Calls appComponent on every get and caches nothing here. A null result throws
            // NullPointerException with the message shown, so null never reaches the model
            // factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            // Not cached by this wrapper; whether the same Gson comes back each time depends only
            // on appComponent.
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // This one provider instance feeds both the model factory and the presenter factory.
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Only the presenter factory receives this provider; the model factory does not.
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            // Goes to the presenter factory alone, like the error handler and app manager
            // wrappers.
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null AppManager stops presenter creation with the same NullPointerException
            // message as the other wrappers.
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
