/*
 * Static setters for a PersonalHomePageModel's injected fields, called by the factory after
 * construction, first gson and then application.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PersonalHomePageModelMembersInjector implements MembersInjector<PersonalHomePageModel> {
    @Override
    public void injectMembers(PersonalHomePageModel instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Assigning directly is possible because the field is package-private and this class shares
     * its package.
     */
    public static void injectGson(PersonalHomePageModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PersonalHomePageModel instance, Application application) {
        instance.application = application;
    }

}
