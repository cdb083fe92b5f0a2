/*
 * Creates the presenter for the withdrawal-record screen from a withdraw-record model and view.
 * get() first builds the presenter with those two constructor arguments. It then sets the error
 * handler, application, image loader and app manager through the static setters of
 * RecordWithdrawPresenterMembersInjector. create() and the public constructor only keep the six
 * providers, so nothing is resolved until get() runs.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.WithdrawRecordModel;
import com.up.thumbs.yc.model.contract2.WithdrawRecordView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordWithdrawPresenterFactory implements dagger.internal.Factory<RecordWithdrawPresenter> {
    /**
     * Each get() asks these providers again, so whether presenters share a model, view or helper
     * depends on how the providers are scoped.
     */
    private final Provider<WithdrawRecordModel> modelProvider;
    private final Provider<WithdrawRecordView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RecordWithdrawPresenterFactory(Provider<WithdrawRecordModel> modelProvider, Provider<WithdrawRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same effect as calling the constructor; there is no caching of the created factory or
     * presenter.
     */
    public static RecordWithdrawPresenterFactory create(Provider<WithdrawRecordModel> modelProvider, Provider<WithdrawRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RecordWithdrawPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Passes only the model and view; the error handler, application, image loader and app manager
     * are null when this returns.
     */
    public static RecordWithdrawPresenter newInstance(WithdrawRecordModel model, WithdrawRecordView rootView) {
        return new RecordWithdrawPresenter(model, rootView);
    }

    @Override
    public RecordWithdrawPresenter get() {
        RecordWithdrawPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // The setters must follow newInstance because they write fields on the built instance;
        // leaving them out keeps those four members null.
        RecordWithdrawPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RecordWithdrawPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        RecordWithdrawPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RecordWithdrawPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
