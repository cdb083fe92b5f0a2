/*
 * Builds PublishedChatActivityModel instances in two stages. The constructor gets the repository
 * manager, then PublishedChatActivityModelMembersInjector sets gson and application. Each get()
 * yields a separate model and asks every provider once.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishedChatActivityModelFactory implements Factory<PublishedChatActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PublishedChatActivityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PublishedChatActivityModel get() {
        // Because the fields are assigned only after this line, neither gson nor application is
        // set while the constructor runs.
        PublishedChatActivityModel instance = newInstance(this.repositoryManagerProvider.get());
        PublishedChatActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
        PublishedChatActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());

        return instance;
    }
    /**
     * Same effect as the public constructor; providers are stored, not invoked.
     */
    public static PublishedChatActivityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PublishedChatActivityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    /**
     * The model from here has gson and application null until the injector setters are called on
     * it.
     */
    public static PublishedChatActivityModel newInstance(IRepositoryManager repositoryManager) {
        return new PublishedChatActivityModel(repositoryManager);
    }
}
