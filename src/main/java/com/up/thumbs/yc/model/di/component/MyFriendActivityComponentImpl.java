package com.up.thumbs.yc.model.di.component;

import android.app.Application;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.app.base.ActivityMembersInjector;
import com.up.thumbs.yc.model.contract2.FriendListView;
import com.up.thumbs.yc.model.di.module2.MyFriendLoadingDialogFactory;
import com.up.thumbs.yc.model.mine.activity.MyFriendActivity;
import com.up.thumbs.yc.model.mine.model.MyFriendModel;
import com.up.thumbs.yc.model.mine.model.MyFriendModelFactory;
import com.up.thumbs.yc.model.mine.presenter.MyFriendPresenter;
import com.up.thumbs.yc.model.mine.presenter.MyFriendPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds what a MyFriendActivity needs. App-wide objects come from the app component through the
 * adapter classes below. The FriendListView given to the builder feeds both the presenter and the
 * loading dialog.
 */
public final class MyFriendActivityComponentImpl implements MyFriendComponent {
    private Provider<com.jess.arms.integration.j> appManagerProvider;
    private Provider<com.google.gson.e_2> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MyFriendModel> myFriendModelProvider;
    private Provider<FriendListView> myFriendModule;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.b.e.b> imageLoaderProvider;
    private Provider<com.jess.arms.integration.f_2> repositoryManagerProvider;
    private Provider<MyFriendPresenter> myFriendPresenterProvider;
    private Provider<LoadingDialog> viewProvider;

    public static MyFriendComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Sets the presenter first, then a LoadingDialog from viewProvider. Both are derived from the
     * same view that was passed to the builder.
     */
    private MyFriendActivity injectMyFriendActivity(MyFriendActivity instance) {
        com.jess.arms.base.c.a(instance, this.myFriendPresenterProvider.get());
        ActivityMembersInjector.injectLoader(instance, this.viewProvider.get());
        return instance;
    }

    private MyFriendActivityComponentImpl(com.jess.arms.a.a.a appComponent, FriendListView viewParam) {
        initialize(appComponent, viewParam);
    }

    /**
     * Each provider is assigned before any factory receives it. Reordering these lines would hand
     * a null field to a factory.
     */
    private void initialize(final com.jess.arms.a.a.a appComponent, final FriendListView viewParam) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.myFriendModelProvider = dagger.a.a.b(MyFriendModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        // The builder's view is kept as a Provider, so the presenter and loading-dialog factories
        // receive it like their other inputs.
        this.myFriendModule = dagger.a.c.a(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // The raw (Provider) cast turns off generic type checking for the model argument only. The
        // remaining arguments keep their declared types.
        this.myFriendPresenterProvider = dagger.a.a.b(MyFriendPresenterFactory.create((Provider) this.myFriendModelProvider, this.myFriendModule, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.repositoryManagerProvider));
        // This line must stay after myFriendModule is assigned. The loading-dialog factory reads
        // that field, and it is null until then.
        this.viewProvider = dagger.a.a.b(MyFriendLoadingDialogFactory.create(myFriendModule));
    }

    @Override
    public void inject(MyFriendActivity myFriendActivity) {
        injectMyFriendActivity(myFriendActivity);
    }

    private static final class Builder implements MyFriendComponent.Builder {
        private com.jess.arms.a.a.a appComponent;

        private FriendListView myFriendModule;

        @Override
        public MyFriendComponent.Builder appComponent(com.jess.arms.a.a.a appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public MyFriendComponent build() {
            dagger.a.e_2.a(myFriendModule, FriendListView.class);
            dagger.a.e_2.a(appComponent, com.jess.arms.a.a.a.class);
            return new MyFriendActivityComponentImpl(appComponent, myFriendModule);
        }

        @Override
        public MyFriendComponent.Builder view(FriendListView myFriendModule) {
            setView(myFriendModule);
            return this;
        }

        /**
         * The setter checks the view when it arrives and returns the builder for chaining.
         * view(...) only delegates here.
         */
        public Builder setView(FriendListView view) {
            dagger.a.e_2.a(view);
            this.myFriendModule = view;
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
     * from the app component while initialize runs.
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
