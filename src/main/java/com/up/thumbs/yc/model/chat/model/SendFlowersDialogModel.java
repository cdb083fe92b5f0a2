/*
 * Model with no request methods: it keeps the repository manager from its constructor plus an
 * injected Gson and Application. onDestroy runs the base teardown, then clears both injected
 * fields.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.yc.model.contract.ExtraModel;

import javax.inject.Inject;

public class SendFlowersDialogModel extends BaseModel implements ExtraModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SendFlowersDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
