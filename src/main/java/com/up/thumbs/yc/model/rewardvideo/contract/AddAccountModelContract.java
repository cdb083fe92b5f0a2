/*
 * Model contract for saving a withdrawal account, creating one or updating one by id.
 */
package com.up.thumbs.yc.model.rewardvideo.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.Observable;

public interface AddAccountModelContract extends IModel {

    /**
     * The reply has no typed body.
     */
    Observable<BaseResponse<Object>> submitAccount(int type, String name, String mobile, String email, String address, String bankCardNo, String upi, String ifscCode);

    /**
     * Argument order differs from submitAccount: name comes before type, and id is appended last.
     */
    Observable<BaseResponse<Object>> updateAccount(String name, int type, String mobile, String email, String address, String bankCardNo, String upi, String ifscCode, int id);
}
