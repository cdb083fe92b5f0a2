/*
 * Builds PostMessageListModel instances. The repository manager goes to the constructor, then gson
 * and application are assigned through PostMessageListModelMembersInjector. A call to get() always
 * returns a new model and asks each provider once.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMessageListModelFactory implements Factory<PostMessageListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PostMessageListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PostMessageListModel get() {
        // Injecting fields after construction means the constructor runs with gson and application
        // still null.
        PostMessageListModel instance = newInstance(this.repositoryManagerProvider.get());
        PostMessageListModelMembersInjector.injectGson(instance, gsonProvider.get());
        PostMessageListModelMembersInjector.injectApplication(instance, applicationProvider.get());

        return instance;
    }
    /**
     * Equivalent to the constructor; the providers are kept for later get() calls.
     */
    public static PostMessageListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PostMessageListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    /**
     * Without the injector setters, the returned model keeps gson and application null.
     */
    public static PostMessageListModel newInstance(IRepositoryManager repositoryManager) {
        return new PostMessageListModel(repositoryManager);
    }
}
