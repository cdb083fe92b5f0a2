/*
 * A model that sends no requests of its own; onDestroy drops the injected Gson and Application
 * after BaseModel teardown.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.yc.model.rewardvideo.contract.DataModelContract;

import javax.inject.Inject;

public class PurchaseSuccessModel extends BaseModel implements DataModelContract {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PurchaseSuccessModel(IRepositoryManager repositoryManager) {
        // The repository manager goes to BaseModel, which exposes it to subclasses as
        // mRepositoryManager.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
