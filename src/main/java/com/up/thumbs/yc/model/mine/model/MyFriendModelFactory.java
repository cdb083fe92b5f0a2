/*
 * Builds friend-list models on demand: each get constructs one from the repository manager and
 * then fills gson and application through MyFriendModelMembersInjector.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendModelFactory implements Factory<MyFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyFriendModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as the constructor; the providers are held and only queried inside get.
   */
  public static MyFriendModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyFriendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so a model made only here has null gson and application.
   */
  public static MyFriendModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFriendModel(repositoryManager);
  }

  /**
   * Every call asks each provider again and returns a new model, built before the injectors write
   * into it.
   */
  @Override
  public MyFriendModel get() {
    MyFriendModel instance = newInstance(repositoryManagerProvider.get());
    MyFriendModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyFriendModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
