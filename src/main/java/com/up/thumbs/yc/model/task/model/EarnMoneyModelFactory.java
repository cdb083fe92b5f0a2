package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Every get() builds a fresh EarnMoneyModel and asks each provider again; nothing is cached.
 */
public final class EarnMoneyModelFactory implements dagger.a.b<EarnMoneyModel> {
  private final Provider<j> integrationProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EarnMoneyModelFactory(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationProvider = integrationProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EarnMoneyModel get() {
    // gson and application stay null until the two injections below run, so the constructor must
    // not read them.
    EarnMoneyModel instance = newInstance(integrationProvider.get());
    EarnMoneyModelMembersInjector.injectGson(instance, gsonProvider.get());
    EarnMoneyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static EarnMoneyModelFactory create(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EarnMoneyModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; whoever calls this must set gson and application.
   */
  public static EarnMoneyModel newInstance(j repositoryManager) {
    return new EarnMoneyModel(repositoryManager);
  }
}
