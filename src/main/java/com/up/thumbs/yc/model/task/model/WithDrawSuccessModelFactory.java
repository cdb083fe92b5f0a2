/*
 * Supplies WithDrawSuccessModel objects: get builds one with a repository manager through
 * newInstance, then fills the gson and application fields through
 * WithDrawSuccessModelMembersInjector. The providers are held from construction and queried again
 * on every get. Each call gives a new object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WithDrawSuccessModelFactory implements dagger.internal.Factory<WithDrawSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithDrawSuccessModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor runs before both field injections, so gson and application are null until the
   * two calls after it complete.
   */
  @Override
  public WithDrawSuccessModel get() {
    WithDrawSuccessModel instance = newInstance(repositoryManagerProvider.get());
    WithDrawSuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    WithDrawSuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WithDrawSuccessModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WithDrawSuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This only constructs the object, so gson and application are not set until the injector fills
   * them.
   */
  public static WithDrawSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new WithDrawSuccessModel(repositoryManager);
  }
}
