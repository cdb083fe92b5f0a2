/*
 * Wires a MyFriendActivity with a MyFriendPresenter and a LoadingDialog, built from the
 * FriendListView given to the Builder plus services from an AppComponent. The Builder requires
 * both inputs, and the private constructor passes them to initialize. initialize chains providers:
 * the model comes from the repository, Gson and Application; the presenter from the model, the
 * view and four AppComponent services; the dialog from the view alone. Injection pulls the
 * presenter and then the dialog. Their DoubleCheck providers create each object on first use and
 * return that same object for the component's lifetime.
 */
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
 * One component belongs to one FriendListView; its fields are assigned only inside initialize.
 */
public final class MyFriendActivityComponentImpl implements MyFriendComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MyFriendModel> myFriendModelProvider;
    private Provider<FriendListView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<MyFriendPresenter> myFriendPresenterProvider;
    /**
     * Unlike the presenter chain, this provider takes nothing from AppComponent; its only input is
     * viewProvider.
     */
    private Provider<LoadingDialog> loadingDialogProvider;

    /**
     * Each call yields a separate Builder with no inputs set.
     */
    public static MyFriendComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Sets the presenter first, then a LoadingDialog from loadingDialogProvider. Both are derived
     * from the same view that was passed to the builder.
     */
    private MyFriendActivity injectMyFriendActivity(MyFriendActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.myFriendPresenterProvider.get());
        ActivityMembersInjector.injectLoader(instance, this.loadingDialogProvider.get());
        return instance;
    }

    /**
     * Called only by Builder.build, after both inputs have passed their checks.
     */
    private MyFriendActivityComponentImpl(com.jess.arms.di.component.AppComponent appComponent, FriendListView viewParam) {
        initialize(appComponent, viewParam);
    }

    /**
     * Each factory stores the providers passed to it when it is created, so every provider must be
     * assigned before the line that passes it on.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final FriendListView viewParam) {
        // These wrappers only hold appComponent here; its getters run later, inside get.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Cached by DoubleCheck, so the presenter works with one MyFriendModel per component.
        this.myFriendModelProvider = dagger.internal.DoubleCheck.provider(MyFriendModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Hands back the builder's view on every get.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Created once, on the first injection, and reused for any later inject call on this
        // component. DoubleCheck also keeps concurrent first calls from building two presenters.
        this.myFriendPresenterProvider = dagger.internal.DoubleCheck.provider(MyFriendPresenterFactory.create((Provider) this.myFriendModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        // This line must stay after viewProvider is assigned. The loading-dialog factory reads
        // that field, and it is null until then.
        this.loadingDialogProvider = dagger.internal.DoubleCheck.provider(MyFriendLoadingDialogFactory.create(viewProvider));
    }

    /**
     * Mutates the activity in place and ignores the instance returned by injectMyFriendActivity.
     */
    @Override
    public void inject(MyFriendActivity myFriendActivity) {
        injectMyFriendActivity(myFriendActivity);
    }

    /**
     * The interface methods delegate to the public setters, so both paths store the same fields. A
     * repeated call overwrites the earlier value.
     */
    private static final class Builder implements MyFriendComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private FriendListView view;

        @Override
        public MyFriendComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * Checks view first, so with both inputs missing the error reports FriendListView. The
         * component is only constructed once both inputs are present.
         */
        @Override
        public MyFriendComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, FriendListView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MyFriendActivityComponentImpl(appComponent, view);
        }

        @Override
        public MyFriendComponent.Builder view(FriendListView view) {
            setView(view);
            return this;
        }

        /**
         * A null argument throws at once, so a bad view surfaces at the call that supplied it.
         */
        public Builder setView(FriendListView view) {
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        /**
         * Same immediate null rejection as setView, for the AppComponent.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Turns the AppComponent getter into a Provider; the wrappers below repeat this shape, one per
     * getter.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Nothing is cached here: each get asks appComponent again. A null result throws
            // NullPointerException with the given message.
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
            // Used only by the model factory in this component.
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
            // Shared by the model and presenter factories; each get still goes back to
            // appComponent.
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
            // Feeds only the presenter factory.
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
            // Like the other wrappers, it stops injection with NullPointerException when
            // appComponent returns null.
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
            // The last presenter input; the LoadingDialog does not depend on it.
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
