/*
 * Writes the model's package-visible gson and application fields from static methods, as
 * MineModelFactory.get does after building the model.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MineModelMembersInjector implements MembersInjector<MineModel> {
  @Override
  public void injectMembers(MineModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }


  /**
   * Takes the value as given, null included.
   */
  public static void injectGson(MineModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.application = application;
  }
}
