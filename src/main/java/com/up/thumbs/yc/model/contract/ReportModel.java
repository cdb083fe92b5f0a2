package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.Observable;

public interface ReportModel extends com.jess.arms.mvp.IModel {
    /**
     * Here userId is a String, unlike the int user ids in the entities.
     */
    public Observable<BaseResponse<Object>> reportUser(String userId);


}
