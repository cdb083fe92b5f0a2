package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Every get() builds a fresh AddAccountModel and asks each provider again; nothing is cached.
 */
public final class AddAccountModelFactory implements dagger.a.b<AddAccountModel> {
  private final Provider<j> integrationProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddAccountModelFactory(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationProvider = integrationProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddAccountModel get() {
    // gson and application stay null until the two injections below run, so the constructor must
    // not read them.
    AddAccountModel instance = newInstance(integrationProvider.get());
    AddAccountModelMembersInjector.injectGson(instance, gsonProvider.get());
    AddAccountModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddAccountModelFactory create(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddAccountModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; whoever calls this must set gson and application.
   */
  public static AddAccountModel newInstance(j repositoryManager) {
    return new AddAccountModel(repositoryManager);
  }
}
