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
 * Builds what a MineFragment needs. App-wide objects come from the app component through the
 * adapter classes below, and the fragment's view is the one given to the builder.
 */
public final class MineFragmentComponentImpl implements MineComponent {
    private Provider<com.jess.arms.integration.j> appManagerProvider;
    private Provider<com.google.gson.e_2> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MineModel> mineModelProvider;
    private Provider<AccountLabelView> mineModule;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.b.e.b> imageLoaderProvider;
    private Provider<com.jess.arms.integration.f_2> repositoryManagerProvider;
    private Provider<MinePresenter> minePresenterProvider;

    public static MineComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each call sets the presenter and then a new g_2 instance. The g_2 is created here on every
     * injection and does not come from a provider.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
        com.jess.arms.base.d.a(instance, this.minePresenterProvider.get());
        com.jess.arms.base.e_2.a(instance, new com.jess.arms.base.g_2());
        return instance;
    }

    private MineFragmentComponentImpl(com.jess.arms.a.a.a appComponent, AccountLabelView viewParam) {
        initialize(appComponent, viewParam);
    }

    /**
     * Order matters here. Each provider must be assigned before a factory receives it. The model
     * and view providers therefore come before the presenter provider that takes them, because an
     * unassigned field is still null.
     */
    private void initialize(final com.jess.arms.a.a.a appComponent, final AccountLabelView viewParam) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.mineModelProvider = dagger.a.a.b(MineModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        // The builder's view is kept as a Provider, so the presenter factory gets it the same way
        // as its other inputs.
        this.mineModule = dagger.a.c.a(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // The raw (Provider) cast turns off generic type checking for the model argument only. The
        // other arguments keep their declared types.
        this.minePresenterProvider = dagger.a.a.b(MinePresenterFactory.create((Provider) this.mineModelProvider, this.mineModule, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.repositoryManagerProvider));
    }

    @Override
    public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
    }

    private static final class Builder implements MineComponent.Builder {
        private com.jess.arms.a.a.a appComponent;

        private AccountLabelView mineModule;

        @Override
        public MineComponent.Builder appComponent(com.jess.arms.a.a.a appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public MineComponent build() {
            dagger.a.e_2.a(mineModule, AccountLabelView.class);
            dagger.a.e_2.a(appComponent, com.jess.arms.a.a.a.class);
            return new MineFragmentComponentImpl(appComponent, mineModule);
        }

        @Override
        public MineComponent.Builder view(AccountLabelView mineModule) {
            setView(mineModule);
            return this;
        }

        /**
         * Each setter checks its argument when it arrives and returns the builder for chaining.
         * The interface methods view(...) and appComponent(...) only delegate here.
         */
        public Builder setView(AccountLabelView view) {
            dagger.a.e_2.a(view);
            this.mineModule = view;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            dagger.a.e_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each adapter holds only the app component and asks it again on every get(). Nothing is read
     * from the app component while initialize wires the providers.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.j> {
        private final com.jess.arms.a.a.a appComponent;

        AppManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.j get() {
            com.jess.arms.integration.j provided = appComponent.h();
            // The returned object goes to a check whose message states that this component method
            // may not return null.
            dagger.a.e_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.e_2> {
        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e_2 get() {
            com.google.gson.e_2 provided = appComponent.b();
            dagger.a.e_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.a();
            dagger.a.e_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = appComponent.c();
            dagger.a.e_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.b> {
        private final com.jess.arms.a.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.b get() {
            com.jess.arms.b.e.b provided = appComponent.d();
            dagger.a.e_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.f_2> {
        private final com.jess.arms.a.a.a appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.f_2 get() {
            com.jess.arms.integration.f_2 provided = appComponent.f();
            dagger.a.e_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
