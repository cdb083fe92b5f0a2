/*
 * Builds ChatRoomModel instances by constructor injection of the repository manager, then sets
 * gson and application through ChatRoomModelMembersInjector. Each get() produces a new model and
 * asks each of the three providers once.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomModelFactory implements Factory<ChatRoomModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChatRoomModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChatRoomModel get() {
        // Construction comes first because the setters need an instance, so both fields are still
        // null inside the constructor.
        ChatRoomModel instance = newInstance(this.repositoryManagerProvider.get());
        ChatRoomModelMembersInjector.injectGson(instance, gsonProvider.get());
        ChatRoomModelMembersInjector.injectApplication(instance, applicationProvider.get());

        return instance;
    }
    /**
     * Same as the public constructor; no provider is called until get().
     */
    public static ChatRoomModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChatRoomModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    /**
     * The model returned here lacks gson and application until the injector setters run on it.
     */
    public static ChatRoomModel newInstance(IRepositoryManager repositoryManager) {
        return new ChatRoomModel(repositoryManager);
    }
}
