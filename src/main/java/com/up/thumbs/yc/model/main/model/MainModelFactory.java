package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Builds a MainModel. The repository manager goes through the constructor; gson and application
 * are set afterward by MainModelMembersInjector.
 */
public final class MainModelFactory implements dagger.a.b<MainModel> {

    private final Provider<j> managerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MainModelFactory(Provider<j> managerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call returns a new MainModel whose fields are set only after construction.
     */
    @Override
    public MainModel get() {

        MainModel model = newInstance(managerProvider.get());
        MainModelMembersInjector.injectGson(model,gsonProvider.get());
        MainModelMembersInjector.injectApplication(model,applicationProvider.get());
        return model;
    }

    public static MainModelFactory create(Provider<j> repositoryManager, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        return new MainModelFactory(repositoryManager,gsonProvider,applicationProvider);
    }

    public static MainModel newInstance(j repositoryManager){
        return new MainModel(repositoryManager);
    }
}
