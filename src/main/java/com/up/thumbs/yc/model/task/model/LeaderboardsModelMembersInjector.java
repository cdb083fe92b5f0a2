/*
 * Writes gson and application onto a LeaderboardsModel; the factory calls both setters right after
 * building it.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LeaderboardsModelMembersInjector implements MembersInjector<LeaderboardsModel> {
  /**
   * This throws on every call, so injection must use injectGson and injectApplication.
   */
  @Override
  public void injectMembers(LeaderboardsModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(LeaderboardsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LeaderboardsModel instance, Application application) {
    instance.application = application;
  }
}
