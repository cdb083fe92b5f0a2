/*
 * Lets the factory set the friend model's gson and application after construction by writing the
 * package-visible fields directly.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MyFriendModelMembersInjector implements MembersInjector<MyFriendModel> {
  @Override
  public void injectMembers(MyFriendModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }


  /**
   * No checks; the given reference is stored as is.
   */
  public static void injectGson(MyFriendModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyFriendModel instance, Application application) {
    instance.application = application;
  }
}
