package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Every get() builds a fresh WithDrawalModel and asks each provider again; nothing is cached.
 */
public final class WithDrawalModelFactory implements dagger.a.b<WithDrawalModel> {
  private final Provider<j> integrationProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithDrawalModelFactory(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationProvider = integrationProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithDrawalModel get() {
    // gson and application stay null until the two injections below run, so the constructor must
    // not read them.
    WithDrawalModel instance = newInstance(integrationProvider.get());
    WithDrawalModelMembersInjector.injectGson(instance, gsonProvider.get());
    WithDrawalModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WithDrawalModelFactory create(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WithDrawalModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; whoever calls this must set gson and application.
   */
  public static WithDrawalModel newInstance(j repositoryManager) {
    return new WithDrawalModel(repositoryManager);
  }
}
