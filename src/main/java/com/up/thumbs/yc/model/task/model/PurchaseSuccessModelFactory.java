package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Every get() builds a fresh PurchaseSuccessModel and asks each provider again; nothing is cached.
 */
public final class PurchaseSuccessModelFactory implements dagger.a.b<PurchaseSuccessModel> {
  private final Provider<j> integrationProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseSuccessModelFactory(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationProvider = integrationProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseSuccessModel get() {
    // gson and application stay null until the two injections below run, so the constructor must
    // not read them.
    PurchaseSuccessModel instance = newInstance(integrationProvider.get());
    PurchaseSuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    PurchaseSuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PurchaseSuccessModelFactory create(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseSuccessModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; whoever calls this must set gson and application before use.
   */
  public static PurchaseSuccessModel newInstance(j repositoryManager) {
    return new PurchaseSuccessModel(repositoryManager);
  }
}
