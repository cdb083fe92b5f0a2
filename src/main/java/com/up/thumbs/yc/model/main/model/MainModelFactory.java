/*
 * Assembles MainModel. get() builds the model through newInstance using the repository manager. It
 * then fills gson and application through MainModelMembersInjector, so constructor injection comes
 * first and field injection second.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MainModelFactory implements dagger.internal.Factory<MainModel> {

    /**
     * The providers are kept unresolved until get() runs.
     */
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MainModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MainModel get() {

        // The three providers are asked again on each get() call, so one factory can hand out many
        // distinct models.
        MainModel model = newInstance(managerProvider.get());
        MainModelMembersInjector.injectGson(model,gsonProvider.get());
        MainModelMembersInjector.injectApplication(model,applicationProvider.get());
        return model;
    }

    /**
     * Static shorthand for the constructor.
     */
    public static MainModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MainModelFactory(managerProvider,gsonProvider,applicationProvider);
    }

    public static MainModel newInstance(IRepositoryManager repositoryManager){
        return new MainModel(repositoryManager);
    }
}
