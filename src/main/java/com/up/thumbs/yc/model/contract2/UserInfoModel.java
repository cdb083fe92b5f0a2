package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

/**
 * Sends the new nick name and returns the updated UserVO, wrapped in BaseResponse.
 */
public interface UserInfoModel extends IModel {

    Observable<BaseResponse<UserVO>> setNickName(String nickName);
}
