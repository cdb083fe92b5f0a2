/*
 * Builds SettingModel instances for dependency injection from three providers. get() passes the
 * repository manager to the constructor, then sets the Gson and Application fields through
 * SettingModelMembersInjector, so each call to get() returns a new SettingModel with all three
 * values filled. create() only wraps the providers, and newInstance() only runs the constructor,
 * leaving the two fields to the caller.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SettingModelFactory implements dagger.internal.Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // The constructor takes the repository manager first. The two field injections can only run
    // once the instance exists, and their order between each other has no effect.
    SettingModel instance = newInstance(repositoryManagerProvider.get());
    SettingModelMembersInjector.injectGson(instance, gsonProvider.get());
    SettingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * get() calls this before the two field injections; called on its own, it returns a model whose
   * gson and application fields are not set here.
   */
  public static SettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingModel(repositoryManager);
  }
}
