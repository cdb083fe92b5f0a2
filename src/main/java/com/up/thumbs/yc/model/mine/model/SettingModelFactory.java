package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Builds a SettingModel from three providers. Each call to get() calls get() once on every
 * provider.
 */
public final class SettingModelFactory implements dagger.a.b<SettingModel> {
  private final Provider<j> appManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingModelFactory(
      Provider<j> appManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // The constructor takes the app manager first. The two field injections can only run once the
    // instance exists, and their order between each other has no effect.
    SettingModel instance = newInstance(appManagerProvider.get());
    SettingModelMembersInjector.injectGson(instance, gsonProvider.get());
    SettingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingModelFactory create(
      Provider<j> appManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static SettingModel newInstance(j appManager) {
    return new SettingModel(appManager);
  }
}
