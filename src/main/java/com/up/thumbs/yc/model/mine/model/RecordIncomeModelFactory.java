/*
 * Makes income-record models: get constructs one with the repository manager, then sets gson and
 * application with RecordIncomeModelMembersInjector.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordIncomeModelFactory implements Factory<RecordIncomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordIncomeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the constructor; no provider is read yet.
   */
  public static RecordIncomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecordIncomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only, so gson and application stay null on the result.
   */
  public static RecordIncomeModel newInstance(IRepositoryManager repositoryManager) {
    return new RecordIncomeModel(repositoryManager);
  }

  /**
   * Provider values are taken at call time and each call returns a new model; construction has to
   * come first so the injectors have an instance to write into.
   */
  @Override
  public RecordIncomeModel get() {
    RecordIncomeModel instance = newInstance(repositoryManagerProvider.get());
    RecordIncomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    RecordIncomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
