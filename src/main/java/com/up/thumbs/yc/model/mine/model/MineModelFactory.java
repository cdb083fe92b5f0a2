/*
 * Produces a new MineModel on each get: constructor first with the repository manager, then gson
 * and application set through the members injector.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModelFactory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Wraps the constructor; storing the providers reads none of them.
   */
  public static MineModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Field injection is not done here, so both injected fields stay null.
   */
  public static MineModel newInstance(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }

  /**
   * The instance must exist before its fields can be set, so construction comes first; every call
   * yields a distinct object.
   */
  @Override
  public MineModel get() {
    MineModel instance = newInstance(repositoryManagerProvider.get());
    MineModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
