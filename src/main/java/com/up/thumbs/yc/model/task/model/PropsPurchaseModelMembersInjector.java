/*
 * Writes gson and application onto a PropsPurchaseModel; the factory runs both setters right after
 * construction.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PropsPurchaseModelMembersInjector implements MembersInjector<PropsPurchaseModel> {
  /**
   * Every call here throws, so only the two static setters can assign these fields.
   */
  @Override
  public void injectMembers(PropsPurchaseModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(PropsPurchaseModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PropsPurchaseModel instance, Application application) {
    instance.application = application;
  }
}
