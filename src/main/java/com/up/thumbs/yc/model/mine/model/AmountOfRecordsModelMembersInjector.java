/*
 * Sets the model's two package-visible injected fields directly, which works because this class
 * shares the model's package.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AmountOfRecordsModelMembersInjector implements MembersInjector<AmountOfRecordsModel> {
  @Override
  public void injectMembers(AmountOfRecordsModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }


  /**
   * Assigns the value as passed, with no null check; the factory calls this right after
   * construction.
   */
  public static void injectGson(AmountOfRecordsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AmountOfRecordsModel instance, Application application) {
    instance.application = application;
  }
}
