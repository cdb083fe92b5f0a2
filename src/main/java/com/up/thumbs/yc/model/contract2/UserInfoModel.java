package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

/**
 * Loads the UserVO for the given userId, wrapped in BaseResponse.
 */
public interface UserInfoModel extends IModel {

    Observable<BaseResponse<UserVO>> getUserInfo(String userId);
}
