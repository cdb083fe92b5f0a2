package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.e_2;

import dagger.MembersInjector;

/**
 * Static helpers that assign SettingModel's fields directly. This only compiles because they share
 * its package and the fields are not private.
 */
public final class SettingModelMembersInjector implements MembersInjector<SettingModel> {

  public static void injectGson(SettingModel instance, e_2 gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SettingModel instance, Application application) {
    instance.application = application;
  }
}
