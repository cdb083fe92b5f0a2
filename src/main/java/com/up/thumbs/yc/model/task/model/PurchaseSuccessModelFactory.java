/*
 * Supplies PurchaseSuccessModel objects: get creates one with a repository manager through
 * newInstance, then fills its gson and application fields through
 * PurchaseSuccessModelMembersInjector. The providers are stored at construction and asked again on
 * every get. Each call yields a separate new object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PurchaseSuccessModelFactory implements dagger.internal.Factory<PurchaseSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseSuccessModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Injection runs after construction, so gson and application are null during the constructor and
   * are set only by the two calls that follow it.
   */
  @Override
  public PurchaseSuccessModel get() {
    PurchaseSuccessModel instance = newInstance(repositoryManagerProvider.get());
    PurchaseSuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    PurchaseSuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PurchaseSuccessModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseSuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This only builds the object, so gson and application remain null until they are injected
   * separately.
   */
  public static PurchaseSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new PurchaseSuccessModel(repositoryManager);
  }
}
