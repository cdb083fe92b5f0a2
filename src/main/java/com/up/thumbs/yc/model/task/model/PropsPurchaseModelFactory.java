/*
 * Supplies PropsPurchaseModel objects: get builds one with a repository manager via newInstance,
 * then sets gson and application through PropsPurchaseModelMembersInjector. The three providers
 * are held from construction and queried again for every get. Each get returns a new object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PropsPurchaseModelFactory implements dagger.internal.Factory<PropsPurchaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PropsPurchaseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor receives only the repository manager; gson and application are filled
   * afterwards, in that order, and stay null until then.
   */
  @Override
  public PropsPurchaseModel get() {
    PropsPurchaseModel instance = newInstance(repositoryManagerProvider.get());
    PropsPurchaseModelMembersInjector.injectGson(instance, gsonProvider.get());
    PropsPurchaseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PropsPurchaseModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PropsPurchaseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only; gson and application are left unset unless get or the injector fills them.
   */
  public static PropsPurchaseModel newInstance(IRepositoryManager repositoryManager) {
    return new PropsPurchaseModel(repositoryManager);
  }
}
