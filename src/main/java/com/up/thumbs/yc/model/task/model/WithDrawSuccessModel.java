/*
 * Holds a repository manager along with injected gson and application, and drops those two fields
 * when it is destroyed; this class declares no request methods of its own.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardModelContract;

import javax.inject.Inject;

public class WithDrawSuccessModel extends BaseModel implements RewardModelContract {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public WithDrawSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first; after that, gson and application are null for any later use of this
     * object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
