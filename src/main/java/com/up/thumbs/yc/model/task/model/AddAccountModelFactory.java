/*
 * Supplies AddAccountModel objects: get builds one through newInstance with a repository manager,
 * then sets its gson and application fields through AddAccountModelMembersInjector. The three
 * providers are kept from construction and queried again on every get. Each get returns a new
 * object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AddAccountModelFactory implements dagger.internal.Factory<AddAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddAccountModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor runs first and the fields second, so gson and application stay null on the new
   * instance until both inject calls have run.
   */
  @Override
  public AddAccountModel get() {
    AddAccountModel instance = newInstance(repositoryManagerProvider.get());
    AddAccountModelMembersInjector.injectGson(instance, gsonProvider.get());
    AddAccountModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddAccountModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddAccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This runs only the constructor, so gson and application are left unset; get is what fills
   * them.
   */
  public static AddAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new AddAccountModel(repositoryManager);
  }
}
