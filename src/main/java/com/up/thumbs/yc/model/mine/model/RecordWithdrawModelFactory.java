/*
 * Supplies withdrawal-record models: get builds one from the repository manager and then fills
 * gson and application through RecordWithdrawModelMembersInjector.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordWithdrawModelFactory implements Factory<RecordWithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordWithdrawModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only captures the providers; reading them waits until get.
   */
  public static RecordWithdrawModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecordWithdrawModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Makes the model without its injected fields, which stay null here.
   */
  public static RecordWithdrawModel newInstance(IRepositoryManager repositoryManager) {
    return new RecordWithdrawModel(repositoryManager);
  }

  /**
   * Returns a fresh model per call, with provider values read at that time; the injectors need the
   * built instance, so construction comes first.
   */
  @Override
  public RecordWithdrawModel get() {
    RecordWithdrawModel instance = newInstance(repositoryManagerProvider.get());
    RecordWithdrawModelMembersInjector.injectGson(instance, gsonProvider.get());
    RecordWithdrawModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
