/*
 * Static setters that write straight into LoginModel's package-visible injected fields.
 * LoginModelFactory.get() calls them.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {

    /**
     * This method is empty, so calling it injects nothing. Fields are set only by the static
     * setters below.
     */
    @Override
    public void injectMembers(LoginModel instance) {
    }

    public static void injectGson(LoginModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LoginModel instance, Application application) {
        instance.application = application;
    }
}
