/*
 * No caching happens here. Each get() reads the view provider and makes a new dialog through the
 * module, so a caller that wants a single dialog must wrap this factory, for example in
 * DoubleCheck.
 */
package com.up.thumbs.yc.model.view.module;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.model.entry.contract.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoadingDialog by passing the current LoginView to LoginViewModule.provideLoadingDialog.
 */
public final class LoginViewFactory implements Factory<LoadingDialog> {
    /**
     * Read on every get(), so the dialog uses whichever LoginView the provider returns at that
     * moment.
     */
    private final Provider<LoginView> provider;

    public LoginViewFactory(Provider<LoginView> provider) {
        this.provider = provider;
    }

    public static LoginViewFactory create(Provider<LoginView> provider) {
        return new LoginViewFactory(provider);
    }

    public static LoadingDialog proxyProvideLoadingDialog(LoginView view) {
        // A null from the module method becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(LoginViewModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoadingDialog get() {
        return proxyProvideLoadingDialog(this.provider.get());
    }
}
