/*
 * Supplies LevelUpModel objects: get creates one with a repository manager via newInstance, then
 * fills gson and application through LevelUpModelMembersInjector. The three providers are kept
 * from construction and queried on every get. Each get returns a new object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LevelUpModelFactory implements dagger.internal.Factory<LevelUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LevelUpModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The order is fixed: first construction with the repository manager, then gson, then
   * application; both fields are null until their calls run.
   */
  @Override
  public LevelUpModel get() {
    LevelUpModel instance = newInstance(repositoryManagerProvider.get());
    LevelUpModelMembersInjector.injectGson(instance, gsonProvider.get());
    LevelUpModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LevelUpModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LevelUpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This only runs the constructor, so gson and application stay unset.
   */
  public static LevelUpModel newInstance(IRepositoryManager repositoryManager) {
    return new LevelUpModel(repositoryManager);
  }
}
