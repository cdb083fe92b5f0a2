/*
 * Adds no caching: each get() reads the MainView provider and yields a new dialog from the module.
 * Wrap this factory, for example in DoubleCheck, to share one dialog.
 */
package com.up.thumbs.yc.model.view.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.entry.contract.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoadingDialog by passing the current MainView to MainViewModule.provideLoadingDialog.
 */
public final class MainViewFactory implements Factory<LoadingDialog> {
    /**
     * Queried on every get(), so the dialog is tied to the MainView current at that time.
     */
    private final Provider<MainView> provider;

    public MainViewFactory(Provider<MainView> provider) {
        this.provider = provider;
    }

    public static MainViewFactory create(Provider<MainView> provider) {
        return new MainViewFactory(provider);
    }

    /**
     * If the module method returns null, this throws NullPointerException with the given message.
     */
    public static LoadingDialog proxyProvideLoadingDialog(MainView view) {
        return Preconditions.checkNotNull(MainViewModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
    }
    @Override
    public LoadingDialog get() {
        return proxyProvideLoadingDialog(this.provider.get());
    }
}
