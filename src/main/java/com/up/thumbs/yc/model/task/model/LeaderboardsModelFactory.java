/*
 * Supplies LeaderboardsModel objects: get builds one with a repository manager through
 * newInstance, then sets its gson and application through LeaderboardsModelMembersInjector. The
 * providers are held from construction and asked again each time get runs. Each call yields a new
 * object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LeaderboardsModelFactory implements dagger.internal.Factory<LeaderboardsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LeaderboardsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Field injection follows construction, so gson and application are null inside the constructor
   * and are set only by the two calls after it.
   */
  @Override
  public LeaderboardsModel get() {
    LeaderboardsModel instance = newInstance(repositoryManagerProvider.get());
    LeaderboardsModelMembersInjector.injectGson(instance, gsonProvider.get());
    LeaderboardsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LeaderboardsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LeaderboardsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only; the returned object has neither gson nor application until they are
   * injected.
   */
  public static LeaderboardsModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaderboardsModel(repositoryManager);
  }
}
