/*
 * Builds PersonalHomePageModel instances in two steps. The repository manager goes to the
 * constructor, then gson and application are written through PersonalHomePageModelMembersInjector.
 * Every get() returns a new model and asks each provider once.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalHomePageModelFactory implements Factory<PersonalHomePageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PersonalHomePageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PersonalHomePageModel get() {
        // The instance must exist before the setters run, so the constructor sees both injected
        // fields as null.
        PersonalHomePageModel instance = newInstance(this.repositoryManagerProvider.get());
        PersonalHomePageModelMembersInjector.injectGson(instance, gsonProvider.get());
        PersonalHomePageModelMembersInjector.injectApplication(instance, applicationProvider.get());

        return instance;
    }
    /**
     * Equivalent to calling the constructor; the providers are only stored here.
     */
    public static PersonalHomePageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PersonalHomePageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    /**
     * Gives a model without gson or application; callers that skip the injector setters keep both
     * fields null.
     */
    public static PersonalHomePageModel newInstance(IRepositoryManager repositoryManager) {
        return new PersonalHomePageModel(repositoryManager);
    }
}
