/*
 * Static setters that write a PostDetailsActivityModel's injected fields. The factory calls them
 * in order, gson first, straight after construction.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PostDetailsActivityModelMembersInjector implements MembersInjector<PostDetailsActivityModel> {
    @Override
    public void injectMembers(PostDetailsActivityModel instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Works through package-private access: the field has no modifier and this class lives in the
     * same package.
     */
    public static void injectGson(PostDetailsActivityModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PostDetailsActivityModel instance, Application application) {
        instance.application = application;
    }

}
