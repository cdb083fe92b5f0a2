package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Builds a LoginModel. The repository manager goes through the constructor; gson and application
 * are set on the built instance afterward.
 */
public final class LoginModelFactory implements dagger.a.b<LoginModel> {
    private final Provider<j> managerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModelFactory(Provider<j> managerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }


    /**
     * Field injection can only follow construction. Each call makes a new LoginModel and asks
     * every provider once.
     */
    @Override
    public LoginModel get() {
        LoginModel loginModel = newInstance(managerProvider.get());
        LoginModelMembersInjector.injectGson(loginModel,gsonProvider.get());
        LoginModelMembersInjector.injectApplication(loginModel,applicationProvider.get());
        return loginModel;
    }

    public static LoginModelFactory create(Provider<j> repositoryManager, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginModelFactory(repositoryManager,gsonProvider,applicationProvider);
    }

    public static LoginModel newInstance(j repositoryManager){
        return new LoginModel(repositoryManager);
    }

}
