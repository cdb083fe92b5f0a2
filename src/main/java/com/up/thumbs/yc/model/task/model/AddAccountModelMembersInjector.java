/*
 * Writes gson and application directly into an AddAccountModel's fields; the factory calls both
 * static setters right after construction.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AddAccountModelMembersInjector implements MembersInjector<AddAccountModel> {
  /**
   * Passing an instance here fails on every call, so injection has to go through injectGson and
   * injectApplication.
   */
  @Override
  public void injectMembers(AddAccountModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(AddAccountModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddAccountModel instance, Application application) {
    instance.application = application;
  }
}
