/*
 * Sets gson and application directly on a MyAccountListModel; the factory calls both setters just
 * after building it.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MyAccountListModelMembersInjector implements MembersInjector<MyAccountListModel> {
  /**
   * This throws on every call, so fields must be set through injectGson and injectApplication.
   */
  @Override
  public void injectMembers(MyAccountListModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(MyAccountListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyAccountListModel instance, Application application) {
    instance.application = application;
  }
}
