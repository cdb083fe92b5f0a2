/*
 * Supplies EarnMoneyModel objects: get constructs one with a repository manager through
 * newInstance, then fills its gson and application fields through EarnMoneyModelMembersInjector.
 * The providers are kept from construction and asked again on each get. Every call returns a new
 * object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class EarnMoneyModelFactory implements dagger.internal.Factory<EarnMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EarnMoneyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction comes before field injection, so gson and application stay null until both
   * injector calls finish.
   */
  @Override
  public EarnMoneyModel get() {
    EarnMoneyModel instance = newInstance(repositoryManagerProvider.get());
    EarnMoneyModelMembersInjector.injectGson(instance, gsonProvider.get());
    EarnMoneyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static EarnMoneyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EarnMoneyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This only calls the constructor, so the returned object has no gson or application set.
   */
  public static EarnMoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new EarnMoneyModel(repositoryManager);
  }
}
