/*
 * Supplies nickname models: get makes a fresh one from the repository manager and then fills its
 * gson and application fields through the members injector.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameModelFactory implements Factory<ChangeNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeNameModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only stores the three providers; none is read before get.
   */
  public static ChangeNameModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeNameModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without field injection, so its gson and application stay null unless the
   * static injectors are called afterwards.
   */
  public static ChangeNameModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeNameModel(repositoryManager);
  }

  /**
   * No caching: two calls give two instances, each with values taken from the providers at that
   * moment.
   */
  @Override
  public ChangeNameModel get() {
    ChangeNameModel instance = newInstance(repositoryManagerProvider.get());
    ChangeNameModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChangeNameModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
