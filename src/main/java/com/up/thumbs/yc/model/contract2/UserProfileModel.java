package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

/**
 * Profile lookup, file upload by path, and logout; each result is wrapped in BaseResponse.
 */
public interface UserProfileModel extends IModel {

    /**
     * 获取用户信息
     */
    Observable<BaseResponse<UserVO>> getUserVO(String userId);

    /**
     * 上传文件
     */
    Observable<BaseResponse<UploadFileBean>> uploadFile(String filePath);

    /**
     * 注销
     */
    Observable<BaseResponse<Object>> logout();
}
