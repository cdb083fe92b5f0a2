package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Every get() builds a fresh LeaderboardsModel and asks each provider again; nothing is cached.
 */
public final class LeaderboardsModelFactory implements dagger.a.b<LeaderboardsModel> {
  private final Provider<j> integrationProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LeaderboardsModelFactory(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationProvider = integrationProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LeaderboardsModel get() {
    // gson and application stay null until the two injections below run, so the constructor must
    // not read them.
    LeaderboardsModel instance = newInstance(integrationProvider.get());
    LeaderboardsModelMembersInjector.injectGson(instance, gsonProvider.get());
    LeaderboardsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LeaderboardsModelFactory create(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LeaderboardsModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; whoever calls this must set gson and application.
   */
  public static LeaderboardsModel newInstance(j repositoryManager) {
    return new LeaderboardsModel(repositoryManager);
  }
}
