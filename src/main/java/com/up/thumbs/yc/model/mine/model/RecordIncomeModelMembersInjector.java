/*
 * Static setters that give RecordIncomeModel its gson and application after construction, writing
 * the package-visible fields directly.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RecordIncomeModelMembersInjector implements MembersInjector<RecordIncomeModel> {
  @Override
  public void injectMembers(RecordIncomeModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }


  /**
   * Stores the argument without a check, null included.
   */
  public static void injectGson(RecordIncomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RecordIncomeModel instance, Application application) {
    instance.application = application;
  }
}
