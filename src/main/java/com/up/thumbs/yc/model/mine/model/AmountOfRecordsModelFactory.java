/*
 * Builds a new account-records model on each request: get constructs it with the repository
 * manager and then sets its two injected fields through the members injector.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmountOfRecordsModelFactory implements Factory<AmountOfRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AmountOfRecordsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor; it only stores the providers, so none is read until get
   * is called.
   */
  public static AmountOfRecordsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AmountOfRecordsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns an instance whose gson and application are still null; only get fills them in.
   */
  public static AmountOfRecordsModel newInstance(IRepositoryManager repositoryManager) {
    return new AmountOfRecordsModel(repositoryManager);
  }

  /**
   * Each call reads all three providers afresh and returns a separate instance; nothing here
   * caches one.
   */
  @Override
  public AmountOfRecordsModel get() {
    AmountOfRecordsModel instance = newInstance(repositoryManagerProvider.get());
    AmountOfRecordsModelMembersInjector.injectGson(instance, gsonProvider.get());
    AmountOfRecordsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
