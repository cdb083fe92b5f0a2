package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

/**
 * Avatar update, file upload by path, and logout; each result is wrapped in BaseResponse.
 */
public interface UserProfileModel extends IModel {

    /**
     * 设置用户头像
     */
    Observable<BaseResponse<UserVO>> setAvatar(String avatar);

    /**
     * 上传文件
     */
    Observable<BaseResponse<UploadFileBean>> uploadFile(String filePath);

    /**
     * 注销
     */
    Observable<BaseResponse<Object>> logout();
}
