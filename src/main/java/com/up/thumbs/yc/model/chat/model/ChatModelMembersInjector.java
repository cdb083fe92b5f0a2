/*
 * Static setters that write a ChatModel's injected fields directly. The factory calls them right
 * after constructing the model, first gson and then application.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ChatModelMembersInjector implements MembersInjector<ChatModel> {
    @Override
    public void injectMembers(ChatModel instance) {
        // Members are set only through the static injectors below.
        throw new UnsupportedOperationException();
    }

    /**
     * Direct field access works only because the fields have no access modifier and this class
     * shares ChatModel's package.
     */
    public static void injectGson(ChatModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChatModel instance, Application application) {
        instance.application = application;
    }

}
