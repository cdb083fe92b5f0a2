/*
 * Assigns gson and application straight onto an EarnMoneyModel; the factory uses both setters
 * right after building the object.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class EarnMoneyModelMembersInjector implements MembersInjector<EarnMoneyModel> {
  /**
   * This fails on every call, so callers must use the two static setters instead.
   */
  @Override
  public void injectMembers(EarnMoneyModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(EarnMoneyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EarnMoneyModel instance, Application application) {
    instance.application = application;
  }
}
