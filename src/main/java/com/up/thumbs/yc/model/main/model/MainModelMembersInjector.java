/*
 * Static setters that write MainModel's package-visible injected fields. MainModelFactory.get()
 * uses them.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {

    /**
     * This method does nothing, so only the static setters place values into a MainModel.
     */
    @Override
    public void injectMembers(MainModel instance) {
    }

    public static void injectGson(MainModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MainModel instance, Application application) {
        instance.application = application;
    }
}
