/*
 * Static setters for a PostMessageListModel's injected fields. The factory invokes them right
 * after building the model, first gson and then application.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PostMessageListModelMembersInjector implements MembersInjector<PostMessageListModel> {
    @Override
    public void injectMembers(PostMessageListModel instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Direct assignment depends on the field being package-private and on this class sharing its
     * package.
     */
    public static void injectGson(PostMessageListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PostMessageListModel instance, Application application) {
        instance.application = application;
    }

}
