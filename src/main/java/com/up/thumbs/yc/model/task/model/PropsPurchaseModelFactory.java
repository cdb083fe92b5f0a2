package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Every get() builds a fresh PropsPurchaseModel and asks each provider again; nothing is cached.
 */
public final class PropsPurchaseModelFactory implements dagger.a.b<PropsPurchaseModel> {
  private final Provider<j> integrationProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PropsPurchaseModelFactory(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationProvider = integrationProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PropsPurchaseModel get() {
    // gson and application stay null until the two injections below run, so the constructor must
    // not read them.
    PropsPurchaseModel instance = newInstance(integrationProvider.get());
    PropsPurchaseModelMembersInjector.injectGson(instance, gsonProvider.get());
    PropsPurchaseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PropsPurchaseModelFactory create(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PropsPurchaseModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; whoever calls this must set gson and application.
   */
  public static PropsPurchaseModel newInstance(j repositoryManager) {
    return new PropsPurchaseModel(repositoryManager);
  }
}
