/*
 * Supplies MyAccountListModel objects: get constructs one with a repository manager through
 * newInstance, then assigns gson and application through MyAccountListModelMembersInjector. The
 * providers are stored when the factory is built and asked again on each get. Every call gives a
 * separate new object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyAccountListModelFactory implements dagger.internal.Factory<MyAccountListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyAccountListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction happens before both field injections, so gson and application are null while the
   * constructor runs.
   */
  @Override
  public MyAccountListModel get() {
    MyAccountListModel instance = newInstance(repositoryManagerProvider.get());
    MyAccountListModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyAccountListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyAccountListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyAccountListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This calls only the constructor, so the result lacks gson and application until the injector
   * sets them.
   */
  public static MyAccountListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyAccountListModel(repositoryManager);
  }
}
