package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface EarnMoneyModelContract extends IModel {

    Observable<BaseResponse<List<EarnMoneyItemBean>>> getEarnMoneyList();

    /**
     * taskId selects the task to claim; the reply carries no typed data.
     */
    Observable<BaseResponse<Object>> claimEarnMoney(int taskId);
}
