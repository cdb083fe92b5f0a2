package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.Observable;

public interface AddAccountModelContract extends IModel {

    /**
     * All account fields are sent as strings together with authCode in one call; the reply has no
     * typed body.
     */
    Observable<BaseResponse<Object>> submitAccount(int accountType, String accountholder, String accounts, String openingBank, String openingAddress, String mobilePhone, String idCard, String authCode);

    Observable<BaseResponse<Object>> submitAccountDetailed(String merchantOrderNo, int home, String tenantNo, String amount, String orderDate, String orderTime, String remark, String orderContent, int status);
}
