/*
 * Data-source contract that fetches the user's account info as an RxJava Observable of
 * BaseResponse.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;

import io.reactivex.Observable;

public interface UserAccountModel extends IModel {

    Observable<BaseResponse<UserAccountInfo>> getUserAccountInfo();
}
