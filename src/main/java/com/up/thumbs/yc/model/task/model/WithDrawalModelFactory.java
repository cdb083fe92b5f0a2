/*
 * Supplies WithDrawalModel objects: get creates one with a repository manager via newInstance,
 * then assigns gson and application through WithDrawalModelMembersInjector. The three providers
 * are stored at construction and asked again on each get. Each get returns a separate new object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WithDrawalModelFactory implements dagger.internal.Factory<WithDrawalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithDrawalModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction happens first; gson and application are null until the two injector calls that
   * follow have run.
   */
  @Override
  public WithDrawalModel get() {
    WithDrawalModel instance = newInstance(repositoryManagerProvider.get());
    WithDrawalModelMembersInjector.injectGson(instance, gsonProvider.get());
    WithDrawalModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WithDrawalModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WithDrawalModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only; gson and application remain unset, although the request methods rely only on
   * the repository manager.
   */
  public static WithDrawalModel newInstance(IRepositoryManager repositoryManager) {
    return new WithDrawalModel(repositoryManager);
  }
}
