/*
 * Sets the gson and application fields of SettingModel directly, so those fields must stay
 * non-private in this package; SettingModelFactory.get() calls both static setters right after
 * construction.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SettingModelMembersInjector implements MembersInjector<SettingModel> {
  @Override
  public void injectMembers(SettingModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }


  public static void injectGson(SettingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SettingModel instance, Application application) {
    instance.application = application;
  }
}
