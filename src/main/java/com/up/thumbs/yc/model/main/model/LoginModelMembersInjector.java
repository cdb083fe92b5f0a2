package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.e_2;

import dagger.MembersInjector;

/**
 * Assigns LoginModel's package-private fields directly, so it must stay in the same package.
 */
public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {


    public static void injectGson(LoginModel instance, e_2 gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LoginModel instance, Application application) {
        instance.application = application;
    }
}
