/*
 * Builds ChatModel instances in two stages. The constructor receives the repository manager, then
 * the static setters on ChatModelMembersInjector fill the gson and application fields. Each get()
 * asks every provider once and returns a new model, so nothing is shared between calls beyond what
 * the providers return.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModelFactory implements Factory<ChatModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChatModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChatModel get() {
        // Fields are set only after construction, so gson and application are still null while the
        // ChatModel constructor runs and must not be read there.
        ChatModel instance = newInstance(this.repositoryManagerProvider.get());
        ChatModelMembersInjector.injectGson(instance, gsonProvider.get());
        ChatModelMembersInjector.injectApplication(instance, applicationProvider.get());

        return instance;
    }
    /**
     * Does the same as the public constructor; the providers are stored and not called until
     * get().
     */
    public static ChatModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    /**
     * The model returned here has gson and application null until the injector setters are applied
     * to it.
     */
    public static ChatModel newInstance(IRepositoryManager repositoryManager) {
        return new ChatModel(repositoryManager);
    }
}
