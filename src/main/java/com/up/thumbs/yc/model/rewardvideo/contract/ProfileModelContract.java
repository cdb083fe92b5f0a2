/*
 * Model contract for a profile screen: it fetches the user's levels and account info, and claims a
 * level reward.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.UserAccountInfo;

import io.reactivex.Observable;

import java.util.List;

public interface ProfileModelContract extends IModel {

    Observable<BaseResponse<List<LevelBean>>> getUserLevelList();

    Observable<BaseResponse<UserAccountInfo>> getUserAccountInfo();

    /**
     * Selects the reward by level id; the reply has no typed body.
     */
    Observable<BaseResponse<Object>> claimLevelReward(int levelId);
}
