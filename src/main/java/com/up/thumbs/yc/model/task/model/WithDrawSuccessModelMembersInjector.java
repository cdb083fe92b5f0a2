/*
 * Writes gson and application directly onto a WithDrawSuccessModel; the factory calls both setters
 * just after construction.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WithDrawSuccessModelMembersInjector implements MembersInjector<WithDrawSuccessModel> {
  /**
   * Every call here throws, so the fields can only be set through injectGson and
   * injectApplication.
   */
  @Override
  public void injectMembers(WithDrawSuccessModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(WithDrawSuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WithDrawSuccessModel instance, Application application) {
    instance.application = application;
  }
}
