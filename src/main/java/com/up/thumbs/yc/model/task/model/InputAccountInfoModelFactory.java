package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Every get() builds a fresh InputAccountInfoModel and asks each provider again; nothing is
 * cached.
 */
public final class InputAccountInfoModelFactory implements dagger.a.b<InputAccountInfoModel> {
  private final Provider<j> integrationProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputAccountInfoModelFactory(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationProvider = integrationProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputAccountInfoModel get() {
    // gson and application stay null until the two injections below run, so the constructor must
    // not read them.
    InputAccountInfoModel instance = newInstance(integrationProvider.get());
    InputAccountInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    InputAccountInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InputAccountInfoModelFactory create(
      Provider<j> integrationProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InputAccountInfoModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; whoever calls this must set gson and application before use.
   */
  public static InputAccountInfoModel newInstance(j repositoryManager) {
    return new InputAccountInfoModel(repositoryManager);
  }
}
