package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Every get() builds a fresh InputAccountInfoModel and asks each provider again; nothing is
 * cached.
 */
public final class InputAccountInfoModelFactory implements dagger.internal.Factory<InputAccountInfoModel> {
  private final Provider<IRepositoryManager> integrationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputAccountInfoModelFactory(
      Provider<IRepositoryManager> integrationProvider,
      Provider<Gson> gsonProvider,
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
      Provider<IRepositoryManager> integrationProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InputAccountInfoModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; whoever calls this must set gson and application before use.
   */
  public static InputAccountInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new InputAccountInfoModel(repositoryManager);
  }
}
