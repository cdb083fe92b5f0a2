/*
 * Builds PostDetailsActivityModel instances by passing the repository manager to the constructor,
 * then setting gson and application through PostDetailsActivityModelMembersInjector. Each get()
 * creates a new model and asks all three providers once.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailsActivityModelFactory implements Factory<PostDetailsActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PostDetailsActivityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PostDetailsActivityModel get() {
        // Setters can run only on an existing instance, so neither injected field is available
        // inside the constructor.
        PostDetailsActivityModel instance = newInstance(this.repositoryManagerProvider.get());
        PostDetailsActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
        PostDetailsActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());

        return instance;
    }
    /**
     * Same as the public constructor; none of the providers are called until get().
     */
    public static PostDetailsActivityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PostDetailsActivityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    /**
     * The result has gson and application null until the matching injector setters are applied.
     */
    public static PostDetailsActivityModel newInstance(IRepositoryManager repositoryManager) {
        return new PostDetailsActivityModel(repositoryManager);
    }
}
