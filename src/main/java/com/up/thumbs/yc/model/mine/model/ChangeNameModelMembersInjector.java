/*
 * Static setters write straight into the nickname model's package-visible fields; get in the
 * factory uses them right after construction.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ChangeNameModelMembersInjector implements MembersInjector<ChangeNameModel> {
  @Override
  public void injectMembers(ChangeNameModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }


  /**
   * No null check; a null argument leaves the field null.
   */
  public static void injectGson(ChangeNameModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChangeNameModel instance, Application application) {
    instance.application = application;
  }
}
