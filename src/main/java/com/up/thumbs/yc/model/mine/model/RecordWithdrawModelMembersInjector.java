/*
 * Writes RecordWithdrawModel's package-visible gson and application fields from static methods
 * that the factory calls right after construction.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RecordWithdrawModelMembersInjector implements MembersInjector<RecordWithdrawModel> {
  @Override
  public void injectMembers(RecordWithdrawModel instance) {
    // Members are set only through the static injectors below.
    throw new UnsupportedOperationException();
  }


  /**
   * The value is stored as passed, with no null check.
   */
  public static void injectGson(RecordWithdrawModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RecordWithdrawModel instance, Application application) {
    instance.application = application;
  }
}
