/*
 * Supplies RoseLevelUpModel objects: get constructs one with a repository manager via newInstance,
 * then sets gson and application through RoseLevelUpModelMembersInjector. The three providers are
 * kept from construction and queried on each get. Each get returns a new object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class RoseLevelUpModelFactory implements dagger.internal.Factory<RoseLevelUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RoseLevelUpModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction comes first with only the repository manager; gson and application stay null
   * until the two injector calls run.
   */
  @Override
  public RoseLevelUpModel get() {
    RoseLevelUpModel instance = newInstance(repositoryManagerProvider.get());
    RoseLevelUpModelMembersInjector.injectGson(instance, gsonProvider.get());
    RoseLevelUpModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RoseLevelUpModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RoseLevelUpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only; the returned object has no gson or application yet.
   */
  public static RoseLevelUpModel newInstance(IRepositoryManager repositoryManager) {
    return new RoseLevelUpModel(repositoryManager);
  }
}
