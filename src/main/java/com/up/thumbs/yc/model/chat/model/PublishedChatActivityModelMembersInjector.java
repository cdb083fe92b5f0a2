/*
 * Static setters for a PublishedChatActivityModel's injected fields. The factory calls them
 * straight after construction, gson first and then application.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PublishedChatActivityModelMembersInjector implements MembersInjector<PublishedChatActivityModel> {
    @Override
    public void injectMembers(PublishedChatActivityModel instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Assignment is possible only because the field is package-private and this class shares its
     * package.
     */
    public static void injectGson(PublishedChatActivityModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PublishedChatActivityModel instance, Application application) {
        instance.application = application;
    }

}
