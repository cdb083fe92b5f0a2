/*
 * Builds LoginModel by hand in two steps. get() first constructs the model with the repository
 * manager through newInstance. It then sets the gson and application fields through
 * LoginModelMembersInjector, so field values exist only after construction has finished.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LoginModelFactory implements dagger.internal.Factory<LoginModel> {
    /**
     * The providers are stored as they are, and none of them is asked for a value until get()
     * runs.
     */
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }


    @Override
    public LoginModel get() {
        // Every get() call asks each of the three providers again, so whether models share objects
        // depends only on what those providers return.
        LoginModel loginModel = newInstance(managerProvider.get());
        LoginModelMembersInjector.injectGson(loginModel,gsonProvider.get());
        LoginModelMembersInjector.injectApplication(loginModel,applicationProvider.get());
        return loginModel;
    }

    /**
     * Static shorthand for the constructor, taking the same three providers.
     */
    public static LoginModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginModelFactory(managerProvider,gsonProvider,applicationProvider);
    }

    public static LoginModel newInstance(IRepositoryManager repositoryManager){
        return new LoginModel(repositoryManager);
    }

}
