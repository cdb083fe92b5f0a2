/*
 * Sets gson and application directly on a WithDrawalModel; the factory calls both setters right
 * after building it.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WithDrawalModelMembersInjector implements MembersInjector<WithDrawalModel> {
  /**
   * This throws on every call, so injection must use injectGson and injectApplication.
   */
  @Override
  public void injectMembers(WithDrawalModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(WithDrawalModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WithDrawalModel instance, Application application) {
    instance.application = application;
  }
}
