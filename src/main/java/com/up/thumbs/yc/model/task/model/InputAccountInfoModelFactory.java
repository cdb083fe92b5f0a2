/*
 * Supplies InputAccountInfoModel objects: get creates one with a repository manager via
 * newInstance, then assigns gson and application through InputAccountInfoModelMembersInjector. The
 * three providers are stored at construction and queried again on every get. Each get hands back a
 * separate new object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class InputAccountInfoModelFactory implements dagger.internal.Factory<InputAccountInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputAccountInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor sees only the repository manager; gson and application are null until the two
   * injector calls after it have run.
   */
  @Override
  public InputAccountInfoModel get() {
    InputAccountInfoModel instance = newInstance(repositoryManagerProvider.get());
    InputAccountInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    InputAccountInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InputAccountInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InputAccountInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This only constructs the object, so gson and application remain unset unless get or the
   * injector fills them.
   */
  public static InputAccountInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new InputAccountInfoModel(repositoryManager);
  }
}
