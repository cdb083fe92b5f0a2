/*
 * Creates the presenter for the income-record screen, passing an income-record model and view to
 * its constructor. get() resolves those two providers and builds the presenter with newInstance.
 * It then sets the error handler, application, image loader and app manager through
 * RecordIncomePresenterMembersInjector's static setters. The providers are stored at construction
 * and resolved again each time get() runs.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.IncomeRecordModel;
import com.up.thumbs.yc.model.contract2.IncomeRecordView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordIncomePresenterFactory implements dagger.internal.Factory<RecordIncomePresenter> {
    /**
     * Held for the factory's lifetime and queried once per get(); whether values are shared across
     * calls is decided by each provider's scope.
     */
    private final Provider<IncomeRecordModel> modelProvider;
    private final Provider<IncomeRecordView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RecordIncomePresenterFactory(Provider<IncomeRecordModel> modelProvider, Provider<IncomeRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the six providers exactly like the constructor and resolves none of them.
     */
    public static RecordIncomePresenterFactory create(Provider<IncomeRecordModel> modelProvider, Provider<IncomeRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RecordIncomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the model and view are passed in; the four injected members remain null until the
     * setters below run.
     */
    public static RecordIncomePresenter newInstance(IncomeRecordModel model, IncomeRecordView rootView) {
        return new RecordIncomePresenter(model, rootView);
    }

    @Override
    public RecordIncomePresenter get() {
        RecordIncomePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // These four assignments need the instance built first; each one draws a fresh value from
        // its provider on every get().
        RecordIncomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RecordIncomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        RecordIncomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RecordIncomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
