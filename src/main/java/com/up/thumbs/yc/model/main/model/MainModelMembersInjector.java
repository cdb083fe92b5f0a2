package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.e_2;

import dagger.MembersInjector;

/**
 * Assigns MainModel's package-private fields directly, so it must share that package.
 */
public final class MainModelMembersInjector implements MembersInjector<MainModel> {


    public static void injectGson(MainModel instance, e_2 gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MainModel instance, Application application) {
        instance.application = application;
    }
}
