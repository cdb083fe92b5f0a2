/*
 * Model with no network calls of its own: it keeps the repository manager from its constructor
 * plus an injected Gson and Application. Teardown runs the base class's onDestroy first, then
 * drops both injected references.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.yc.model.contract.ChatTabModel;

import javax.inject.Inject;

public class ChatModel extends BaseModel implements ChatTabModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
