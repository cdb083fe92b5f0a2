/*
 * Sets gson and application directly on an InputAccountInfoModel; the factory runs both setters
 * immediately after construction.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class InputAccountInfoModelMembersInjector implements MembersInjector<InputAccountInfoModel> {
  /**
   * Every call here throws, so gson and application can only be set through the two static
   * setters.
   */
  @Override
  public void injectMembers(InputAccountInfoModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(InputAccountInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InputAccountInfoModel instance, Application application) {
    instance.application = application;
  }
}
