/*
 * Static setters that write a ChatRoomModel's injected fields. The factory calls them in order,
 * gson first, right after construction.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ChatRoomModelMembersInjector implements MembersInjector<ChatRoomModel> {
    @Override
    public void injectMembers(ChatRoomModel instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Direct assignment relies on the field being package-private, with this class in the same
     * package.
     */
    public static void injectGson(ChatRoomModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChatRoomModel instance, Application application) {
        instance.application = application;
    }

}
